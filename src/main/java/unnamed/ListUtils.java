/*
 * Static aliases for DataStore preference keys and for kotlin.collections, graphics and Compose
 * helpers. Every method hands straight to Lists, CollectionsKt, ArraysKt, ColorUtils or
 * ComposedModifiers, except plus and minOrNull, which do their own work. The only state is the key
 * constants, read from SettingKeys when the class loads.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections helpers under the name these files use, the DataStore keys of the settings
 * that SuspendingStep reads (model's SettingKeys), and a few composables that hand over to their owners.
 */
public final class ListUtils {
    /**
     * Each key field is only an alias of the .key of the SettingKeys entry on its right, so the
     * setting read or written is that entry's, whatever the field's own name says; the Key's type
     * argument has to match what is stored under that entry.
     */
    public static final Preferences.Key<String> VIEW_MODE_KEY = SettingKeys.MODE.key;
    public static final Preferences.Key<String> CURVE_TYPE_KEY = SettingKeys.TONE.key;
    public static final Preferences.Key<Integer> CURVE_MINIMUM_WIDTH_KEY = SettingKeys.CHARACTER.key;
    public static final Preferences.Key<Boolean> SHOW_TRACK_BADGE_KEY = SettingKeys.AUTO_REVERSE.key;
    public static final Preferences.Key<String> SHOW_TRACK_BADGE_STYLE_KEY = SettingKeys.GROUPING.key;
    public static final Preferences.Key<Boolean> SHOW_ARTWORK_KEY = SettingKeys.INCLUDE_SHORT.key;
    public static final Preferences.Key<Boolean> SHOW_DURATION_KEY = SettingKeys.FIRST_RUN_DONE.key;
    public static final Preferences.Key<Boolean> SHOW_TITLE_KEY = SettingKeys.KEY_SOUNDS.key;
    public static final Preferences.Key<Boolean> SHOW_ARTIST_KEY = SettingKeys.USAGE_STATS.key;
    public static final Preferences.Key<String> THEME_NAME_KEY = SettingKeys.COVER_MODEL.key;
    public static final Preferences.Key<String> THEME_KEY = SettingKeys.COVER_FINISH.key;
    public static final Preferences.Key<java.util.Set<String>> DEBUG_SCREENS_KEY = SettingKeys.MUSIC_FOLDERS.key;
    public static final Preferences.Key<String> LYRICS_KEY = SettingKeys.LABELS.key;
    public static final Preferences.Key<String> THEME_MODE_KEY = SettingKeys.TAPE_WEAR.key;
    public static final Preferences.Key<String> ADMIN_MODE_KEY = SettingKeys.POSITIONS.key;
    public static final Preferences.Key<String> SIDE_MODE_KEY = SettingKeys.WIND_SPEED.key;
    public static final Preferences.Key<String> SIDE_SWITCH_WAIT_TIME_KEY = SettingKeys.PLAYED.key;
    public static final Preferences.Key<String> MODIFIED_AT_KEY = SettingKeys.LIFETIME.key;
    public static final Preferences.Key<String> ARCHIVED_TRACKS_KEY = SettingKeys.CLEANED.key;
    public static final Preferences.Key<String> INPUT_B_KEY = SettingKeys.INDEX_FOLDER.key;
    public static final Preferences.Key<String> SCREEN_KEY = SettingKeys.RACK_SORT.key;
    public static final Preferences.Key<String> UNTIL_KEY = SettingKeys.RACK.key;
    public static final Preferences.Key<String> AUDIO_FOCUS_LIST_KEY = SettingKeys.SHELL_FILES.key;
    public static final Preferences.Key<java.util.Set<String>> DISABLED_PROVIDERS_KEY = SettingKeys.HIDDEN.key;
    public static final Preferences.Key<Boolean> SKIP_VIDEO_LINKS_KEY = SettingKeys.COVER_SEARCH.key;
    public static final Preferences.Key<String> SIDE_COLOR_MAP_KEY = SettingKeys.PHOTO_FITS.key;
    public static final Preferences.Key<String> DISABLED_FORKS_KEY = SettingKeys.SHELL_COLORS.key;
    public static final Preferences.Key<String> BADGE_ALIASES_KEY = SettingKeys.CASE_COLORS.key;
    public static final Preferences.Key<String> KIND_KEY = SettingKeys.LAST_TAPE.key;
    public static final Preferences.Key<String> PREV_CURSOR_KEY = SettingKeys.LAST_SIDE.key;
    public static final Preferences.Key<Long> IGNORED_ACTION_KEY = SettingKeys.LAST_MS.key;

    private ListUtils() {
    }

    /**
     * Zero items give kotlin's shared empty list; otherwise the result is a fixed-size view over
     * the passed array, so later writes to that array show through.
     */
    public static List listOf(Object... items) {
        return Lists.listOf(items);
    }

    /**
     * Always a view over the array, even when it is empty, unlike listOf.
     */
    public static List asList(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List singleList(Object item) {
        return CollectionsKt.listOf(item);
    }

    /**
     * Throws NoSuchElementException on an empty list instead of returning null.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * kotlin builds a LinkedHashSet, so iteration keeps first-seen order and duplicates collapse.
     */
    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /**
     * Returns a new sorted list; equal elements keep their input order.
     */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    // kotlin's Collection.plus(Iterable): a new ArrayList of both.
    public static java.util.ArrayList plus(Collection items, Iterable more) {
        // Copying items first keeps the result independent of both inputs; items come first, then
        // more in its own order.
        java.util.ArrayList result = new java.util.ArrayList(items);
        CollectionsKt.addAll(result, more);
        return result;
    }

    // The smallest element, or null for none (kotlin's minOrNull over Comparables).
    public static Comparable minOrNull(Iterable items) {
        // Trace for [3, 1, 2]: min becomes 3, then 1 since 1 < 3, and 2 is not below 1, so 1 is
        // returned; ties keep the earlier element. A leading null leaves min null so the next
        // element takes its place, but a null after min is set throws NullPointerException on
        // compareTo.
        Comparable min = null;
        for (Object item : items) {
            if (min == null || ((Comparable) item).compareTo(min) < 0) {
                min = (Comparable) item;
            }
        }
        return min;
    }

    public static void throwIndexOverflow() {
        // Delegates to kotlin's helper, which throws an ArithmeticException instead of returning.
        CollectionsKt.throwIndexOverflow();
    }

    // Color(red, green, blue) in 0..1, packed as the graphics area packs colours.
    public static long rgb(float red, float green, float blue) {
        return ColorUtils.fromRgb(red, green, blue);
    }

    // Composer.materialize(modifier) (ui's ComposedModifiers).
    public static UiModifier materialize(Object composer, Modifier modifier) {
        // The composer is cast to Composer here, so passing anything else fails with
        // ClassCastException.
        return ComposedModifiers.materialize((Composer) composer, modifier);
    }

    // Canvas(modifier, onDraw) and Text(...): graphics' ColorUtils composables.
    public static void canvas(Object modifier, Callback onDraw, Object composer, int changed) {
        // Composer and changed are Compose's call bookkeeping and are forwarded untouched.
        ColorUtils.drawCanvas(modifier, onDraw, composer, changed);
    }

    public static void text(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines,
            Object autoSize, Object composer, int changed, int defaults) {
        ColorUtils.text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, defaults);
    }
}
