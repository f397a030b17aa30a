package b.h.a;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for androidx.core's ContextCompat under its shrunk name, handing on to the real one.
 */
public final class a_2 {
    private a_2() {
    }

    /** getColor(context, id) */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
