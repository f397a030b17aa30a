package nl.dionsegijn.konfetti;

import nl.dionsegijn.konfetti.models.Size;

/**
 * Stand-in for konfetti's ParticleSystem under its shrunk name: wraps the real (final) one from
 * KonfettiView.build(), each shrunk setter handing on to the real member.
 */
public final class c_2 {
    private final ParticleSystem system;

    public c_2(ParticleSystem system) {
        this.system = system;
    }

    /** addColors(int...) */
    public c_2 a(int[] colors) {
        system.addColors(colors);
        return this;
    }

    /** setDirection(minDegrees, maxDegrees) */
    public c_2 a(double minDegrees, double maxDegrees) {
        system.setDirection(minDegrees, maxDegrees);
        return this;
    }

    /** setSpeed(min, max) */
    public c_2 a(float minSpeed, float maxSpeed) {
        system.setSpeed(minSpeed, maxSpeed);
        return this;
    }

    /** setFadeOutEnabled(fade) */
    public c_2 a(boolean fade) {
        system.setFadeOutEnabled(fade);
        return this;
    }

    /** setTimeToLive(ms) */
    public c_2 a(long timeToLive) {
        system.setTimeToLive(timeToLive);
        return this;
    }

    /** addShapes(Shape...) */
    public c_2 a(nl.dionsegijn.konfetti.c.b_2[] shapes) {
        system.addShapes(shapes);
        return this;
    }

    /** addSizes(Size...) */
    public c_2 a(nl.dionsegijn.konfetti.c.c_2[] sizes) {
        Size[] real = new Size[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            real[i] = sizes[i].size;
        }
        system.addSizes(real);
        return this;
    }

    /** setPosition(minX, maxX, minY, maxY) */
    public c_2 a(float minX, Float maxX, float minY, Float maxY) {
        system.setPosition(minX, maxX, minY, maxY);
        return this;
    }

    /** streamFor(particlesPerSecond, emittingTime) */
    public void a(int particlesPerSecond, long emittingTime) {
        system.streamFor(particlesPerSecond, emittingTime);
    }
}
