/*
 * A Function2 that re-runs one of two composable calls with its stored arguments when given a
 * composer and a changed value. Kind 0 calls UiHelpers.MusicFoldersSection; any other kind calls
 * Layouts.IndexedItem. The changed argument is only cast. The flags passed on are the stored
 * changedFlags with the lowest bit set, after BitUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.Set;

public final class ParamForwarder implements Function2 {
    public final byte kind;

    /**
     * values is cast to a Set for kind 0 and passed on uncast otherwise; callback and context are
     * cast per kind in invoke.
     */
    public final Object values;

    public final int key;
    public final Object callback;
    public final Object context;
    public final int changedFlags;

    public ParamForwarder(Object values, int key, Object callback, Object context, int changedFlags, byte kind) {
        this.kind = kind;
        this.values = values;
        this.key = key;
        this.callback = callback;
        this.context = context;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object context = this.context;
        Object callback = this.callback;

        switch (kind) {
            case 0: {
                Set values = (Set) this.values;
                Progress progress = (Progress) callback;
                DeckController actions = (DeckController) context;
                ComposeRecorder composer = (ComposeRecorder) composerArg;
                ((Integer) changed).intValue();
                // For example, stored flags of 4 become 5 before updateChangedFlags.
                int flags = BitUtils.updateChangedFlags(changedFlags | 1);
                UiHelpers.MusicFoldersSection(values, this.key, progress, actions, composer, flags);
                return unit;
            }
            default: {
                IndexedItems items = (IndexedItems) callback;
                Content content = (Content) context;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = BitUtils.updateChangedFlags(changedFlags | 1);
                Layouts.IndexedItem(this.values, this.key, items, content, composer, flags);
                return unit;
            }
        }
    }
}
