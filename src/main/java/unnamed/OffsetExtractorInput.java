package unnamed;

/**
 * Two uses share this class. In one, source is an rs0 read relative to a byte offset. In the
 * other, source is an ai2 axis and offset holds two floats packed into a long. The rs0 and ss0
 * methods apply only to the first use.
 */
public final class OffsetExtractorInput implements rs0, ss0 {
    public long offset;
    public Object source;

    public OffsetExtractorInput(rs0 input, long offset) {
        this.source = input;
        // The wrapped input must already be at or past offset, as checked through p92.g.
        p92.g(input.getPosition() >= offset);
        this.offset = offset;
    }

    public OffsetExtractorInput(ai2 axis) {
        this(0L, axis);
    }

    public OffsetExtractorInput(long offset, Object source) {
        this.offset = offset;
        this.source = source;
    }

    public OffsetExtractorInput(long offset, ai2 axis) {
        this.source = axis;
        this.offset = offset;
    }

    /**
     * Moves the axis value toward zero by f once its magnitude reaches f. For example, 5.0 with f
     * = 2.0 becomes 3.0, and -5.0 becomes -3.0. A magnitude of zero or below f returns
     * 9205357640488583168L.
     */
    public static long snapToSample(OffsetExtractorInput offsetExtractorInput, long j, float f) {
        // offset is overwritten with df2.f(offset, j) before anything is measured.
        offsetExtractorInput.offset = df2.f(offsetExtractorInput.offset, j);
        float g = (offsetExtractorInput.source == null) ? df2.d(offsetExtractorInput.offset) : Math.abs(offsetExtractorInput.toFloat(offsetExtractorInput.offset));
        if (g > 0.0f) {
            if (g >= f) {
                if (offsetExtractorInput.source == null) {
                    long delta = df2.g(f, df2.b(df2.d(offsetExtractorInput.offset), offsetExtractorInput.offset));
                    return df2.e(offsetExtractorInput.offset, delta);
                }
                float toFloat = offsetExtractorInput.toFloat(offsetExtractorInput.offset) - (Math.signum(offsetExtractorInput.toFloat(offsetExtractorInput.offset)) * f);
                ai2 axis = (ai2) offsetExtractorInput.source;
                ai2 horizontal = ai2.Horizontal;
                // The other half is kept unchanged: the low 32 bits when horizontal, the high 32
                // bits otherwise.
                long b = axis == horizontal ? offsetExtractorInput.offset & 4294967295L : offsetExtractorInput.offset >> 32;
                float intBitsToFloat = Float.intBitsToFloat((int) b);
                // Pack the two floats back into one long, the axis value in the high half when horizontal.
                if (((ai2) offsetExtractorInput.source) == horizontal) {
                    return ((long) Float.floatToRawIntBits(toFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
                }
                return ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(toFloat) & 4294967295L);
            }
        }
        return 9205357640488583168L;
    }

    @Override
    public final int a(int i) {
        return ((rs0) this.source).a(i);
    }

    @Override
    public final boolean b(byte[] buffer, int i, int i2, boolean z) {
        return ((rs0) this.source).b(buffer, i, i2, z);
    }

    @Override
    public final long c() {
        // Positions are relative to offset, so a source at 1000 with offset 200 reports 800.
        return ((rs0) this.source).c() - this.offset;
    }

    @Override
    public final void d() {
        ((ss0) this.source).d();
    }

    @Override
    public final int e(byte[] buffer, int i, int i2) {
        return ((rs0) this.source).e(buffer, i, i2);
    }

    @Override
    public final void g() {
        ((rs0) this.source).g();
    }

    @Override
    public final long getPosition() {
        return ((rs0) this.source).getPosition() - this.offset;
    }

    @Override
    public final void i(int i) {
        ((rs0) this.source).i(i);
    }

    @Override
    public final boolean j(int i, boolean z) {
        return ((rs0) this.source).j(i, z);
    }

    @Override
    public final eo3 l(int i, int i2) {
        return ((ss0) this.source).l(i, i2);
    }

    @Override
    public final boolean m(byte[] buffer, int i, int i2, boolean z) {
        return ((rs0) this.source).m(buffer, i, i2, z);
    }

    @Override
    public final long n() {
        return ((rs0) this.source).n() - this.offset;
    }

    @Override
    public final void p(s23 s) {
        ((ss0) this.source).p(new hc3(this, s, s));
    }

    @Override
    public final void q(byte[] buffer, int i, int i2) {
        ((rs0) this.source).q(buffer, i, i2);
    }

    @Override
    public final void r(int i) {
        ((rs0) this.source).r(i);
    }

    @Override
    public final int read(byte[] buffer, int i, int i2) throws ct2, er3, ft0, h20, k91, ug {
        return ((rs0) this.source).read(buffer, i, i2);
    }

    @Override
    public final void readFully(byte[] buffer, int i, int i2) {
        ((rs0) this.source).readFully(buffer, i, i2);
    }

    public final float toFloat(long j) {
        // Horizontal reads the high 32 bits and any other axis the low 32 bits, matching the
        // packing in snapToSample.
        return Float.intBitsToFloat((int) (((ai2) this.source) == ai2.Horizontal ? j >> 32 : j & 4294967295L));
    }
}
