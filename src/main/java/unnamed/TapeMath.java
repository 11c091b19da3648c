package unnamed;

/** Tape geometry. */
public final class TapeMath {
    private TapeMath() {
    }

    /**
     * Turning a tape over puts the head at the mirror point of the other side: a tape 60 s into a
     * 90 s side A lands 30 s before the end of side B, clamped to side B's length.
     */
    public static long flippedPosition(LibraryTape tape, ShapeKind side, long position) {
        ShapeKind other = side == ShapeKind.A ? ShapeKind.B : ShapeKind.A;
        long length = Math.max(tape.sideLength(side), tape.sideLength(other));
        long mirrored = length - position;
        return Math.max(0L, Math.min(mirrored, tape.sideLength(other)));
    }
}
