package c.d.a;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Stand-in for Glide's singleton under its shrunk name, handing on to the real Glide.
 */
public final class c_2 {
    private final Glide glide;

    private c_2(Glide glide) {
        this.glide = glide;
    }

    /** Glide.get(context) */
    public static c_2 a(Context context) {
        return new c_2(Glide.get(context));
    }

    /** setMemoryCategory(category) */
    public void a(f_2 category) {
        glide.setMemoryCategory(category.category);
    }
}
