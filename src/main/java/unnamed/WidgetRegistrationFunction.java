/*
 * Callback that adds one entry for a widget receiver to the WidgetStateBuilder passed to invoke.
 * The entry holds the receiver's canonical class name and the given widget ids. Kind 0 builds a
 * WidgetGroup and adds it as a group. Any other kind builds a WidgetGroupUpdate and adds it as a
 * group update.
 */
package unnamed;

import kotlin.Unit;

import app.dravodor.deck.widget.DeckWidgetReceiver;

import java.util.List;

public final class WidgetRegistrationFunction implements Callback {
    public final byte kind;
    public final DeckWidgetReceiver receiver;
    public final int[] ids;

    public WidgetRegistrationFunction(DeckWidgetReceiver receiver, int[] ids, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = UnitHolder.unit;
        int[] widgetIds = this.ids;
        DeckWidgetReceiver widgetReceiver = this.receiver;
        // The argument must be a WidgetStateBuilder, or this cast throws ClassCastException before
        // either branch runs.
        MessageBuilder stateBuilder = (WidgetStateBuilder) obj;
        switch (this.kind) {
            case 0:
                MessageBuilder groupBuilder = WidgetGroup.newBuilder();
                // getCanonicalName returns null for anonymous and local classes, and in that case
                // null is passed on as the receiver name.
                String canonicalName = widgetReceiver.getClass().getCanonicalName();
                // Each write through a builder's instance comes right after ensureMutable on that
                // same builder, including the write to the state builder below.
                groupBuilder.ensureMutable();
                ((WidgetGroup) groupBuilder.instance).setReceiverName(canonicalName);
                List idList = IntArrays.asList(widgetIds);
                groupBuilder.ensureMutable();
                ((WidgetGroup) groupBuilder.instance).addIds(idList);
                // The group is fully built before it is added to the state, so the state receives
                // a finished message and not a builder.
                WidgetGroup group = (WidgetGroup) groupBuilder.build();
                stateBuilder.ensureMutable();
                ((WidgetState) stateBuilder.instance).addGroup(group);
                return unit;
            default:
                MessageBuilder updateBuilder = WidgetGroupUpdate.newBuilder();
                String canonicalName2 = widgetReceiver.getClass().getCanonicalName();
                updateBuilder.ensureMutable();
                ((WidgetGroupUpdate) updateBuilder.instance).setReceiverName(canonicalName2);
                List idList2 = IntArrays.asList(widgetIds);
                updateBuilder.ensureMutable();
                ((WidgetGroupUpdate) updateBuilder.instance).addIds(idList2);
                WidgetGroupUpdate update = (WidgetGroupUpdate) updateBuilder.build();
                // ensureMutable is called on the state builder just before the update is added,
                // just as in kind 0.
                stateBuilder.ensureMutable();
                ((WidgetState) stateBuilder.instance).addGroupUpdate(update);
                return unit;
        }
    }
}
