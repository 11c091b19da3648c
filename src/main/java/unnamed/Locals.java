package unnamed;

/**
 * Composition locals the hatch reads. hasDoor: whether the deck body closes with a door rather than
 * a lid (the MODE note names it); a body with a door provides true, unprovided it is a lid.
 */
public final class Locals {
    public static final ShapeDefinition hasDoor = new ShapeDefinition(() -> Boolean.FALSE, (byte) 1);

    private Locals() {
    }
}
