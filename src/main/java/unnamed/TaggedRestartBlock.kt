package unnamed

/**
 * Composable blocks of SaveCancelButtons picked by kind, each a Function2(composer, changed):
 * 1 replays TapeSlotContent (its restart block), 4 is SlotCard's details column.
 */
class TaggedRestartBlock private constructor(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    constructor(modifier: WidgetModifier, alignment: WidgetAlignment, content: ComposableBlock, changed: Int, kind: Byte) :
        this(modifier as Any, alignment as Any, content as Any, changed, kind)

    constructor(cover: CoverModel, finishInfo: ChoiceItem, onSelect: Action1, kind: Byte) :
        this(cover as Any, finishInfo as Any, onSelect as Any, 0, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposeRecorder
        if (kind.toInt() == 1) {
            // A restart replays the call with the caller's flags and bit 0 set, so it is not skipped.
            TapeSlotContent(a as WidgetModifier, b as WidgetAlignment, this.c as ComposableBlock, c, this.changed or 1)
        } else if (((changed as Int) and 3) == 2 && c.skipping()) {
            c.skipToGroupEnd()
        } else {
            // The details beside or below the cover thumb: name, finish, description and the select button.
            val cover = a as CoverModel
            val base = EmptyModifier.instance
            TextKit.text(ComposeHelpers.concat3(cover.label, "  ", cover.name), null, TextStyles.styled(4, Units.sp(14), DeckColors.accent), 0, false, 0, 0, null, c, 0, 1018)
            TextKit.text((b as ChoiceItem).label, null, TextStyles.styled(4, Units.sp(12), DeckColors.text), 0, false, 0, 0, null, c, 0, 1018)
            NodeUpdater.spacer(c, Sizing.height(base, 4.0f))
            TextKit.text(cover.description, null, TextStyles.plain(Units.sp(11), DeckColors.muted, Units.sp(0)), 2, false, 2, 0, null, c, 1597440, 938)
            NodeUpdater.spacer(c, Sizing.height(base, 10.0f))
            val onSelect = this.c as Action1
            ActionButton("SELECT", "slot_select", Action0 { onSelect.invoke(cover) }, c, 0x36)
        }
        return kotlin.Unit
    }
}
