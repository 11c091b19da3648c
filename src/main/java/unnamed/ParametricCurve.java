/*
 * Evaluates one of eight transfer-function forms, chosen by kind, with the parameters a to g.
 * Kinds 0, 1, 4 and 5 delegate to CurveMath.
 */
package unnamed;

public final class ParametricCurve implements TransferFunction {
   public final byte kind;
   public final CurveParameters params;

   public ParametricCurve(CurveParameters params, byte kind) {
      this.kind = kind;
      this.params = params;
   }

   @Override
   public final double apply(double x) {
      byte kind = this.kind;
      CurveParameters params = this.params;
      switch (kind) {
         case 0: {
            float[] coefficients = CurveMath.COEFFICIENTS;
            return CurveMath.curve(params, x);
         }
         case 1: {
            float[] coefficients = CurveMath.COEFFICIENTS;
            return CurveMath.signedCurve(params, x);
         }
         case 2: {
            // Power segment at or above e, linear below; with a = 2, b = 1, c = 0, d = 0.5 and e =
            // 0.5, x = 0.25 gives 0.125 and x = 1 gives 1.
            return x >= params.e ? Math.pow(params.b * x + params.c, params.a) : params.d * x;
         }
         case 3: {
            return x >= params.e ? Math.pow(params.b * x + params.c, params.a) + params.f : params.d * x + params.g;
         }
         case 4: {
            float[] coefficients = CurveMath.COEFFICIENTS;
            return CurveMath.inverseCurve(params, x);
         }
         case 5: {
            float[] coefficients = CurveMath.COEFFICIENTS;
            return CurveMath.signedInverseCurve(params, x);
         }
         case 6: {
            // Inverse of kind 2: the threshold e·d is the linear segment's output at x = e; with
            // the values above, x = 1 gives 1.
            return x >= params.e * params.d ? (Math.pow(x, 1.0 / params.a) - params.c) / params.b : x / params.d;
         }
         default: {
            // Inverse of kind 3: f or g is subtracted before the power or linear segment is
            // undone.
            return x >= params.e * params.d
                  ? (Math.pow(x - params.f, 1.0 / params.a) - params.c) / params.b
                  : (x - params.g) / params.d;
         }
      }
   }
}
