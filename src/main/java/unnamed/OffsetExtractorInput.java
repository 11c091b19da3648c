/*
 * Serves two uses chosen by constructor. As an extractor input, getPosition, c and n report the
 * wrapped value minus offset, and every other input or output call is forwarded to source, with
 * seek maps wrapped in OffsetSeekMap. As a drag helper, snapToSample folds a delta into the packed
 * offset and returns what is left after removing a threshold, while toFloat reads the axis half.
 */
package unnamed;

/**
 * Two uses share this class. In one, source is an ExtractorInputBase read relative to a byte offset. In the
 * other, source is an DragOrientation axis and offset holds two floats packed into a long. The ExtractorInputBase and ExtractorOutputBase
 * methods apply only to the first use.
 */
public final class OffsetExtractorInput implements ExtractorInputBase, ExtractorOutputBase {
    public long offset;
    public Object source;

    public OffsetExtractorInput(ExtractorInputBase input, long offset) {
        this.source = input;
        // The wrapped input must already be at or past offset, as checked through ArgumentChecks.g.
        ArgumentChecks.checkArgument(input.getPosition() >= offset);
        this.offset = offset;
    }

    /**
     * Starts at offset 0, so both packed floats are 0.0f.
     */
    public OffsetExtractorInput(DragOrientation axis) {
        this(0L, axis);
    }

    /**
     * Takes any source, including null. With null, snapToSample measures with Offset.distance and
     * toFloat reads the low half.
     */
    public OffsetExtractorInput(long offset, Object source) {
        this.offset = offset;
        this.source = source;
    }

    public OffsetExtractorInput(long offset, DragOrientation axis) {
        this.source = axis;
        this.offset = offset;
    }

    /**
     * Measures g as Offset.distance of offset when there is no source, else as the absolute axis
     * value. If g is positive and at least f, the axis value moves toward zero by f, or
     * Offset.minus is applied when there is no source; otherwise the constant is returned.
     * Example, horizontal, axis 10 and f 4: 10 - 4 = 6 goes back in the high half. Axis -3 with f
     * 5 returns the constant. The stored offset keeps the Offset.plus result either way, so each
     * call starts from the previous one.
     */
    public static long snapToSample(OffsetExtractorInput offsetExtractorInput, long j, float f) {
        // offset is overwritten with Offset.f(offset, j) before anything is measured.
        offsetExtractorInput.offset = Offset.plus(offsetExtractorInput.offset, j);
        float g = (offsetExtractorInput.source == null) ? Offset.distance(offsetExtractorInput.offset) : Math.abs(offsetExtractorInput.toFloat(offsetExtractorInput.offset));
        if (g > 0.0f) {
            if (g >= f) {
                if (offsetExtractorInput.source == null) {
                    long delta = Offset.times(f, Offset.div(Offset.distance(offsetExtractorInput.offset), offsetExtractorInput.offset));
                    return Offset.minus(offsetExtractorInput.offset, delta);
                }
                float toFloat = offsetExtractorInput.toFloat(offsetExtractorInput.offset) - (Math.signum(offsetExtractorInput.toFloat(offsetExtractorInput.offset)) * f);
                DragOrientation axis = (DragOrientation) offsetExtractorInput.source;
                DragOrientation horizontal = DragOrientation.Horizontal;
                // The half left untouched: the low 32 bits when horizontal, the high 32 bits
                // otherwise, which is the half toFloat does not read.
                long b = axis == horizontal ? offsetExtractorInput.offset & 4294967295L : offsetExtractorInput.offset >> 32;
                float intBitsToFloat = Float.intBitsToFloat((int) b);
                // Pack the two floats back into one long, the axis value in the high half when horizontal.
                if (((DragOrientation) offsetExtractorInput.source) == horizontal) {
                    return ((long) Float.floatToRawIntBits(toFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
                }
                return ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(toFloat) & 4294967295L);
            }
        }
        return 9205357640488583168L;
    }

    @Override
    public final int a(int i) {
        return ((ExtractorInputBase) this.source).a(i);
    }

    @Override
    public final boolean b(byte[] buffer, int i, int i2, boolean z) {
        return ((ExtractorInputBase) this.source).b(buffer, i, i2, z);
    }

    /**
     * c, getPosition and n all shift by offset, so a wrapped position of 1000 with offset 200
     * reads as 800.
     */
    @Override
    public final long c() {
        return ((ExtractorInputBase) this.source).c() - this.offset;
    }

    /**
     * d, l and p go to the source as ExtractorOutputBase, so those calls need a source that
     * implements it as well.
     */
    @Override
    public final void d() {
        ((ExtractorOutputBase) this.source).d();
    }

    @Override
    public final int e(byte[] buffer, int i, int i2) {
        return ((ExtractorInputBase) this.source).e(buffer, i, i2);
    }

    @Override
    public final void g() {
        ((ExtractorInputBase) this.source).g();
    }

    @Override
    public final long getPosition() {
        return ((ExtractorInputBase) this.source).getPosition() - this.offset;
    }

    @Override
    public final void i(int i) {
        ((ExtractorInputBase) this.source).i(i);
    }

    @Override
    public final boolean j(int i, boolean z) {
        return ((ExtractorInputBase) this.source).j(i, z);
    }

    @Override
    public final TrackOutputBase l(int i, int i2) {
        return ((ExtractorOutputBase) this.source).l(i, i2);
    }

    @Override
    public final boolean m(byte[] buffer, int i, int i2, boolean z) {
        return ((ExtractorInputBase) this.source).m(buffer, i, i2, z);
    }

    @Override
    public final long n() {
        return ((ExtractorInputBase) this.source).n() - this.offset;
    }

    /**
     * The source receives an OffsetSeekMap built from this wrapper and the given map, with the map
     * passed for two parameters, instead of the map itself.
     */
    @Override
    public final void p(SeekMapBase s) {
        ((ExtractorOutputBase) this.source).p(new OffsetSeekMap(this, s, s));
    }

    @Override
    public final void q(byte[] buffer, int i, int i2) {
        ((ExtractorInputBase) this.source).q(buffer, i, i2);
    }

    @Override
    public final void r(int i) {
        ((ExtractorInputBase) this.source).r(i);
    }

    @Override
    public final int read(byte[] buffer, int i, int i2) throws SourceOpenException, InvalidResponseCodeException, InvalidContentTypeException, ReadNotPermittedException, DataSourceException, SourceClosedException {
        return ((ExtractorInputBase) this.source).read(buffer, i, i2);
    }

    @Override
    public final void readFully(byte[] buffer, int i, int i2) {
        ((ExtractorInputBase) this.source).readFully(buffer, i, i2);
    }

    /**
     * Reads the high 32 bits for Horizontal and the low 32 bits for any other axis or null;
     * 0x3F80000000000000L read horizontally gives 1.0f. An extractor source fails the cast.
     */
    public final float toFloat(long j) {
        return Float.intBitsToFloat((int) (((DragOrientation) this.source) == DragOrientation.Horizontal ? j >> 32 : j & 4294967295L));
    }
}
