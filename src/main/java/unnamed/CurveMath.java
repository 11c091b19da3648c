package unnamed;

/** Transfer curves of a colour space (see CurveParameters); signed ones mirror negative inputs. */
public final class CurveMath {
    /** The D50 white point (x, y, z) the colour spaces adapt to. */
    public static final float[] COEFFICIENTS = {0.9642f, 1.0f, 0.8249f};

    public static double curve(CurveParameters p, double x) {
        return x >= p.e ? Math.pow(p.b * x + p.c, p.a) : p.d * x;
    }

    public static double signedCurve(CurveParameters p, double x) {
        return Math.copySign(curve(p, Math.abs(x)), x);
    }

    public static double inverseCurve(CurveParameters p, double x) {
        return x >= p.e * p.d ? (Math.pow(x, 1.0 / p.a) - p.c) / p.b : x / p.d;
    }

    public static double signedInverseCurve(CurveParameters p, double x) {
        return Math.copySign(inverseCurve(p, Math.abs(x)), x);
    }
}
