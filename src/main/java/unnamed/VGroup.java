/*
 * Represents a group in a vector drawing tree: it owns child nodes, a pivot-based transform and an
 * optional clip path, and draws its children under that transform and clip. The matrix and clip
 * path are cached and rebuilt during draw only while their dirty flags are set, and both flags
 * start true. As children are inserted it tracks whether every solid brush seen so far shares one
 * RGB color, keeping it in color; a mismatch, a non-solid brush or a non-solid child group clears
 * isSolid. Each inserted child receives this group's listener as its drawable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VGroup extends VNode {
    public final ArrayList children;
    public UnaryFunction drawable;
    /**
     * Once false, nothing in this class sets it back to true.
     */
    public boolean isSolid;
    public long color;
    public final IndexedLambda listener;
    public String name;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public List clipPathData;
    /**
     * Created on the first rebuild and then reset in place; rotation and scale are applied only if
     * it has at least 16 entries.
     */
    public float[] transformMatrix;
    /**
     * Created only when a rebuild finds non-empty clip data, then reused.
     */
    public PathBuilder tempPath;
    public boolean pathsDirty;
    public boolean dirty;

    public VGroup() {
        this.children = new ArrayList();
        this.isSolid = true;
        this.color = ColorOps.UNSPECIFIED;
        int config = VectorConfig.DEFAULT;
        this.clipPathData = EmptyItems.INSTANCE;
        this.pathsDirty = true;
        // One listener instance is shared by this group and set as the drawable of every inserted
        // child.
        this.listener = new IndexedLambda(this, (byte) 27);
        this.name = "";
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.dirty = true;
    }

    @Override
    public final void draw(DrawContext drawContext) {
        int i = 0;
        // The matrix is composed as translate by translation plus pivot, rotate, scale, then
        // translate by minus pivot, so rotation and scaling happen about the pivot.
        if(this.dirty) {
            float[] matrix = this.transformMatrix;
            if(matrix == null) {
                matrix = MatrixOps.create();
                this.transformMatrix = matrix;
            }
            else {
                MatrixOps.reset(matrix);
            }

            MatrixOps.translate(matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            float rotation = this.rotation;
            if(matrix.length >= 16) {
                // Rotate the first two rows about the Z axis; the angle is in degrees.
                double radians = ((double)rotation) * 0.017453292519943295;
                // Radians are degrees times pi/180; e.g. 90 degrees gives sin 1 and cos 0, so
                // entries 0 to 3 take the old 4 to 7 and entries 4 to 7 take the negated old 0 to
                // 3.
                float sin = ((float)Math.sin(radians));
                float cos = ((float)Math.cos(radians));
                float m0 = matrix[0];
                float m4 = matrix[4];
                float negSin = -sin;
                float m1 = matrix[1];
                float m5 = matrix[5];
                float m2 = matrix[2];
                float m6 = matrix[6];
                float m3 = matrix[3];
                float m7 = matrix[7];
                matrix[0] = (cos) * m0 + (sin) * m4;
                matrix[1] = cos * m1 + sin * m5;
                matrix[2] = cos * m2 + sin * m6;
                matrix[3] = cos * m3 + sin * m7;
                matrix[4] = cos * m4 + negSin * m0;
                matrix[5] = cos * m5 + negSin * m1;
                matrix[6] = cos * m6 + negSin * m2;
                matrix[7] = cos * m7 + negSin * m3;
            }

            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            // Entries 0 to 3 are scaled by scaleX and 4 to 7 by scaleY; 8 to 11 are multiplied by
            // one and so stay unchanged.
            if(matrix.length >= 16) {
                matrix[0] *= scaleX;
                matrix[1] *= scaleX;
                matrix[2] *= scaleX;
                matrix[3] *= scaleX;
                matrix[4] *= scaleY;
                matrix[5] *= scaleY;
                matrix[6] *= scaleY;
                matrix[7] *= scaleY;
                matrix[8] *= 1f;
                matrix[9] *= 1f;
                matrix[10] *= 1f;
                matrix[11] *= 1f;
            }

            MatrixOps.translate(matrix, -this.pivotX, -this.pivotY);
            // The cached matrix is reused until setMatrixDirty(true) is called.
            this.dirty = false;
        }

        // With empty clip data the cached path is left as is; the clip step below rechecks the
        // data, so that path is not applied.
        if(this.pathsDirty) {
            if(!this.clipPathData.isEmpty()) {
                PathBuilder path = this.tempPath;
                if(path == null) {
                    path = PathFactory.createPathWrapper();
                    this.tempPath = path;
                }

                PathNodes.toPath(this.clipPathData, path);
            }

            this.pathsDirty = false;
        }

        DrawContext graphicsLayerScope0 = drawContext.getDelegate();
        long saved = graphicsLayerScope0.getDuration();
        // The canvas is saved before this group's matrix and clip are applied, and the finally
        // block passes the value read above to TransformHelper.restore even if a child's draw
        // throws.
        graphicsLayerScope0.getCanvas().save();
        try {
            // The matrix and clip go to the canvas of the store's target, while the children
            // receive the original drawContext.
            DrawDelegate target = (DrawDelegate)((RecorderState)(graphicsLayerScope0.store)).target;
            float[] matrix = this.transformMatrix;
            if(matrix != null) {
                target.getCanvas().concat(matrix);
            }

            PathBuilder clip = this.tempPath;
            if(!this.clipPathData.isEmpty()) {
                if(clip != null) {
                    target.getCanvas().clipPath(clip);
                }
            }

            int count = this.children.size();
            while(i < count) {
                Object child = this.children.get(i);
                ++i;
                ((VNode)child).draw(drawContext);
            }
        }
        finally {
            TransformHelper.restore(graphicsLayerScope0, saved);
        }
    }

    @Override
    public final UnaryFunction getDrawable() {
        return this.drawable;
    }

    @Override
    public final void setDrawable(IndexedLambda drawable) {
        this.drawable = drawable;
    }

    /**
     * An index inside the list replaces the child there rather than shifting; an index at or past
     * the end appends. E.g. with 3 children, index 1 replaces the second and index 7 adds a
     * fourth.
     */
    public final void insertChild(int index, VNode node) {
        if(index < this.children.size()) {
            this.children.set(index, node);
        }
        else {
            this.children.add(node);
        }

        this.checkChildColor(node);
        node.setDrawable(this.listener);
        this.invalidate();
    }

    public final void updateColor(long color) {
        // A color of 16 is ignored, and a stored color of 16 is replaced by the incoming one
        // without any comparison.
        if(this.isSolid && color != 16L) {
            long current = this.color;
            if(current == 16L) {
                this.color = color;
                return;
            }

            int config = VectorConfig.DEFAULT;
            // Only red, green and blue are compared, so colors that differ only in alpha keep the
            // group solid and the first color stays stored.
            if(!(ColorOps.red(current) == ColorOps.red(color) && ColorOps.green(current) == ColorOps.green(color) && ColorOps.blue(current) == ColorOps.blue(color))) {
                this.isSolid = false;
                this.color = ColorOps.UNSPECIFIED;
            }
        }
    }

    /**
     * A path contributes its fill, then its stroke, and a nested group its stored color; null
     * brushes are skipped and other node kinds change nothing.
     */
    public final void checkChildColor(VNode child) {
        if(child instanceof VPath) {
            BrushSpec fill = ((VPath)child).fill;
            if(this.isSolid && fill != null) {
                if(fill instanceof SolidFill) {
                    this.updateColor(((SolidFill)fill).color);
                }
                else {
                    this.isSolid = false;
                    this.color = ColorOps.UNSPECIFIED;
                }
            }

            BrushSpec stroke = ((VPath)child).stroke;
            if(this.isSolid && stroke != null) {
                if(stroke instanceof SolidFill) {
                    this.updateColor(((SolidFill)stroke).color);
                    return;
                }

                this.isSolid = false;
                this.color = ColorOps.UNSPECIFIED;
            }
        }
        else if(child instanceof VGroup) {
            // A nested group counts only when both groups are solid; otherwise this group becomes
            // non-solid.
            if(((VGroup)child).isSolid && this.isSolid) {
                this.updateColor(((VGroup)child).color);
                return;
            }

            this.isSolid = false;
            this.color = ColorOps.UNSPECIFIED;
        }
    }

    /** The transform is rebuilt on the next draw (Kotlin's isMatrixDirty). */
    public final boolean isMatrixDirty() {
        return this.dirty;
    }

    public final void setMatrixDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /** The clip path is rebuilt on the next draw (Kotlin's isClipPathDirty). */
    public final boolean isClipPathDirty() {
        return this.pathsDirty;
    }

    public final void setClipPathDirty(boolean dirty) {
        this.pathsDirty = dirty;
    }

    public final void insertAt(int index, VNode node) {
        insertChild(index, node);
    }

    @Override
    public final String toString() {
        int index = 0;
        // Each child gets a leading tab and a trailing newline, while the name gets none, so the
        // first child's text sits on the name line.
        StringBuilder builder = new StringBuilder();
        builder.append("VGroup: ");
        builder.append(this.name);
        int count = this.children.size();
        while(index < count) {
            Object child = this.children.get(index);
            ++index;
            builder.append("\t");
            builder.append(((VNode)child).toString());
            builder.append("\n");
        }

        return builder.toString();
    }
}
