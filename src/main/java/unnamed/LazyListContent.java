/*
 * A callback run against a list scope registers two item intervals on its listeners. The first
 * holds one entry per element of items: keys come from IndexedItemMapper, content types from
 * ListLambda, and the content is an ItemContent built from every stored field. A second, single
 * "blank" entry follows, whose content is a spacer of itemSpacing. The fields are captured at
 * construction and handed on unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyListContent implements Callback {
    public final List items;
    public final float itemSpacing;
    public final String label;
    public final DragSession alignment;
    public final Map extras;
    public final Callback headerContent;
    public final Callback footerContent;
    public final Callback emptyContent;
    public final Action itemKeyFn;
    public final SensorListenerHolder modifier;

    public LazyListContent(List items, float itemSpacing, String label, DragSession alignment,
            Map extras, Callback headerContent, Callback footerContent, Callback emptyContent,
            Action itemKeyFn, SensorListenerHolder modifier) {
        this.items = items;
        this.itemSpacing = itemSpacing;
        this.label = label;
        this.alignment = alignment;
        this.extras = extras;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.itemKeyFn = itemKeyFn;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj) {
        ObserverAttachedNode qp = (ObserverAttachedNode) obj;
        // getClass rejects a null scope before any interval is added.
        qp.getClass();
        IndexLambda indexFn = new IndexLambda((byte) 29);
        List items = this.items;
        int size = items.size();
        IndexedItemMapper keyFactory = new IndexedItemMapper(indexFn, items, (byte) 3);
        ListLambda typeFactory = new ListLambda(items, (byte) 4);
        float spacing = itemSpacing;
        String str = this.label;
        DragSession alignment = this.alignment;
        Map map = this.extras;
        Callback header = this.headerContent;
        Callback footer = this.footerContent;
        Callback empty = this.emptyContent;
        Action key = this.itemKeyFn;
        SensorListenerHolder t = this.modifier;
        ItemContent content = new ItemContent(items, spacing, str, alignment, map, header, footer, empty, key, t);
        ComposableBlock itemBlock = new ComposableBlock(802480018, true, content);
        ItemIntervals intervals = qp.listeners;
        // Adds as many entries as there are items; an empty list adds a count of 0.
        intervals.add(size, new IntervalEntry(keyFactory, typeFactory, itemBlock));
        SpacingContent spacer = new SpacingContent(spacing);
        ComposableBlock spacerBlock = new ComposableBlock(325404727, true, spacer);
        SwitchLambda blankKey = new SwitchLambda("blank", (byte) 5);
        ContentTypeLambda blankType = new ContentTypeLambda((byte) 27);
        BlockWrapper wrapper = new BlockWrapper(spacerBlock, (byte) 1);
        ComposableBlock blankBlock = new ComposableBlock(-857469575, true, wrapper);
        // The trailing blank entry always has a count of 1, even when items is empty.
        intervals.add(1, new IntervalEntry(blankKey, blankType, blankBlock));
        return UnitHolder.unit;
    }
}
