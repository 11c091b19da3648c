/*
 * Holds one Glance image node; copy() gives a node with the same content that can take a new
 * modifier without changing this one.
 */
package unnamed;

import android.graphics.Bitmap;

/** A Glance image node: a bitmap, optionally tinted, with a content description. */
public final class EmittableImage implements EmittableNode {
    public ViewModifier modifier = EmptyGlanceModifier.INSTANCE;
    public Bitmap bitmap;
    public ColorProvider tint;
    public String contentDescription;

    @Override
    public EmittableNode copy() {
        // The copy is shallow: it points at the same bitmap, tint and modifier objects, so a
        // change made inside a shared bitmap shows in both nodes.
        EmittableImage copy = new EmittableImage();
        copy.modifier = modifier;
        copy.bitmap = bitmap;
        copy.tint = tint;
        copy.contentDescription = contentDescription;
        return copy;
    }

    @Override
    public ViewModifier getModifier() {
        return modifier;
    }

    @Override
    public void setModifier(ViewModifier modifier) {
        this.modifier = modifier;
    }
}
