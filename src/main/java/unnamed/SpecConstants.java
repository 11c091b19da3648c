package unnamed;

/** The composition local holding the bring-into-view spec (default: SnapSpec.INSTANCE). */
public final class SpecConstants {
    public static final ShapeDefinition DEFAULT_SPEC = new ShapeDefinition(() -> SnapSpec.INSTANCE, (byte) 1);

    private SpecConstants() {
    }
}
