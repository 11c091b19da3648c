/*
 * Builds a shadow modifier as a graphics-layer block that sets the elevation and shape and turns
 * clipping off. The block is a value object, so equal arguments give equal modifiers.
 */
package unnamed;

/** Modifier.shadow: a layer of the given elevation (dp) and shape casting a shadow below it. */
public final class ModifierEffects {
    private ModifierEffects() {
    }

    public static UiModifier shadow(Modifier modifier, float elevation, Object shape) {
        return Modifiers.graphicsLayer(modifier, new Shadow(elevation, shape));
    }

    static final class Shadow implements Callback {
        final float elevation;
        final Object shape;

        Shadow(float elevation, Object shape) {
            this.elevation = elevation;
            this.shape = shape;
        }

        @Override
        public Object invoke(Object layer) {
            Node node = (Node) layer;
            // Elevation is given in dp and converted with the layer's density, so 4 dp at density
            // 2.5 becomes a 10 px shadow.
            node.setShadowElevation(node.density.getDensity() * elevation);
            node.setShape(shape);
            // Clipping is off, so the shape shapes the shadow without cutting the content to it.
            node.setClip(false);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            // Equality by value keeps blocks with the same elevation and shape equal across
            // separate calls.
            return other instanceof Shadow && ((Shadow) other).elevation == elevation && ((Shadow) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return Float.hashCode(elevation) * 31 + shape.hashCode();
        }
    }
}
