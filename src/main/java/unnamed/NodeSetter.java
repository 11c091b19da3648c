package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A node setter the composer applies as invoke(node, value) when the value changed. Kinds 10-13
 * set a LayoutNode's modifier, measure policy, composition locals and key hash. Kinds 0 and 1 are
 * the widget (Glance) box's modifier and content alignment.
 */
public final class NodeSetter implements Function2<Object, Object, Object> {
    public static final byte MODIFIER = 10, MEASURE_POLICY = 11, LOCALS = 12, KEY_HASH = 13;

    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case MODIFIER:
                ((LayoutNode) node).setModifier((Modifier) value);
                break;
            case MEASURE_POLICY:
                ((LayoutNode) node).setMeasurePolicy(value);
                break;
            case LOCALS:
                ((LayoutNode) node).setCompositionLocals(value);
                break;
            case KEY_HASH:
                ((LayoutNode) node).setCompositeKeyHash((Integer) value);
                break;
            case 0:
                ((Modifiable) node).setModifier((ViewModifier) value);
                break;
            default:
                ((Aligned) node).setContentAlignment(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A widget (Glance) node with a modifier (the emittables). */
    public interface Modifiable {
        void setModifier(ViewModifier modifier);
    }

    /** A widget (Glance) box: its content alignment. */
    public interface Aligned {
        void setContentAlignment(Object alignment);
    }
}
