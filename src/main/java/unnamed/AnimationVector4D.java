package unnamed;

/** Four animated floats; the colour converter reads them as alpha (a) and Oklab L, a, b (b, c, d). */
public final class AnimationVector4D {
    public float a;
    public float b;
    public float c;
    public float d;

    public AnimationVector4D(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
