package unnamed

/**
 * What the app keeps about one tape beside its tracks (the shared Dravodor.json's "tapes" entry):
 * the folder it matched, label, where it was left, wear, shell photo and colours, and whether it
 * is hidden. [cd] is the shared file's raw "cd" object, kept as text.
 */
data class TapeEntry(
    @JvmField val match: Match? = null,
    @JvmField val caseColor: String? = null,
    @JvmField val shellColor: String? = null,
    @JvmField val lifetimeMs: Long = 0L,
    @JvmField val playedMs: Long = 0L,
    @JvmField val cleaned: Map<Int, Long> = emptyMap(),
    @JvmField val label: Label? = null,
    @JvmField val position: Position? = null,
    @JvmField val shell: String? = null,
    @JvmField val photoFit: LayoutParams? = null,
    @JvmField val hidden: Boolean = false,
    @JvmField val cd: String? = null,
) {
    /** Nothing is recorded beside the folder match. */
    fun isEmpty(): Boolean = sameAs(TapeEntry())

    /** Equal in everything the user made, the folder match aside. */
    fun sameAs(other: TapeEntry?): Boolean = other != null && copy(match = null) == other.copy(match = null)
}
