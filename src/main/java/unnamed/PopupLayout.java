package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A popup's own view: it is laid out where its position provider puts it relative to the anchor,
 * in the parent's layout direction.
 */
public class PopupLayout extends FrameLayout {
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;
    public OffsetAdjuster positionProvider;

    public PopupLayout(Context context) {
        super(context);
    }

    public void setParentLayoutDirection(LayoutDirection direction) {
        parentLayoutDirection = direction;
        setLayoutDirection(direction == LayoutDirection.Rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }

    public void setPositionProvider(OffsetAdjuster provider) {
        positionProvider = provider;
    }

    /** Lays the popup out again (its position may have changed). */
    public void layout() {
        requestLayout();
    }

    public void refresh() {
        invalidate();
    }
}
