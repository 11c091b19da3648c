/*
 * One registry entry pairing a receiver class name with its widget ids. DEFAULT is the empty
 * instance, frozen in the static block, that builders start from.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A proto message of the widget registry: a receiver (canonical class name) and its widget ids. */
public final class WidgetGroup extends GeneratedMessage {
    public static final WidgetGroup DEFAULT = new WidgetGroup();

    static {
        DEFAULT.markImmutable();
    }

    public String receiverName = "";
    public List<Integer> ids = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new ForwardingReader(DEFAULT);
    }

    public void setReceiverName(String name) {
        receiverName = name;
    }

    public void addIds(List<Integer> values) {
        ids.addAll(values);
    }

    @Override
    public WidgetGroup newMutableInstance() {
        return new WidgetGroup();
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public void mergeFields(GeneratedMessage other) {
        WidgetGroup from = (WidgetGroup) other;
        // An empty name in the source keeps the current one, while ids are appended, so merging
        // [1, 2] into [2] gives [2, 1, 2].
        if (!from.receiverName.isEmpty()) {
            receiverName = from.receiverName;
        }
        ids.addAll(from.ids);
    }

    @Override
    public void freezeFields() {
        // After freezing, addIds or a merge into this instance throws
        // UnsupportedOperationException.
        ids = Collections.unmodifiableList(ids);
    }
}
