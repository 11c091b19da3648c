package unnamed;

/**
 * One half of a vector converter (Compose's VectorConverters, UiHelpers' converter pairs): a value to
 * an animation vector or back, by kind. To a vector: 28 Float, 29 Int (SwitchMapper), 1 Dp, 3 DpOffset,
 * 5 Size, 7 Offset, 9 IntOffset, 11 IntSize, 13 Rect; back: 15 Float, 0 Int, 2 Dp, 4 DpOffset, 6 Size,
 * 8 Offset, 10 IntOffset, 12 IntSize, 14 Rect. Float pairs (DpOffset, Size, Offset) are packed floats
 * boxed as AlphaUtil, int pairs (IntOffset, IntSize) LongValues as anim's Converters.INT_OFFSET has them.
 */
public final class SwitchConverter implements Callback {
    public final byte kind;

    public SwitchConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return convert(kind, value);
    }

    static Object convert(int kind, Object value) {
        switch (kind) {
            case 28: return new AnimFloat(((Number) value).floatValue());
            case 29: return new AnimFloat(((Number) value).intValue());
            case 1: return new AnimFloat(((Dp) value).value);
            case 3: case 5: case 7: {
                long packed = ((AlphaUtil) value).packed;
                return new AnimVector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
            }
            case 9: case 11: return Converters.INT_OFFSET.convertToVector.invoke(value);
            case 13: {
                Bounds r = (Bounds) value;
                return new Vector4(r.left, r.top, r.right, r.bottom);
            }
            case 15: return ((AnimVector) value).get(0);
            case 0: return Math.round(((AnimVector) value).get(0));
            case 2: return new Dp(((AnimVector) value).get(0));
            case 4: case 6: case 8: {
                AnimVector v = (AnimVector) value;
                return new AlphaUtil(Bounds.pack(v.get(0), v.get(1)));
            }
            case 10: case 12: return Converters.INT_OFFSET.convertFromVector.invoke(value);
            default: {
                AnimVector v = (AnimVector) value;
                return new Bounds(v.get(0), v.get(1), v.get(2), v.get(3));
            }
        }
    }

    /** A four-dimensional vector (a Rect's edges). */
    static final class Vector4 extends AnimVectorBase {
        private final float[] v;

        Vector4(float a, float b, float c, float d) {
            v = new float[]{a, b, c, d};
        }

        @Override
        public float get(int index) {
            return v[index];
        }

        @Override
        public void set(float value, int index) {
            v[index] = value;
        }

        @Override
        public int size() {
            return 4;
        }

        @Override
        public AnimVector newVector() {
            return new Vector4(0f, 0f, 0f, 0f);
        }
    }
}
