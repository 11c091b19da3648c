package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * derivedStateOf. The value is computed on each read; the states the calculation reads are then
 * read by the reader itself, so a change to any of them recomposes the reader.
 */
public final class DerivedStateFactory {
    private DerivedStateFactory() {
    }

    public static Derived derive(Object calculation) {
        return new Derived((Function0) calculation);
    }

    public static final class Derived implements ValueState, GettableState, ReadableState, androidx.compose.runtime.State {
        private final Function0 calculation;

        Derived(Function0 calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return calculation.invoke();
        }

        /** A derived state is read-only. */
        @Override
        public void setValue(Object value) {
            throw new UnsupportedOperationException("A derived state cannot be written");
        }
    }
}
