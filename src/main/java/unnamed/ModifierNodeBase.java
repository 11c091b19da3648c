package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A modifier element that makes a ModifierNode for the layout node it is set on. The node is kept
 * while a following element of the same class is equal to the old one, and updated (not re-created)
 * when only equals fails. Subclasses override one of create/createNode and one of update/updateNode.
 */
public abstract class ModifierNodeBase implements UiModifier {

    public ModifierNode create() {
        return createNode();
    }

    public ModifierNode createNode() {
        return create();
    }

    public void update(ModifierNode node) {
        updateNode(node);
    }

    /** An element whose node holds nothing beyond what equals compares keeps the node as it is. */
    public void updateNode(ModifierNode node) {
    }

    /** Inspector hooks; the names differ per element. They only describe the element. */
    public void inspectableProperties(InspectorInfo info) {
        info.name = getClass().getSimpleName();
    }

    public void inspect(InspectorData info) {
        inspectableProperties(info);
    }

    public void inspectProperties(InspectionInfo info) {
        inspectableProperties(info);
    }

    @Override
    public final Object measure(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean accepts(Callback predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
