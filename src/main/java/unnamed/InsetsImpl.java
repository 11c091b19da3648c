package unnamed;

import android.graphics.Rect;

import java.util.List;

/** An insets snapshot queried by type mask (the dispatcher's view of it). */
public final class InsetsImpl {
    public final InsetsSnapshot snapshot;

    public InsetsImpl(InsetsSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public InsetValues getInsets(int typeMask) {
        return snapshot.getInsetsForType(typeMask);
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return snapshot.getBoundingRects(typeMask);
    }

    /** The base snapshot reports every type visible, so these are the same rects. */
    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return snapshot.getBoundingRects(typeMask);
    }
}
