/*
 * Declares one SettingKey per stored preference, each made from its string name, with the type
 * parameter giving what the value is read and written as: String, Integer, Boolean, Long or a set
 * of strings. Callers hand these constants to the store, as SettingUpdate does through
 * JsonStore.set, so a key's string name is what identifies its stored value.
 */
package unnamed;

/**
 * Every setting's key, once. Lists, ListUtils, CollectionHelpers and Defs hold these same keys under the names
 * their callers use. Maps keyed by tape id are stored as JSON text.
 */
public final class SettingKeys {
    /**
     * SettingUpdate kind 27 stores a DeckMode's name() here.
     */
    public static final SettingKey<String> MODE = new SettingKey<>("mode");
    /**
     * SettingUpdate kind 26 stores an enum constant's name() here.
     */
    public static final SettingKey<String> TONE = new SettingKey<>("tone");
    public static final SettingKey<Integer> CHARACTER = new SettingKey<>("character");
    public static final SettingKey<Boolean> AUTO_REVERSE = new SettingKey<>("auto_reverse");
    /**
     * SettingUpdate kind 28 stores a GroupKind's name() here.
     */
    public static final SettingKey<String> GROUPING = new SettingKey<>("grouping");
    public static final SettingKey<Boolean> INCLUDE_SHORT = new SettingKey<>("include_short");
    public static final SettingKey<Boolean> FIRST_RUN_DONE = new SettingKey<>("first_run_done");
    public static final SettingKey<Boolean> KEY_SOUNDS = new SettingKey<>("key_sounds");
    public static final SettingKey<Boolean> USAGE_STATS = new SettingKey<>("usage_stats");
    /**
     * SettingUpdate kind 24 stores a ThemeName's name() here.
     */
    public static final SettingKey<String> COVER_MODEL = new SettingKey<>("cover_model");
    public static final SettingKey<String> COVER_FINISH = new SettingKey<>("cover_finish");
    /**
     * Also the only entry of SettingKeyFactory.keys; no name in this class begins with "folder:",
     * so the per-folder keys that keyFor makes can't clash with these.
     */
    public static final SettingKey<java.util.Set<String>> MUSIC_FOLDERS = new SettingKey<>("music_folders");
    public static final SettingKey<String> LABELS = new SettingKey<>("labels");
    /**
     * Any SettingUpdate kind outside 24 to 28 writes a WearLevel's name() here.
     */
    public static final SettingKey<String> TAPE_WEAR = new SettingKey<>("tape_wear");
    public static final SettingKey<String> POSITIONS = new SettingKey<>("positions");
    public static final SettingKey<String> WIND_SPEED = new SettingKey<>("wind_speed");
    public static final SettingKey<String> PLAYED = new SettingKey<>("played");
    public static final SettingKey<String> LIFETIME = new SettingKey<>("lifetime");
    public static final SettingKey<String> CLEANED = new SettingKey<>("cleaned");
    public static final SettingKey<String> INDEX_FOLDER = new SettingKey<>("index_folder");
    public static final SettingKey<String> RACK_SORT = new SettingKey<>("rack_sort");
    /**
     * SettingUpdate kind 25 writes the list of tape keys here as JSON array text, for example
     * ["a","b"].
     */
    public static final SettingKey<String> RACK = new SettingKey<>("rack");
    public static final SettingKey<String> SHELL_FILES = new SettingKey<>("shell_files");
    public static final SettingKey<java.util.Set<String>> HIDDEN = new SettingKey<>("hidden");
    public static final SettingKey<Boolean> COVER_SEARCH = new SettingKey<>("cover_search");
    public static final SettingKey<String> PHOTO_FITS = new SettingKey<>("photo_fits");
    public static final SettingKey<String> SHELL_COLORS = new SettingKey<>("shell_colors");
    public static final SettingKey<String> CASE_COLORS = new SettingKey<>("case_colors");
    public static final SettingKey<String> COVER_OVERRIDES = new SettingKey<>("cover_overrides");
    public static final SettingKey<String> LAST_TAPE = new SettingKey<>("last_tape");
    public static final SettingKey<String> LAST_SIDE = new SettingKey<>("last_side");
    public static final SettingKey<Long> LAST_MS = new SettingKey<>("last_ms");

    // The music folder set, and the factory of per-folder keys (MediaLoadingCoroutine adds folders).
    public static final JsonKey jsonKey = MUSIC_FOLDERS;
    /**
     * An instance of the factory, though its keys array and keyFor are static.
     */
    public static final SettingKeyFactory settingKeys = new SettingKeyFactory();

    /**
     * Only constants are held here, so no instance is made.
     */
    private SettingKeys() {
    }
}
