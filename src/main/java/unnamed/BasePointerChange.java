package unnamed;

/** A pointer change under its minified names: c position, d pressed, g/h the previous ones, a() consume. */
public abstract class BasePointerChange {
    public long c;
    public boolean d;
    public long g;
    public boolean h;

    public abstract void a();
}
