/*
 * Holds every deck setting as one immutable value, with per-tape maps keyed by tape id. snapshot
 * picks out the fields that tape grouping depends on. buildIndex merges the per-tape maps and the
 * hidden set into one entry per tape id, and returns them with the rack order and rack list.
 */
package unnamed

/**
 * All settings as one value, read from the preferences (SuspendingStep mode 9). Maps are keyed
 * by tape id.
 */
data class DeckSettings(
    @JvmField val mode: DeckMode,
    @JvmField val tapeType: CurveType,
    @JvmField val tapeCharacter: Int,
    @JvmField val autoReverse: Boolean,
    @JvmField val rackGrouping: GroupKind,
    @JvmField val showShortRecordings: Boolean,
    @JvmField val firstRunDone: Boolean,
    @JvmField val keySounds: Boolean,
    @JvmField val usageStats: Boolean,
    @JvmField val coverModel: ThemeName,
    @JvmField val coverFinish: String,
    @JvmField val musicFolders: Set<String>,
    @JvmField val labels: Map<String, Label>,
    @JvmField val tapeWear: WearLevel,
    @JvmField val positions: Map<String, Position>,
    @JvmField val windSpeed: WindSpeed,
    @JvmField val played: Map<String, Long>,
    @JvmField val lifetime: Map<String, Long>,
    @JvmField val cleaned: Map<String, Map<Int, Long>>,
    @JvmField val musicFolderUri: String?,
    @JvmField val rackOrder: ScreenType,
    @JvmField val rack: List<String>,
    @JvmField val shellFiles: Map<String, String>,
    @JvmField val hidden: Set<String>,
    @JvmField val coverSearch: Boolean,
    @JvmField val photoFits: Map<String, LayoutParams>,
    @JvmField val shellColors: Map<String, String>,
    @JvmField val caseColors: Map<String, String>,
) {
    /** What the grouping of tracks into tapes depends on. */
    fun snapshot(): LibrarySettings =
        LibrarySettings(rackGrouping, showShortRecordings, labels, rackOrder, rack, hidden)

    /** The settings as the shared index holds them, one entry per tape with anything recorded. */
    fun buildIndex(): DravodorIndex {
        // The LinkedHashSet drops duplicate ids and keeps first-seen order, so a tape found in
        // both labels and played gets one entry, placed where labels first listed it.
        val ids = LinkedHashSet<String>()
        // The order of this list decides the order of the entries. Only keys are read here, so
        // cleaned counts the same as the flat maps.
        for (map in listOf(labels, positions, played, lifetime, cleaned, shellFiles, photoFits, shellColors, caseColors)) {
            ids.addAll(map.keys)
        }
        // Hidden ids go in last, so a tape that is only hidden still gets an entry, with hidden
        // true and everything else empty.
        ids.addAll(hidden)
        val tapes = LinkedHashMap<String, TapeEntry>()
        for (id in ids) {
            // Missing times become 0 and missing cleaned data an empty map; other fields stay
            // null. For example, an id found only in played with 5000 gives playedMs 5000,
            // lifetimeMs 0 and hidden false. The shell path comes from ShellNames.fileNameFor(id),
            // not from the stored shellFiles value.
            tapes[id] = TapeEntry(
                caseColor = caseColors[id],
                shellColor = shellColors[id],
                lifetimeMs = lifetime[id] ?: 0L,
                playedMs = played[id] ?: 0L,
                cleaned = cleaned[id] ?: emptyMap(),
                label = labels[id],
                position = positions[id],
                shell = if (shellFiles[id] != null) "Dravodor/shells/" + ShellNames.fileNameFor(id) else null,
                photoFit = photoFits[id],
                hidden = id in hidden,
            )
        }
        return DravodorIndex(rackOrder, rack, tapes)
    }

    companion object {
        /** The settings before the store is read: what SuspendingStep mode 9 makes of empty preferences. */
        @JvmField
        val DEFAULT = DeckSettings(
            ViewMode.DECK, CurveType.NORM, 0, false, GroupKind.ALBUM, false, false, true, true, ThemeName.CLASSIC, "",
            emptySet(), emptyMap(), ThemeMode.REAL, emptyMap(), SideMode.WALKMAN, emptyMap(), emptyMap(), emptyMap(), null,
            ScreenType.AZ, emptyList(), emptyMap(), emptySet(), false, emptyMap(), emptyMap(), emptyMap(),
        )
    }
}
