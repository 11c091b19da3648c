package unnamed;

/** Minified placement scope: g places a placeable at x, y. */
public interface vl2 extends PlacementScope {
    static void g(vl2 scope, wl2 placeable, int x, int y) {
        scope.place((Placeable) placeable, x, y);
    }
}
