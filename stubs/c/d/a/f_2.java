package c.d.a;

import com.bumptech.glide.MemoryCategory;

/**
 * Stand-in for Glide's MemoryCategory under its shrunk name, handing on to the real one.
 */
public enum f_2 {
    HIGH(MemoryCategory.HIGH);

    final MemoryCategory category;

    f_2(MemoryCategory category) {
        this.category = category;
    }
}
