package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.functions.Function1;

/**
 * The tree's snapshot state (mutableStateOf). Its value lives in records of the real Compose snapshot
 * system, so a read inside a composition is seen by the read observer and a write wakes the
 * restart scopes that read it. Every state name of the tree is one of its supertypes.
 */
public final class MutableValueState implements androidx.compose.runtime.MutableState, StateObject,
        MutableState, StateCell, SettableState, MutableStateHandle, ValueState, MutableValue, ObservableState, StateStream,
        StateSource, StateSlot, FloatValueState, ListState, ValueCell {
    private Record first;

    public MutableValueState(Object value) {
        first = new Record(value);
    }

    @Override
    public Object getValue() {
        return ((Record) SnapshotKt.readable(first, this)).value;
    }

    /** The float states made with mutableStateOf(float) (lid position, hinge angle) read and write a Float. */
    @Override
    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    @Override
    public void setFloatValue(float value) {
        setValue(value);
    }

    /** MutableIntState (a lazy list's scroll position). */
    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    public int intValue() {
        return getIntValue();
    }

    @Override
    public synchronized void setValue(Object value) {
        Record current = (Record) SnapshotKt.current(first);
        // Writing an equal value is not a change, as with structuralEqualityPolicy.
        if (!java.util.Objects.equals(current.value, value)) {
            SnapshotKt.overwritable(first, this, current, (Function1<Record, Object>) r -> r.value = value);
        }
    }

    /** Sets update when the value still equals expect, atomically with other writers. */
    @Override
    public synchronized boolean compareAndSet(Object expect, Object update) {
        if (!java.util.Objects.equals(getValue(), expect)) {
            return false;
        }
        setValue(update);
        return true;
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return first;
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        first = (Record) value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + ((Record) SnapshotKt.current(first)).value + ")";
    }

    static final class Record extends StateRecord {
        Object value;

        Record(Object value) {
            this.value = value;
        }

        @Override
        public void assign(StateRecord from) {
            value = ((Record) from).value;
        }

        @Override
        public StateRecord create() {
            return new Record(value);
        }
    }
}
