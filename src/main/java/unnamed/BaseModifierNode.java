package unnamed;

/** ModifierNode under the name some node classes extend. */
public abstract class BaseModifierNode extends ModifierNode {
}
