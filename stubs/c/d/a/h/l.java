package c.d.a.h;

import com.bumptech.glide.util.Preconditions;

/**
 * Stand-in for Glide's Preconditions under its shrunk name, handing on to the real one.
 */
public final class l {
    private l() {
    }

    /** checkNotNull(argument) */
    public static <T> T a(T argument) {
        return Preconditions.checkNotNull(argument);
    }
}
