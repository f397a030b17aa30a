package c.f.a.a.d;

/**
 * Stand-in for MPAndroidChart's Entry (not served) under its shrunk name: one point.
 */
public class k {
    private final float x;
    private final float y;

    public k(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
