package unnamed

/** What the widget shows of the deck: which tape (null for none), its side, and whether it plays or winds. */
data class DeckSnapshot(
    @JvmField val tapeKey: String?,
    @JvmField val sideName: String,
    @JvmField val playing: Boolean,
    @JvmField val seeking: Boolean,
)
