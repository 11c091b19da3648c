package unnamed;

/**
 * The minified graphics layer as the layer-draw block reads it: its clip path (l), whether it
 * clips (n) and whether the outline is a path (A); c draws its recorded content.
 */
public final class g61 {
    public ga l;
    public boolean n;
    public boolean A;
    public Callback content;

    public final void c(sk0 scope) {
        if (this.content != null) {
            this.content.invoke(scope);
        }
    }
}
