package nl.dionsegijn.konfetti.c;

import nl.dionsegijn.konfetti.models.Shape;

/**
 * Stand-in for konfetti's Shape under its shrunk name: a real Shape, whose RECT and CIRCLE draw as
 * the library's own.
 */
public interface b_2 extends Shape {
    b_2 RECT = Shape.RECT::draw;
    b_2 CIRCLE = Shape.CIRCLE::draw;
}
