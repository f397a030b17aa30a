package nl.dionsegijn.konfetti.c;

import nl.dionsegijn.konfetti.models.Size;

/**
 * Stand-in for konfetti's Size under its shrunk name: holds the real (final) Size it stands for.
 */
public final class c_2 {
    public final Size size;

    public c_2(int sizeInDp, float mass) {
        this.size = new Size(sizeInDp, mass);
    }
}
