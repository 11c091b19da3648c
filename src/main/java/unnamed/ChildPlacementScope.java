package unnamed;

/** Minified placement scope: g places a placeable at x, y. */
public interface ChildPlacementScope extends PlacementScope {
    static void g(ChildPlacementScope scope, MeasuredPlaceable placeable, int x, int y) {
        scope.place((Placeable) placeable, x, y);
    }
}
