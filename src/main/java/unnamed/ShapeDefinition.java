package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local: its default comes from the factory the first time it is read without a
 * provider. Kind 1 is a static local (readers are not tracked), 0 a dynamic one.
 */
public class ShapeDefinition {
    public final Function0 defaultFactory;
    public final byte kind;
    private Object defaultValue;
    private boolean computed;

    public ShapeDefinition(Function0 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    public final synchronized Object getDefaultValue() {
        if (!this.computed) {
            this.defaultValue = this.defaultFactory.invoke();
            this.computed = true;
        }
        return this.defaultValue;
    }

    public final boolean isStatic() {
        return this.kind == 1;
    }
}
