package unnamed;

/** A node of a vector image: draws itself, and tells its parent (drawable) when it changes. */
public abstract class VNode {
    public abstract void draw(DrawContext drawContext);

    public abstract UnaryFunction getDrawable();

    public abstract void setDrawable(IndexedLambda drawable);

    public final void invalidate() {
        UnaryFunction drawable = getDrawable();
        if (drawable != null) {
            drawable.invoke(this);
        }
    }
}
