package unnamed;

/** kotlin's Ref.ObjectRef: one mutable slot a lambda and its caller share. */
public class ValueHolder {
    public Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
