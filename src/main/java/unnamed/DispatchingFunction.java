/*
 * Runs one of four small operations on invoke, chosen by the kind byte; payload and value are
 * captured at construction, and param supplies the target. Kind 0 and every kind above 2 return a
 * Boolean, while kinds 1 and 2 return Unit. The two-argument constructor fixes kind 3 for an
 * indexed addAll, the constructor taking a String fixes kind 2, and the general constructor takes
 * the kind directly.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DispatchingFunction implements Callback {
    public final Object payload;
    public final int value;
    public final byte kind;

    public DispatchingFunction(int index, Collection elements) {
        kind = 3;
        value = index;
        payload = elements;
    }

    public DispatchingFunction(MixedServiceHub registry, String sourceKey, int day) {
        kind = 2;
        payload = sourceKey;
        value = day;
    }

    public DispatchingFunction(Object target, int value, byte kind) {
        this.kind = kind;
        payload = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object param) {
        byte kind = this.kind;
        Unit done = Unit.INSTANCE;
        Object payload = this.payload;
        int value = this.value;
        boolean result;
        switch (kind) {
            case 0: {
                BooleanHolder holder = (BooleanHolder) payload;
                // Kind 0 asks the target whether it handles value, then both stores the answer in
                // the shared holder and returns it.
                result = ((IndexedTarget) param).handles(value);
                holder.value = result;
                break;
            }
            case 1: {
                PrefetchState state = (PrefetchState) payload;
                PrefetchScope scope = (PrefetchScope) param;
                PrefetchStrategy strategy = state.strategy;
                SnapshotFrame frame = SnapshotUtils.current();
                Callback observer = frame != null ? frame.readObserver() : null;
                SnapshotUtils.restore(frame, SnapshotUtils.enterNonObservable(frame), observer);
                strategy.getClass();
                int count = scope.nestedCount;
                // -1 means no explicit count was given
                if (count == -1) {
                    count = 2;
                }
                // Schedules count consecutive indices starting at value. With value 5 and no
                // explicit count, that means 5 and 6.
                for (int i = 0; i < count; i++) {
                    scope.schedule(value + i);
                }
                return done;
            }
            case 2: {
                String sourceKey = (String) payload;
                JsonStore prefs = (JsonStore) param;
                // A missing entry counts as 0, and the larger of the two stored times is kept: 100
                // and 250 give 250.
                Long first = (Long) MixedServiceHub.parseLongMap((String) prefs.get(Defs.PRIMARY_TIMES)).get(sourceKey);
                long firstTime = first != null ? first.longValue() : 0L;
                Long second = (Long) MixedServiceHub.parseLongMap((String) prefs.get(Defs.SECONDARY_TIMES)).get(sourceKey);
                long max = Math.max(firstTime, second != null ? second.longValue() : 0L);
                PrefKey byIndexKey = Defs.TIMES_BY_INDEX;
                Map stored = MixedServiceHub.parseNestedMap((String) prefs.get(byIndexKey));
                // A copy of the parsed nested map is edited, leaving the parsed map itself
                // untouched until the write.
                LinkedHashMap updated = new LinkedHashMap<>(stored);
                Map entries = (Map) updated.get(sourceKey);
                if (entries == null) {
                    entries = EmptyMap.INSTANCE;
                }
                Integer index = value;
                Long latest = max;
                Map merged;
                // An empty inner map is replaced by a one-entry map. Otherwise a copy receives the
                // entry, replacing any older time stored for the same index.
                if (entries.isEmpty()) {
                    merged = Collections.singletonMap(index, latest);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(entries);
                    copy.put(index, latest);
                    merged = copy;
                }
                updated.put(sourceKey, merged);
                // The whole nested map is serialized and written back under the same key.
                prefs.set(byIndexKey, MixedServiceHub.toJsonLongMaps(updated));
                return done;
            }
            default: {
                Collection elements = (Collection) payload;
                // Kind 3, and any unknown kind, inserts the collection into the list at index
                // value and returns the result of addAll.
                result = ((List) param).addAll(value, elements);
                break;
            }
        }
        return result;
    }
}
