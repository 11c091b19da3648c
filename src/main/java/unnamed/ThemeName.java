/*
 * Lists the deck bodies in a fixed order. Each has the label printed on it, a short description
 * (empty for the BODY_n entries) and the wide-window flag j. allEntries holds every constant in
 * declaration order. SOURCE gives the cover models' screen its navigation id, taken once when the
 * enum class initialises.
 */
package unnamed;

/**
 * The deck body ("cover model") the deck is drawn as. The order is relied on: PlacedSlotContent,
 * FinishPresets and ColorLocals switch on the ordinal. label is printed on the body.
 */
public enum ThemeName {
    /**
     * CLASSIC is ordinal 0, and ThemeLocals falls back to it when no colour scheme is provided.
     * Inserting or removing an entry shifts every later ordinal that the switches depend on.
     */
    CLASSIC("CLASSIC", "The deck split in two: transport on the left, the window on the right.", false),
    BODY_1("BODY 1", "", false),
    BODY_2("BODY 2", "", false),
    BODY_3("BODY 3", "", false),
    BODY_4("BODY 4", "", false),
    FC_8("CLEAR \u00b7 FC-8", "Clear shell deck.", false),
    FX_8("RADIO CASSETTE  FX-8", "Radio cassette recorder.", false),
    FW_8("FW-8", "Deck with an LCD and a REMOTE.", false),
    MY("my", "Deck with coloured keys.", false),
    BODY_9("BODY 9", "", false),
    BODY_10("BODY 10", "", false),
    BODY_11("BODY 11", "", false),
    BODY_12("BODY 12", "", false),
    BODY_13("BODY 13", "", false),
    BODY_14("BODY 14", "", false),
    BODY_15("BODY 15", "", false),
    BODY_16("BODY 16", "", false),
    BODY_17("BODY 17", "", false),
    BODY_18("BODY 18", "", false),
    BODY_19("BODY 19", "", false),
    BODY_20("BODY 20", "", false),
    /**
     * CLASSIC_WIDE sits at ordinal 21 and is the only constant here whose j is true.
     */
    CLASSIC_WIDE("CLASSIC WIDE", "The split deck with its window set wide.", true),
    BODY_22("BODY 22", "", false),
    BODY_23("BODY 23", "", false),
    BODY_24("BODY 24", "", false),
    BODY_25("BODY 25", "", false),
    BODY_26("BODY 26", "", false),
    BODY_27("BODY 27", "", false),
    BODY_28("BODY 28", "", false),
    BODY_29("BODY 29", "", false),
    BODY_30("BODY 30", "", false),
    BODY_31("BODY 31", "", false),
    FM_82("STEREO CASSETTE PLAYER  FM-82", "Silver stereo cassette player.", false),
    DD("DD", "Direct-drive deck.", false),
    FP_87("FP-87 STEREO", "Stereo deck with a big volume wheel.", false),
    FQ_89("QUARTZ  FQ-89", "Quartz-locked deck.", false),
    FF_12("FF-12", "Compact player.", false),
    FX_85("FX-85  METAL  AUTO REVERSE", "Auto-reverse deck for metal tape.", false),
    CASSETTE_TV("CASSETTE TV", "Cassette player with a TV screen.", false),
    FG_88("FG-88  AUTO REVERSE", "Auto-reverse player.", false),
    SPORTS("sports", "Rugged sports player.", false),
    FY_01("FM/AM  MEGA BASS  FY-01", "Radio cassette with MEGA BASS.", false),
    FZ_90("FZ-90 GLASS", "Deck under a glass lid.", false);

    /**
     * List.of turns the values() array into an unmodifiable list in ordinal order, so callers
     * can't reorder or change the shared entries.
     */
    public static final java.util.List allEntries = java.util.List.of(values());
    /**
     * This is created during enum initialisation, after all constants exist. Its id is whatever
     * ThemeSource's shared counter holds at that moment, so the value depends on how many
     * ThemeSource objects were made earlier.
     */
    public static final ThemeSource SOURCE = new ThemeSource();

    public final String label;
    public final String description;
    // The split body (ordinal 0 and 21) with its window drawn wide.
    public final boolean j;

    ThemeName(String label, String description, boolean j) {
        this.label = label;
        this.description = description;
        this.j = j;
    }
}
