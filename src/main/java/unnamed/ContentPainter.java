/*
 * Function object that captures layout, content, width, enabled and style and, when invoked with a
 * UiComposer, draws them through DeckWidgets.panel and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentPainter implements Function2 {

    public final Modifier layout;
    public final ActionCallback content;
    public final float width;
    public final boolean enabled;
    public final Content style;

    public ContentPainter(Modifier layout, ActionCallback content, float width, boolean enabled, Content style, int i) {
        this.layout = layout;
        this.content = content;
        this.width = width;
        this.enabled = enabled;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Integer) changed).getClass();
        // The incoming changed argument is only cast and null-checked; the flag handed on always
        // comes from ChangedFlags.update with a fixed constant.
        int flag = ChangedFlags.update(24625);
        DeckWidgets.panel(layout, content, width, enabled, style, uiComposer, flag);
        return Unit.INSTANCE;
    }

}
