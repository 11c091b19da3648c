/*
 * Keeps the registry's receivers as WidgetGroup entries alongside their WidgetGroupUpdate entries,
 * with a DEFAULT marked immutable at class load and a WidgetStateBuilder for building. Merging
 * joins the lists and freezing locks them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The widget registry's proto message: the known receivers with their widget ids, and their updates. */
public final class WidgetState extends GeneratedMessage {
    public static final WidgetState DEFAULT = new WidgetState();

    static {
        DEFAULT.markImmutable();
    }

    public List<WidgetGroup> groups = new ArrayList<>();
    public List<WidgetGroupUpdate> groupUpdates = new ArrayList<>();

    public void addGroup(WidgetGroup group) {
        groups.add(group);
    }

    public void addGroupUpdate(WidgetGroupUpdate update) {
        groupUpdates.add(update);
    }

    @Override
    public WidgetState newMutableInstance() {
        return new WidgetState();
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return new WidgetStateBuilder();
    }

    @Override
    public void mergeFields(GeneratedMessage other) {
        // Each list takes the other's entries after its own, in order and without dedup, so
        // merging [A] into [A] gives [A, A].
        groups.addAll(((WidgetState) other).groups);
        groupUpdates.addAll(((WidgetState) other).groupUpdates);
    }

    @Override
    public void freezeFields() {
        // Both lists are wrapped, so addGroup or addGroupUpdate on a frozen message throws
        // UnsupportedOperationException.
        groups = Collections.unmodifiableList(groups);
        groupUpdates = Collections.unmodifiableList(groupUpdates);
    }
}
