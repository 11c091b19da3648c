/*
 * Holds the two colour spaces as constants and converts packed colours between them. convert reads
 * the components from the packed long, transforms them and repacks them with Color.pack under the
 * target id. Any conversion between different spaces is treated as one of two directions: target
 * 17 goes to Oklab, and any other target goes to sRGB.
 */
package unnamed;

/**
 * A colour space: sRGB (id 0) or Oklab (id 17), the two the tree converts between when it
 * animates a colour through Oklab.
 */
public final class ColorSpace {
    public static final ColorSpace SRGB = new ColorSpace(0, "sRGB IEC61966-2.1");
    public static final ColorSpace OKLAB = new ColorSpace(17, "Oklab");

    public final int id;
    public final String name;

    public ColorSpace(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** Converts a packed colour into the target space (alpha kept). */
    public static long convert(long color, ColorSpace target) {
        int from = Color.space(color);
        // When the colour is already in the target space, the long is returned untouched, so no
        // precision is lost.
        if (from == target.id) {
            return color;
        }
        float alpha = Color.alpha(color);
        float r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        // The Oklab result is packed as half-float components with id 17.
        if (target.id == 17) {
            // sRGB to linear to LMS to Oklab (Björn Ottosson's matrices).
            float lr = linear(r), lg = linear(g), lb = linear(b);
            float l = (float) Math.cbrt(0.4122214708f * lr + 0.5363325363f * lg + 0.0514459929f * lb);
            float m = (float) Math.cbrt(0.2119034982f * lr + 0.6806995451f * lg + 0.1073969566f * lb);
            float s = (float) Math.cbrt(0.0883024619f * lr + 0.2817188376f * lg + 0.6299787005f * lb);
            return Color.pack(0.2104542553f * l + 0.7936177850f * m - 0.0040720468f * s,
                    1.9779984951f * l - 2.4285922050f * m + 0.4505937099f * s,
                    0.0259040371f * l + 0.7827717662f * m - 0.8086757660f * s, alpha, 17);
        }
        // Otherwise the components are read as Oklab L, a and b and mapped back toward sRGB;
        // cubing them undoes the cube roots taken in the other direction.
        float l = r + 0.3963377774f * g + 0.2158037573f * b;
        float m = r - 0.1055613458f * g - 0.0638541728f * b;
        float s = r - 0.0894841775f * g - 1.2914855480f * b;
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        // Color.pack clamps each sRGB channel to 0..1, so out-of-gamut colours are clipped rather
        // than wrapped.
        return Color.pack(gamma(4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s),
                gamma(-1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s),
                gamma(-0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s), alpha, 0);
    }

    private static float linear(float c) {
        // sRGB decoding: values up to 0.04045 are linear, so 0.04 gives about 0.0031; above that,
        // a 2.4 power curve applies.
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }

    private static float gamma(float c) {
        // The inverse of linear: gamma(0.0031) is 0.0031 × 12.92, about 0.040.
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055f * Math.pow(c, 1 / 2.4f) - 0.055f);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
