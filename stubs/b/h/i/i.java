package b.h.i;

import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

/**
 * Stand-in for androidx.core's MotionEventCompat under its shrunk name, handing on to the real one.
 */
public class i {

    /** getActionMasked(MotionEvent) */
    public static int a(MotionEvent event) {
        return MotionEventCompat.getActionMasked(event);
    }
}
