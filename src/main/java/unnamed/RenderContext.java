package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Glance's TranslationContext: what the modifier translation needs to know about the widget being
 * built. A top-level widget is no lazy-list item and has no separate click target.
 */
public final class RenderContext {
    public final Context context;
    public final boolean isRtl;
    public final boolean isLazyItem = false;
    /** The view that takes the click instead of the modified one; null = the modified view. */
    public final Integer actionTargetId = null;

    public RenderContext(Context context) {
        this.context = context;
        this.isRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
