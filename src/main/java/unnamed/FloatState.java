/*
 * Stores a float in a chain of snapshot records headed by first. getValue reads the record visible
 * to the current snapshot, and setValue writes through overwritable. The snapshot system adds
 * records through prependStateRecord and copies them with assign and create. update and the
 * interface float accessors all route to these two methods.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.functions.Function1;

/**
 * A float snapshot state (mutableFloatStateOf): the value is kept unboxed in snapshot records, and
 * reads and writes are tracked like those of MutableValueState.
 */
public final class FloatState implements StateObject, MutableFloatState, FloatValueState, Volume {
    private Record first;

    public FloatState(float value) {
        first = new Record(value);
    }

    public float getValue() {
        return ((Record) SnapshotKt.readable(first, this)).value;
    }

    public void setValue(float value) {
        Record current = (Record) SnapshotKt.current(first);
        // An equal value returns early, so writing an unchanged float never touches a record.
        if (current.value != value) {
            SnapshotKt.overwritable(first, this, current, (Function1<Record, Object>) r -> r.value = value);
        }
    }

    public void update(Float value) {
        setValue(value);
    }

    @Override
    public float getFloatValue() {
        return getValue();
    }

    @Override
    public void setFloatValue(float value) {
        setValue(value);
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return first;
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        // Called by the snapshot system with a record it built through create, so the cast holds.
        first = (Record) value;
    }

    static final class Record extends StateRecord {
        float value;

        Record(float value) {
            this.value = value;
        }

        @Override
        public void assign(StateRecord from) {
            value = ((Record) from).value;
        }

        @Override
        public StateRecord create() {
            // A new record starts from this record's value, which keeps copies consistent before
            // assign runs.
            return new Record(value);
        }
    }
}
