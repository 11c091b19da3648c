package unnamed;

/** What a PGS subtitle display set has defined so far: palette, plane, bitmap position and data. */
public final class PgsCueBuilder {
    public final int[] colors = new int[256];
    public final ParsableByteArray bitmapData = new ParsableByteArray();
    public boolean colorsSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
}
