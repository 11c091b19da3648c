package unnamed;

/** Clamping and Media3's exact value * multiplier / divisor. */
public final class MathUtil {
    private MathUtil() {
    }

    public static float clamp(float value, float min, float max) {
        return MathUtils.coerceIn(value, min, max);
    }

    // Exact for any size: the product is taken in BigInteger, then rounded as asked.
    public static long scaleLargeValue(long value, long multiplier, long divisor, java.math.RoundingMode rounding) {
        java.math.BigDecimal product = new java.math.BigDecimal(java.math.BigInteger.valueOf(value).multiply(java.math.BigInteger.valueOf(multiplier)));
        return product.divide(java.math.BigDecimal.valueOf(divisor), 0, rounding).longValueExact();
    }
}
