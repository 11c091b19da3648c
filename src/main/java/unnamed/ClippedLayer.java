package unnamed;

/**
 * The minified graphics layer as the layer-draw block reads it: its clip path (l), whether it
 * clips (n) and whether the outline is a path (A); c draws its recorded content.
 */
public final class ClippedLayer {
    public AndroidPath l;
    public boolean n;
    public boolean A;
    public Callback content;

    public final void c(DrawScopeDefaults scope) {
        if (this.content != null) {
            this.content.invoke(scope);
        }
    }
}
