package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections helpers (listOf, getOrNull, last...) under the name most files use, the
 * settings keys those files read and write (model's SettingKeys, each stored setting once), and a few Compose calls that hand over to their owners.
 * It is also the compare-and-set helper of the futures (AtomicFieldUpdaters implements it).
 */
public abstract class Lists {
    public static final JsonKey TRACK_INFO = SettingKeys.LABELS;
    public static final JsonKey LAYOUT = SettingKeys.PHOTO_FITS;
    public static final JsonKey POSITIONS = SettingKeys.POSITIONS;
    public static final JsonKey TIME = SettingKeys.PLAYED;
    public static final JsonKey DURATION = SettingKeys.LIFETIME;
    public static final JsonKey OFFSETS = SettingKeys.CLEANED;
    public static final JsonKey EXTRA = SettingKeys.SHELL_FILES;
    public static final JsonKey LOCKED = SettingKeys.HIDDEN;
    public static final JsonKey TAG = SettingKeys.SHELL_COLORS;
    public static final JsonKey NOTE = SettingKeys.CASE_COLORS;
    public static final JsonKey RACK_SORT = SettingKeys.RACK_SORT;
    public static final JsonKey RACK = SettingKeys.RACK;
    public static final JsonKey SELECTED = SettingKeys.KEY_SOUNDS;
    public static final JsonKey CHECKED = SettingKeys.INCLUDE_SHORT;
    public static final JsonKey FOCUSED = SettingKeys.USAGE_STATS;
    public static final JsonKey ENABLED = SettingKeys.AUTO_REVERSE;
    public static final JsonKey SCREEN_TYPE = SettingKeys.RACK_SORT;
    public static final JsonKey SELECTED_OPTION = SettingKeys.WIND_SPEED;
    public static final JsonKey ID_LIST = SettingKeys.LABELS;
    public static final JsonKey ID_COLLECTION = SettingKeys.CLEANED;
    public static final JsonKey ID_MAP = SettingKeys.SHELL_FILES;
    public static final JsonKey SECONDARY_ID_MAP = SettingKeys.PHOTO_FITS;
    public static final JsonKey ID_ENTRIES = SettingKeys.POSITIONS;
    public static final JsonKey ID_VALUES = SettingKeys.PLAYED;
    public static final JsonKey SECONDARY_ID_VALUES = SettingKeys.LIFETIME;
    public static final JsonKey TERTIARY_ID_VALUES = SettingKeys.SHELL_COLORS;
    public static final JsonKey EXTRA_ID_VALUES = SettingKeys.CASE_COLORS;
    public static final JsonKey ID_SET = SettingKeys.HIDDEN;
    public static final JsonKey ID_ARRAY = SettingKeys.RACK;
    public static final JsonKey CURRENT_ID = SettingKeys.LAST_TAPE;
    public static final JsonKey OVERRIDES = SettingKeys.COVER_OVERRIDES;

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);

    // kotlin's listOf(vararg): a fixed-size view of the array, or the empty list.
    public static List listOf(Object... items) {
        return items.length > 0 ? ArraysKt.asList(items) : CollectionsKt.emptyList();
    }

    public static List asList(Object... items) {
        return listOf(items);
    }

    public static List of(Object[] items) {
        return listOf(items);
    }

    public static List listOfArray(Object[] items) {
        return listOf(items);
    }

    public static List singletonList(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static List singleList(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    // The element goes before the list's own elements.
    public static List plus(Object first, Collection rest) {
        return CollectionsKt.plus(CollectionsKt.listOf(first), rest);
    }

    public static StringSet newSet() {
        return new StringSet(new java.util.LinkedHashSet());
    }

    public static StringSet unmodifiable(StringSet set) {
        return new StringSet(java.util.Collections.unmodifiableSet(set.items));
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // Composer.materialize(modifier): the modifier with its composed parts built (ui's ComposedModifiers).
    public static UiModifier composed(Object composer, Modifier modifier) {
        return ComposedModifiers.materialize((Composer) composer, modifier);
    }

    public static UiModifier materializeModifier(Object composer, Modifier modifier) {
        return ComposedModifiers.materialize((Composer) composer, modifier);
    }

    public static UiModifier materialize(Object composer, Modifier modifier) {
        return ComposedModifiers.materialize((Composer) composer, modifier);
    }

    public static UiModifier resolve(Object composer, Modifier modifier) {
        return ComposedModifiers.materialize((Composer) composer, modifier);
    }

    public static UiModifier drawDeckSurface(Modifier modifier, Callback onDraw) {
        return ModifierOps.drawBehind(modifier, onDraw);
    }

    /**
     * Modifier.magnifier(center, onSizeChanged): the magnifier is a platform overlay (android.widget.Magnifier)
     * that this host does not show, so the modifier stays as it is, as Compose leaves it where the platform
     * has no magnifier.
     */
    public static ModifierBridge withFactory(ModifierBridge modifier, ComposedFactory factory) {
        return modifier;
    }

    // Modifier.drawBehind(onDraw) (ui's ModifierOps).
    public static UiModifier drawBehind(Modifier modifier, Callback onDraw) {
        return ModifierOps.drawBehind(modifier, onDraw);
    }
    /**
     * Identify merge (MixedServiceHub.mergeIdentifies): the "$set" user properties of a file's events,
     * later events winning on a shared key.
     */
    public static java.util.Map<String, Object> toPropertyMap(List events) {
        java.util.Map<String, Object> merged = new java.util.LinkedHashMap<>();
        for (Object o : events) {
            java.util.Map props = ((AnalyticsEvent) o).userProperties;
            Object set = props != null ? props.get("$set") : null;
            if (set instanceof java.util.Map) {
                merged.putAll((java.util.Map<String, Object>) set);
            }
        }
        return merged;
    }

    /**
     * ViewModel re-attach of a kept instance to its owner's state registry and lifecycle: the tree's
     * ServiceInstance holds no saved-state handle (nothing registers one), so there is nothing to re-attach.
     */
    public static void attachHandle(ServiceInstance instance, Object registry, Object lifecycle) {
    }
}
