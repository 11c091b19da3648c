/*
 * Keeps per-type inset data in arrays of ten slots, one for each single-bit type flag from 1 to
 * 512, placed by PathDrawer.typeIndex. The constructor copies each type's bounding rects from the
 * snapshot. Callers then fill typeInsets through setInsets and call applyInsets. applyInsets
 * passes a combined value to the subclass's applyConsumedInsets and then calls the optional
 * per-type hooks.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsDispatcher {
    public final InsetsSnapshot platformInsets;
    public final Rect[][] primaryRects;
    public final Rect[][] secondaryRects;
    public InsetValues[] typeInsets;

    public InsetsDispatcher() {
        this(new InsetsSnapshot());
    }

    public InsetsDispatcher(InsetsSnapshot platformInsets) {
        this.primaryRects = new Rect[10][];
        this.secondaryRects = new Rect[10][];
        this.platformInsets = platformInsets;
        // This runs inside the constructor, so an overriding collectRects runs before the
        // subclass's own fields are initialised.
        collectRects(platformInsets);
    }

    public abstract void applyConsumedInsets(InsetValues insets);

    public abstract InsetsSnapshot createInsetsHolder();

    public final void applyInsets() {
        InsetValues[] insetsArray = this.typeInsets;
        // Nothing happens until setInsets has been called at least once, because typeInsets is
        // only created there.
        if (insetsArray != null) {
            InsetValues systemInsets = insetsArray[0];
            InsetValues imeInsets = insetsArray[1];
            InsetsSnapshot snapshot = this.platformInsets;
            // When unset, slot 1 falls back to the snapshot's insets for type 2 and slot 0 to
            // those for type 1. The max of the two is what applyConsumedInsets receives.
            if (imeInsets == null) {
                InsetValues overrideInsets = snapshot.impl.getInsets(2);
                imeInsets = overrideInsets;
            }
            if (systemInsets == null) {
                systemInsets = snapshot.impl.getInsets(1);
            }
            InsetValues computedInsets = InsetValues.max(systemInsets, imeInsets);
            applyConsumedInsets(computedInsets);
            // Each hook runs only when its type slot was set; the default implementations below do
            // nothing.
            InsetValues imeTypeInsets = this.typeInsets[PathDrawer.typeIndex(16)];
            if (imeTypeInsets != null) {
                onImeInsets(imeTypeInsets);
            }
            InsetValues systemBarTypeInsets = this.typeInsets[PathDrawer.typeIndex(32)];
            if (systemBarTypeInsets != null) {
                onSystemBarInsets(systemBarTypeInsets);
            }
            InsetValues cutoutTypeInsets = this.typeInsets[PathDrawer.typeIndex(64)];
            if (cutoutTypeInsets != null) {
                onCutoutInsets(cutoutTypeInsets);
            }
        }
    }

    public void collectRects(InsetsSnapshot platformInsets) {
        // walks every single-bit type flag from 1 to 512
        for (int i = 1; i <= 512; i <<= 1) {
            InsetsImpl impl = platformInsets.impl;
            List<Rect> mandatoryRects = impl.getBoundingRects(i);
            int index = PathDrawer.typeIndex(i);
            this.primaryRects[index] = (Rect[]) mandatoryRects.toArray(new Rect[mandatoryRects.size()]);
            // Type 8 gets no ignoring-visibility copy, so its secondaryRects slot stays null.
            if (i != 8) {
                List<Rect> arrayList = impl.getBoundingRectsIgnoringVisibility(i);
                int index2 = PathDrawer.typeIndex(i);
                Rect[] rects2 = new Rect[arrayList.size()];
                this.secondaryRects[index2] = (Rect[]) arrayList.toArray(rects2);
            }
        }
    }

    public void setInsets(int typeMask, InsetValues insets) {
        if (this.typeInsets == null) {
            this.typeInsets = new InsetValues[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            // Every set bit in the mask gets the same InsetValues reference, and bits above 512
            // are ignored. For example, mask 0b101 fills the slots for types 1 and 4.
            if ((typeMask & i) != 0) {
                this.typeInsets[PathDrawer.typeIndex(i)] = insets;
            }
        }
    }

    public void onSystemBarInsets(InsetValues insets) {
    }

    public void onImeInsets(InsetValues insets) {
    }

    public void onCutoutInsets(InsetValues insets) {
    }

}
