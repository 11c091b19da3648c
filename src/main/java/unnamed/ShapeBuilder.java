package unnamed;

import kotlin.jvm.functions.Function3;

/** Draws a shape's path: invoke(path, size (boxed offset of packed floats), layout direction). */
public interface ShapeBuilder extends Function3 {
}
