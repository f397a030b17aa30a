package c.f.a.a.l;

import android.os.Build;

/**
 * Stand-in for MPAndroidChart's Utils (not served) under its shrunk name.
 */
public class i {

    /** getSDKInt() */
    public static int d() {
        return Build.VERSION.SDK_INT;
    }
}
