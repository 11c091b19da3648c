package unnamed;

/** PlacementScope as the static place helpers see it. */
public interface Placement extends PlacementScope {
    /** place with Kotlin default bits: bit 4 (layer) set means no layer. */
    static void place(Placement scope, Placeable placeable, int x, int y, Object layer, int mask) {
        scope.place(placeable, x, y);
    }
}
