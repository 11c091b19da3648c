package unnamed;

/**
 * Glance's WidthModifier: a width (a Dp, or a size such as Spec.INSTANCE = Expand) as a modifier
 * element. The name also stands for a value wrapped with a kind (OperationTask kind 7, FontFunction's
 * slide-in transition) and, in the widget normalisation (SwitchedAction kind 16), for a node whose
 * modifier is its properties.
 */
public class Wrapper implements ModifierElement, WidthSpec {
    public final Object value;
    public final byte kind;
    public PropertyMap properties = Defaults.EMPTY;

    public Wrapper(Object value) {
        this(value, (byte) 0);
    }

    public Wrapper(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public SizeSpec getSize() {
        return value instanceof Dp ? new FixedSize(((Dp) value).value) : (SizeSpec) value;
    }

    public PropertyMap getProperties() {
        return properties;
    }

    public void setProperties(PropertyMap properties) {
        this.properties = properties;
    }
}
