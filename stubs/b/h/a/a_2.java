package b.h.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for androidx.core's ContextCompat under its shrunk name, handing on to the real one.
 */
public class a_2 {

    /** getColor(Context, int) */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** getDrawable(Context, int) */
    public static Drawable c(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
