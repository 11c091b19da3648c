/*
 * Draws the custom controls of a Compose screen and supplies the small helpers around them: packed
 * TextUnit building and checks, emoji-aware cursor stepping, var-int and tagged-chunk parsing of
 * byte buffers, caret-rect reporting to an input session, a session coroutine runner, window
 * layout flags, a tilt transform and a search of the semantics tree for scrollable nodes. The four
 * composables follow one sequence: open a restart group, fold each argument's changed-or-same
 * result into a dirty bit set, then either run the body or skip to the group's end, and finally
 * close the group and store a restart lambda holding the same arguments. Inside a body, remembered
 * blocks are read in a fixed slot order and rebuilt only when their inputs changed. Geometry
 * travels as two floats packed into one Long, and the short wrappers at the end forward to these
 * functions with their arguments mapped.
 */
@file:JvmName("ComposeHelpers")

package unnamed

import android.content.Context
import android.os.Build
import android.text.Spanned
import android.view.View
import android.view.Window
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds no state of its own: the one instance member is an overridable no-op, and all work happens
 * in the companion's static functions, which share no mutable fields and need no particular call
 * order.
 */
abstract class ComposeHelpers {

    /**
     * Empty body, so a subclass that does not override it does nothing when it is called.
     */
    open fun noOp() {}

    companion object {

        /**
         * Emits a canvas that is size wide and size tall, tagged "headset" or "jack" according to
         * isHeadset, whose semantics and drawing come from two remembered IconPainter blocks built
         * from the same flag. Bit 4 of defaults marks modifier as omitted, and IdentityModifier is
         * then used. Passing the same isHeadset, size and modifier as last time lets the composer
         * skip the whole body.
         */
        @JvmStatic
        fun headsetJackIcon(
            isHeadset: Boolean,
            size: Float,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var currentModifier = modifier
            composer.startRestartGroup(-673368123)
            // Each parameter owns a three-bit slot in dirty, where 4 in the slot means the
            // composer saw a new value and 2 the same one. isHeadset sits in bits 1-3 and size in
            // bits 4-6, hence the 4/2 and 32/16 pairs, and the caller's own changed bits are
            // merged in too.
            var dirty = (if (composer.changed(isHeadset)) 4 else 2) or changed or
                (if (composer.changed(size)) 32 else 16)
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                // A defaulted modifier needs no comparison, so its slot (bits 7-9) is set to 0x180
                // without calling changed(); that value still carries the 128 bit the skip test
                // looks for.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                // The composer compares the modifier only when the caller's changed bits leave
                // this slot empty.
                dirty = dirty or (if (composer.changed(currentModifier)) 256 else 128)
            }
            // Mask 0x93 keeps bit 0 and the lowest bit of each of the three slots. That lowest bit
            // is set for "same" (2, 16, 128) and for the forced 0x180, but not for "changed" (4,
            // 32, 256). So the result equals 146 (0x92) only when no argument changed and bit 0 is
            // clear. For example, 2|16|0x180 masks to 0x92 and may skip, while a new size (32)
            // gives 0x82 and forces execution.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (modifierDefault != 0) {
                    // The default is applied only on the executing path. After a skip,
                    // currentModifier keeps the passed value, and that value is what the restart
                    // lambda then receives.
                    currentModifier = IdentityModifier.INSTANCE
                }
                val tagged = UiExtensions.testTag(
                    SizeModifiers.size(currentModifier, size),
                    if (isHeadset) "headset" else "jack",
                )
                // True only when the isHeadset slot reads "changed". The blocks below are rebuilt
                // then, or on first composition when their slot still holds Composers.Empty.
                val headsetChanged = (dirty and 0xe) == 4
                // Remembered values are read in slot order, so this read and the draw-block read
                // below must keep their order: the first slot holds the semantics block and the
                // second the draw block.
                var semanticsBlock = composer.rememberedValue()
                val empty = Composers.Empty
                if (headsetChanged || semanticsBlock === empty) {
                    // The same class is built with tag 4 here and tag 5 for the draw block, both
                    // capturing isHeadset, so a change of the flag must replace both.
                    semanticsBlock = IconPainter(4.toByte(), isHeadset)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val withSemantics = SemanticsModifiers.semantics(tagged, semanticsBlock as Action1)
                var drawBlock = composer.rememberedValue()
                if (headsetChanged || drawBlock === empty) {
                    drawBlock = IconPainter(5.toByte(), isHeadset)
                    composer.updateRememberedValue(drawBlock)
                }
                UiBasics.canvas(withSemantics, drawBlock as Action1, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            // Kept in a val so the restart lambda holds the modifier as it stood at the end of
            // this run.
            val restartModifier = currentModifier
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // A scope comes back only when the group may need to recompose. The lambda stored
                // in it reruns this icon alone, with the original changed and defaults bits rather
                // than the computed dirty ones.
                scope.block = HeadsetJackIconRestart(isHeadset, size, restartModifier, changed, defaults)
            }
        }

        /**
         * Emits a 68-wide clickable column holding a 56-square canvas icon, a 5-high spacer and
         * then label in 11 sp text. A fifth defaults bit (0x10) marks selected as omitted, and it
         * then reads as false. Pressed state from a remembered interaction source feeds the icon's
         * draw block, while description feeds the semantics block.
         */
        @JvmStatic
        fun iconButton(
            type: IconType?,
            label: String?,
            description: String?,
            tag: String?,
            selected: Boolean,
            onClick: Action0,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var isSelected = selected
            composer.startRestartGroup(1166891644)
            // description is the third parameter, so its slot is bits 7-9, with 256 meaning
            // changed and 128 the same. The caller's bits win when they already fill that slot.
            var dirty = if ((changed and 0x180) == 0) {
                (if (composer.changed(description)) 256 else 128) or changed
            } else {
                changed
            }
            val selectedDefault = defaults and 0x10
            dirty = if (selectedDefault != 0) {
                dirty or 0x6000
            } else {
                // selected is the fifth parameter, in slot bits 13-15: 16384 means changed, 8192
                // the same, and 0x6000 is the forced value used for a default.
                dirty or (if (composer.changed(isSelected)) 16384 else 8192)
            }
            // onClick, the sixth parameter, is compared by instance in slot bits 16-18.
            dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
            // 0x12493 keeps bit 0 and the low bit of all six parameter slots (bits 1, 4, 7, 10, 13
            // and 16). The result equals 74898 (0x12492) only when bit 0 is clear and no slot
            // reads "changed", and only then may the body be skipped.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                if (selectedDefault != 0) {
                    isSelected = false
                }
                val remembered = composer.rememberedValue()
                val empty = Composers.Empty
                // The first remembered slot holds the interaction source. It is created once and
                // then reused, so the pressed state and the click handling keep sharing one source
                // across recompositions.
                val interactionSource = (if (remembered === empty) {
                    ComposeSupport.createInteractionSource(composer)
                } else {
                    remembered
                }) as InteractionSource
                // pressed is a State object. The draw block below receives the State itself, and
                // changed(pressed) compares that object rather than its current value.
                val pressed = StateHelpers.collectIsPressedAsState(interactionSource, composer)
                val base: Modifier = IdentityModifier.INSTANCE
                val tagged = UiExtensions.testTag(SizeModifiers.width(base, 68.0f), tag)
                // The description slot reads "changed" only when the bits under mask 0x380 equal
                // 256.
                val descriptionChanged = (dirty and 0x380) == 256
                var semanticsBlock = composer.rememberedValue()
                if (descriptionChanged || semanticsBlock === empty) {
                    semanticsBlock = TextLambda(description, 5.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                val semanticsProperties = semanticsBlock as Action1
                val lastIdentifier: AtomicInteger = SemanticsModifiers.lastIdentifier
                val clickable = androidx.compose.foundation.a.a(
                    tagged.then(SemanticsElement(semanticsProperties, true)),
                    interactionSource,
                    onClick,
                )
                val horizontalAlignment = UiKeys.centerHorizontally
                val measurePolicy =
                    ColumnLayout.measurePolicy(LayoutDefaults.top, horizontalAlignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Materializer.materialize(composer, clickable)
                // Opens the column's layout node. On first composition a new node comes from the
                // factory, and afterwards the existing node is reused. The updateNode calls that
                // follow push the measure policy, the locals, the key hash and the modifier into
                // the node before any child is emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(UiKeys.setMeasurePolicy, composer, measurePolicy)
                ComposeUtils.updateNode(UiKeys.setLocalMap, composer, localMap)
                ComposeUtils.updateNode(UiKeys.setCompositeKeyHash, composer, compositeKeyHash)
                ComposeUtils.finishKeyHash(composer)
                ComposeUtils.updateNode(UiKeys.setModifier, composer, materialized)
                val iconModifier = SizeModifiers.size(base, 56.0f)
                // The non-short-circuit or makes changed(pressed) run every time, which keeps the
                // slot reads in step. The selected slot reading 16384 also forces a new draw
                // block.
                val drawChanged = composer.changed(pressed) or ((dirty and 0xe000) == 16384)
                var drawBlock = composer.rememberedValue()
                if (drawChanged || drawBlock === empty) {
                    drawBlock = IconDrawLambda(pressed, isSelected, type)
                    composer.updateRememberedValue(drawBlock)
                }
                UiBasics.canvas(iconModifier, drawBlock as Action1, composer, 6)
                ComposeUtils.spacer(composer, SizeModifiers.height(base, 5.0f))
                val font = FontSettings.labelFont
                val fontSize = sp(11)
                // The label colour is BaseColors.light copied with alpha 0.8.
                val textColor = Color.copy(BaseColors.light, 0.8f, 0.0f, 0.0f, 0.0f, 14)
                UiBasics.basicText(
                    label,
                    null,
                    TextStyle(textColor, fontSize, null, null, font, 0L, null, 3, 0L, 16744412),
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    1572870,
                    954,
                )
                // Closes the node opened by startReusableNode so the group structure is balanced
                // before endRestartGroup runs.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // isSelected is passed here, so after a defaulted run the restart carries false
                // together with the original defaults bits.
                scope.block = IconButtonRestart(type, label, description, tag, isSelected, onClick, changed, defaults)
            }
        }

        /**
         * Emits a clickable canvas that is size wide and size tall and tagged "key_talk". Its glow
         * animates toward 1 while the key is active or pressed and toward 0 otherwise, and it is
         * drawn from the first three theme gradient colours. Bit 8 of defaults marks modifier as
         * omitted.
         */
        @JvmStatic
        fun talkKey(
            active: Boolean,
            size: Float,
            onClick: Action0,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-696719482)
            // Slots: active in bits 1-3, size in 4-6, onClick in 7-9 compared by instance, and
            // modifier in 10-12, where 2048 means changed, 1024 the same and 0xc00 the forced
            // default.
            val flags = changed or (if (composer.changed(active)) 4 else 2) or
                (if (composer.changed(size)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            val modifierDefault = defaults and 8
            var currentModifier = modifier
            val dirty = if (modifierDefault != 0) {
                flags or 0xc00
            } else {
                flags or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 and the low bit of the four slots, and the result equals 1170
            // (0x492) only when none of them reads "changed".
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (modifierDefault != 0) {
                    currentModifier = IdentityModifier.INSTANCE
                }
                val remembered = composer.rememberedValue()
                val empty = Composers.Empty
                val interactionSource = (if (remembered === empty) {
                    ComposeSupport.createInteractionSource(composer)
                } else {
                    remembered
                }) as InteractionSource
                val pressed = StateHelpers.collectIsPressedAsState(interactionSource, composer)
                // The target is 1 when active is true or the key is held down, else 0, animated
                // with LayoutDefaults.spring(0.5, 700). For example, pressing an inactive key
                // moves glow from 0 toward 1, and releasing it sends glow back.
                val glow = Animations.animateFloat(
                    if (!active && !(pressed.value as Boolean)) 0.0f else 1.0f,
                    LayoutDefaults.spring(0.5f, 700.0f, null, 4),
                    "talk",
                    composer,
                    3120,
                )
                // The gradient must hold at least three entries, because indices 0 to 2 are read
                // directly.
                val colors = (composer.consume(ThemeLocals.colors) as ThemeColors).gradient
                val first = (colors[0] as Color).value
                val second = (colors[1] as Color).value
                val third = (colors[2] as Color).value
                val tagged = UiExtensions.testTag(SizeModifiers.size(currentModifier, size), "key_talk")
                // True when the active slot reads "changed". The semantics block built from active
                // is then replaced.
                val activeChanged = (dirty and 0xe) == 4
                var semanticsBlock = composer.rememberedValue()
                if (activeChanged || semanticsBlock === empty) {
                    semanticsBlock = IconPainter(6.toByte(), active)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val clickable = androidx.compose.foundation.a.a(
                    SemanticsModifiers.semantics(tagged, semanticsBlock as Action1),
                    interactionSource,
                    onClick,
                )
                // every changed() call must run, so the checks are not short-circuited
                val drawChanged = activeChanged or composer.changed(second) or composer.changed(glow) or
                    composer.changed(first) or composer.changed(third)
                var drawBlock = composer.rememberedValue()
                if (drawChanged || drawBlock === empty) {
                    // The draw block captures active, glow and the three colour values, so a theme
                    // change rebuilds it just as a new glow or active value does.
                    val talkDraw = TalkKeyDrawLambda(active, second, first, third, glow)
                    composer.updateRememberedValue(talkDraw)
                    drawBlock = talkDraw
                }
                UiBasics.canvas(clickable, drawBlock as Action1, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // currentModifier is the passed modifier after a skip and IdentityModifier after a
                // defaulted run, and the original defaults bits travel with it.
                scope.block = TalkKeyRestart(active, size, onClick, currentModifier, changed, defaults)
            }
        }

        /**
         * Emits a canvas that is width wide and height tall, tagged "volume". It shows value
         * through a spring animation and reports drags through onValueChange and onDragEnd and
         * taps through onTap. It draws with the theme's accent colour and a remembered text
         * measurer. enabled feeds both the semantics block and the drawing.
         */
        @JvmStatic
        fun volumeWheel(
            value: Int,
            enabled: Boolean,
            width: Float,
            height: Float,
            onValueChange: Action1,
            onTap: Action0,
            onDragEnd: Action0,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1618909469)
            // Eight slots: value, enabled, width and height, then the three callbacks compared by
            // instance. 0xc00000 forces the modifier slot (bits 22-24) to the default value.
            val dirty = changed or (if (composer.changed(value)) 4 else 2) or
                (if (composer.changed(enabled)) 32 else 16) or
                (if (composer.changed(width)) 256 else 128) or
                (if (composer.changed(height)) 2048 else 1024) or
                (if (composer.changedInstance(onValueChange)) 16384 else 8192) or
                (if (composer.changedInstance(onTap)) 131072 else 65536) or
                (if (composer.changedInstance(onDragEnd)) 1048576 else 524288) or
                0xc00000
            val restartModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                // The drag and tap handlers receive these updated-state holders rather than the
                // raw values, so a handler built earlier still reads the current callback or value
                // through its holder.
                val latestOnValueChange = UpdatedStates.rememberUpdated(onValueChange, composer)
                val latestOnTap = UpdatedStates.rememberUpdated(onTap, composer)
                val latestOnDragEnd = UpdatedStates.rememberUpdated(onDragEnd, composer)
                val latestValue = UpdatedStates.rememberUpdated(value, composer)
                // Animates toward value as a float. For example, a jump from 3 to 7 passes through
                // in-between floats. Only the drawing uses this animated value, while the
                // semantics block keeps the raw Int.
                val animatedValue = Animations.animateFloat(
                    value.toFloat(),
                    LayoutDefaults.spring(0.8f, 500.0f, null, 4),
                    "wheel",
                    composer,
                    3120,
                )
                val textMeasurer = StateHelpers.rememberTextMeasurer(composer)
                val wheelColor = (composer.consume(ThemeLocals.colors) as ThemeColors).accent
                val base: Modifier = IdentityModifier.INSTANCE
                val tagged = UiExtensions.testTag(SizeModifiers.size(base, width, height), "volume")
                val enabledChanged = (dirty and 0x70) == 32
                // The semantics block is rebuilt when the enabled or value slot reads "changed",
                // or when the holder for onValueChange is a different object.
                val semanticsChanged = enabledChanged or ((dirty and 0xe) == 4) or
                    composer.changed(latestOnValueChange)
                var semanticsBlock = composer.rememberedValue()
                val empty = Composers.Empty
                if (semanticsChanged || semanticsBlock === empty) {
                    semanticsBlock = WheelSemanticsLambda(enabled, value, latestOnValueChange, 1.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                val withSemantics = SemanticsModifiers.semantics(tagged, semanticsBlock as Action1)
                // The drag handler depends only on the three holder objects, so it is rebuilt when
                // one of those holders is replaced, not when the values inside them change.
                val dragChanged = composer.changed(latestValue) or composer.changed(latestOnValueChange) or
                    composer.changed(latestOnDragEnd)
                var dragHandler = composer.rememberedValue()
                if (dragChanged || dragHandler === empty) {
                    dragHandler = WheelDragInput(latestValue, latestOnValueChange, latestOnDragEnd, 1.toByte())
                    composer.updateRememberedValue(dragHandler)
                }
                val handler = dragHandler as PointerInputEventHandler
                // Both pointerInput calls use Unit as their key, and the tap input is layered on
                // top of the drag input.
                val key = Unit
                val withDrag = PointerInputs.pointerInput(withSemantics, key, handler)
                val tapChanged = composer.changed(latestOnTap)
                var tapHandler = composer.rememberedValue()
                if (tapChanged || tapHandler === empty) {
                    tapHandler = WheelTapInput(latestOnTap, 2.toByte())
                    composer.updateRememberedValue(tapHandler)
                }
                val withTap = PointerInputs.pointerInput(withDrag, key, tapHandler as PointerInputEventHandler)
                // The draw block is rebuilt on a new animated value, a new text measurer, a
                // changed enabled slot or a new accent colour.
                val drawChanged = composer.changed(animatedValue) or composer.changed(textMeasurer) or
                    enabledChanged or composer.changed(wheelColor)
                var drawBlock = composer.rememberedValue()
                restartModifier = base
                if (drawChanged || drawBlock === empty) {
                    val wheelDraw = VolumeWheelDrawLambda(enabled, wheelColor, textMeasurer, animatedValue)
                    composer.updateRememberedValue(wheelDraw)
                    drawBlock = wheelDraw
                }
                UiBasics.canvas(withTap, drawBlock as Action1, composer, 0)
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = VolumeWheelRestart(
                    value, enabled, width, height, onValueChange, onTap, onDragEnd, restartModifier, changed, 1.toByte(),
                )
            }
        }

        @JvmStatic
        fun requireSpecified(textUnit: Long) {
            val types = TextUnits.types
            if ((textUnit and 0xff00000000L) == 0L) {
                Errors.throwIllegalArgument("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun requireSameType(first: Long, second: Long) {
            val types = TextUnits.types
            if ((first and 0xff00000000L) == 0L || (0xff00000000L and second) == 0L) {
                Errors.throwIllegalArgument("Cannot perform operation for Unspecified type.")
            }
            if (!TextUnitType.sameType(TextUnits.typeOf(first), TextUnits.typeOf(second))) {
                Errors.throwIllegalArgument(
                    "Cannot perform operation for " + TextUnitType.describe(TextUnits.typeOf(first)) +
                        " and " + TextUnitType.describe(TextUnits.typeOf(second)),
                )
            }
        }

        // Offsets and sizes are passed packed as two float bit patterns in one Long (x high, y low).
        @JvmStatic
        fun drawIcon(scope: DrawScope, type: IconType, size: Float, color: Long) {
            // Stroke width scales with the icon at 0.085 of size, so a 40-unit icon gets 3.4-unit
            // lines. Every coordinate below is a fraction of size, so each picture fills a
            // size-by-size box at the origin.
            val strokeWidth = size * 0.085f
            val stroke = StrokeStyle(strokeWidth, 0.0f, 1, 1, null, 18)
            // The picture is chosen by the enum's ordinal, so reordering the IconType constants
            // changes which shape each entry gets. Ordinals above 5 reach WhenSupport.unmatched().
            when (type.ordinal) {
                0 -> {
                    val half = size / 2.0f
                    // The pivot is the box centre, for example (20, 20) for size 40.
                    val pivot = (half.toRawBits().toLong() shl 32) or (half.toRawBits().toLong() and 0xffffffffL)
                    val context = scope.drawContext()
                    val previousSize = context.size()
                    // The canvas is saved before rotating, and the finally block hands the context
                    // and the saved size to restoreDrawTransform. That step therefore runs even if
                    // a draw call throws, so the -45 degree rotation does not carry into later
                    // drawing.
                    context.canvas().save()
                    try {
                        (context.transform as DrawTransform).rotate(-45.0f, pivot)
                        // In the rotated frame the outline spans x 0.36-0.64 and y 0.08-0.68 of
                        // size, a bar 0.28 wide and 0.6 tall, with a line across it at 0.22.
                        val left = 0.36f * size
                        val right = 0.64f * size
                        DrawScope.drawRect(
                            scope,
                            color,
                            (left.toRawBits().toLong() shl 32) or ((0.08f * size).toRawBits().toLong() and 0xffffffffL),
                            ((right - left).toRawBits().toLong() shl 32) or
                                ((size * 0.6f).toRawBits().toLong() and 0xffffffffL),
                            stroke,
                            104,
                        )
                        val lineY = 0.22f * size
                        val lineStart = (left.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL)
                        val lineEnd = (right.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL)
                        DrawScope.drawLine(scope, color, lineStart, lineEnd, strokeWidth, 496)
                        val path = Paths.create()
                        val tipTop = size * 0.68f
                        // A V runs from the bar's lower corners at y 0.68 down to (0.5, 0.94),
                        // followed by a filled dot of radius 0.05 at (0.5, 0.9).
                        path.moveTo(left, tipTop)
                        path.lineTo(half, 0.94f * size)
                        path.lineTo(right, tipTop)
                        DrawScope.drawPath(scope, path, color, stroke, 52)
                        DrawScope.drawCircle(
                            scope,
                            color,
                            size * 0.05f,
                            (half.toRawBits().toLong() shl 32) or ((size * 0.9f).toRawBits().toLong() and 0xffffffffL),
                            null,
                            120,
                        )
                    } finally {
                        ComposeSupport.restoreDrawTransform(context, previousSize)
                    }
                }
                1 -> {
                    // A rounded outline 0.88 by 0.66 at (0.06, 0.2) with corner 0.1 is followed by
                    // a ring of radius 0.17 and a filled dot of 0.05, both centred at (0.5, 0.52).
                    // A small filled rectangle sits at its upper left, and a line crosses at y
                    // 0.78.
                    val topLeft = ((0.06f * size).toRawBits().toLong() shl 32) or
                        ((0.2f * size).toRawBits().toLong() and 0xffffffffL)
                    val bodySize = ((0.88f * size).toRawBits().toLong() shl 32) or
                        ((0.66f * size).toRawBits().toLong() and 0xffffffffL)
                    val corner = 0.1f * size
                    DrawScope.drawRoundRect(
                        scope,
                        color,
                        topLeft,
                        bodySize,
                        (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL),
                        stroke,
                        224,
                    )
                    val centerX = 0.5f * size
                    val centerY = 0.52f * size
                    DrawScope.drawCircle(
                        scope,
                        color,
                        size * 0.17f,
                        (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                        stroke,
                        104,
                    )
                    DrawScope.drawCircle(
                        scope,
                        color,
                        size * 0.05f,
                        (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                        null,
                        120,
                    )
                    DrawScope.drawRect(
                        scope,
                        color,
                        ((0.16f * size).toRawBits().toLong() shl 32) or ((0.3f * size).toRawBits().toLong() and 0xffffffffL),
                        ((0.14f * size).toRawBits().toLong() shl 32) or ((0.08f * size).toRawBits().toLong() and 0xffffffffL),
                        null,
                        120,
                    )
                    val baseline = 0.78f * size
                    DrawScope.drawLine(
                        scope,
                        color,
                        ((0.26f * size).toRawBits().toLong() shl 32) or (baseline.toRawBits().toLong() and 0xffffffffL),
                        ((0.74f * size).toRawBits().toLong() shl 32) or (baseline.toRawBits().toLong() and 0xffffffffL),
                        strokeWidth,
                        496,
                    )
                }
                2 -> {
                    // Draws an outline 0.8 by 0.72 at (0.1, 0.14). The inset value doubles as its
                    // top and as the start x of the path below.
                    val inset = 0.14f * size
                    DrawScope.drawRect(
                        scope,
                        color,
                        ((0.1f * size).toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL),
                        ((0.8f * size).toRawBits().toLong() shl 32) or ((0.72f * size).toRawBits().toLong() and 0xffffffffL),
                        stroke,
                        104,
                    )
                    // An open polyline rises from (0.14, 0.76) to a low peak at x 0.4 and a second
                    // peak at x 0.7, ending at (0.86, 0.76), and a filled dot of 0.07 sits above
                    // the second peak.
                    val path = Paths.create()
                    val bottom = 0.76f * size
                    path.moveTo(inset, bottom)
                    path.lineTo(size * 0.4f, size * 0.48f)
                    path.lineTo(0.6f * size, 0.66f * size)
                    val peakX = size * 0.7f
                    path.lineTo(peakX, 0.56f * size)
                    path.lineTo(0.86f * size, bottom)
                    DrawScope.drawPath(scope, path, color, stroke, 52)
                    DrawScope.drawCircle(
                        scope,
                        color,
                        size * 0.07f,
                        (peakX.toRawBits().toLong() shl 32) or ((0.32f * size).toRawBits().toLong() and 0xffffffffL),
                        null,
                        120,
                    )
                    // Last comes a diagonal from (0.02, 0.98) to (0.98, 0.02) in BaseColors.strike
                    // at 1.2 times the stroke width. Because it is drawn last, it lies over every
                    // other part.
                    val strikeColor = BaseColors.strike
                    val near = 0.02f * size
                    val far = 0.98f * size
                    DrawScope.drawLine(
                        scope,
                        strikeColor,
                        (near.toRawBits().toLong() shl 32) or (far.toRawBits().toLong() and 0xffffffffL),
                        (far.toRawBits().toLong() shl 32) or (near.toRawBits().toLong() and 0xffffffffL),
                        strokeWidth * 1.2f,
                        480,
                    )
                }
                3 -> {
                    // Four cubic segments form an outline that starts and ends at (0.5, 0.08), and
                    // close() joins the last point back to the start.
                    val path = Paths.create()
                    val middle = size * 0.5f
                    val top = 0.08f * size
                    path.moveTo(middle, top)
                    val sideY = size * 0.6f
                    val rightX = size * 0.72f
                    val rightY = size * 0.66f
                    path.cubicTo(size * 0.95f, top, size * 1.02f, sideY, rightX, rightY)
                    val lowY = size * 0.92f
                    path.cubicTo(size * 0.58f, size * 0.69f, rightY, lowY, size * 0.48f, lowY)
                    val leftX = size * 0.12f
                    path.cubicTo(leftX, lowY, size * 0.02f, sideY, size * 0.06f, size * 0.44f)
                    val upperX = size * 0.3f
                    path.cubicTo(leftX, size * 0.2f, upperX, top, middle, top)
                    path.close()
                    DrawScope.drawPath(scope, path, color, stroke, 52)
                    // The ring uses its own stroke, 0.8 times the normal width.
                    DrawScope.drawCircle(
                        scope,
                        color,
                        size * 0.07f,
                        ((0.36f * size).toRawBits().toLong() shl 32) or ((0.68f * size).toRawBits().toLong() and 0xffffffffL),
                        StrokeStyle(strokeWidth * 0.8f, 0.0f, 0, 0, null, 30),
                        104,
                    )
                    // Three filled dots of radius 0.075 follow, each in a fixed colour from
                    // UiBasics.colorOf, at (0.3, 0.38), (0.52, 0.24) and (0.72, 0.38).
                    val firstDot = UiBasics.colorOf(4293212462L)
                    val dotRadius = size * 0.075f
                    val dotY = 0.38f * size
                    DrawScope.drawCircle(
                        scope,
                        firstDot,
                        dotRadius,
                        (upperX.toRawBits().toLong() shl 32) or (dotY.toRawBits().toLong() and 0xffffffffL),
                        null,
                        120,
                    )
                    DrawScope.drawCircle(
                        scope,
                        UiBasics.colorOf(4294101324L),
                        dotRadius,
                        ((0.52f * size).toRawBits().toLong() shl 32) or ((0.24f * size).toRawBits().toLong() and 0xffffffffL),
                        null,
                        120,
                    )
                    DrawScope.drawCircle(
                        scope,
                        UiBasics.colorOf(4285507804L),
                        dotRadius,
                        (rightX.toRawBits().toLong() shl 32) or (dotY.toRawBits().toLong() and 0xffffffffL),
                        null,
                        120,
                    )
                }
                4 -> {
                    // Two quadratic curves between (0.04, 0.5) and (0.96, 0.5) form a closed
                    // outline, bulging up through control y 0.08 and down through 0.92. A filled
                    // centre dot of radius 0.13 and a diagonal from (0.12, 0.9) to (0.88, 0.1)
                    // follow.
                    val path = Paths.create()
                    val edge = 0.04f * size
                    val center = size * 0.5f
                    path.moveTo(edge, center)
                    path.quadraticTo(center, 0.08f * size, 0.96f * size, center)
                    path.quadraticTo(center, size * 0.92f, edge, center)
                    path.close()
                    DrawScope.drawPath(scope, path, color, stroke, 52)
                    DrawScope.drawCircle(
                        scope,
                        color,
                        size * 0.13f,
                        (center.toRawBits().toLong() shl 32) or (center.toRawBits().toLong() and 0xffffffffL),
                        null,
                        120,
                    )
                    DrawScope.drawLine(
                        scope,
                        color,
                        ((0.12f * size).toRawBits().toLong() shl 32) or ((0.9f * size).toRawBits().toLong() and 0xffffffffL),
                        ((0.88f * size).toRawBits().toLong() shl 32) or ((size * 0.1f).toRawBits().toLong() and 0xffffffffL),
                        strokeWidth,
                        480,
                    )
                }
                5 -> {
                    // The same save, rotate and restore pattern as ordinal 0, turned +45 degrees
                    // this time.
                    val half = size / 2.0f
                    val pivot = (half.toRawBits().toLong() shl 32) or (half.toRawBits().toLong() and 0xffffffffL)
                    val context = scope.drawContext()
                    val previousSize = context.size()
                    context.canvas().save()
                    try {
                        (context.transform as DrawTransform).rotate(45.0f, pivot)
                        val centerX = 0.5f * size
                        val lineStart = (centerX.toRawBits().toLong() shl 32) or
                            ((0.34f * size).toRawBits().toLong() and 0xffffffffL)
                        val lineEnd = (centerX.toRawBits().toLong() shl 32) or
                            ((0.96f * size).toRawBits().toLong() and 0xffffffffL)
                        // The line runs at x 0.5 from y 0.34 to 0.96 at 1.6 times the stroke
                        // width, and the arc below shares that width.
                        val lineWidth = strokeWidth * 1.6f
                        DrawScope.drawLine(scope, color, lineStart, lineEnd, lineWidth, 480)
                        val arcTopLeft = ((0.3f * size).toRawBits().toLong() shl 32) or
                            ((0.02f * size).toRawBits().toLong() and 0xffffffffL)
                        val arcSize = size * 0.4f
                        // The arc lies in a 0.4-square box at (0.3, 0.02) and starts at 300
                        // degrees with a 300-degree sweep, leaving a 60-degree gap. It is drawn as
                        // an unfilled stroke.
                        DrawScope.drawArc(
                            scope,
                            color,
                            300.0f,
                            300.0f,
                            false,
                            arcTopLeft,
                            (arcSize.toRawBits().toLong() shl 32) or (arcSize.toRawBits().toLong() and 0xffffffffL),
                            StrokeStyle(lineWidth, 0.0f, 1, 0, null, 26),
                            832,
                        )
                    } finally {
                        ComposeSupport.restoreDrawTransform(context, previousSize)
                    }
                }
                else -> WhenSupport.unmatched()
            }
        }

        @JvmStatic
        fun nextCharacterBoundary(text: String, offset: Int): Int {
            val emojiCompat = loadedEmojiCompat()
            var emojiEnd: Int? = null
            if (emojiCompat != null) {
                // Repeats the load-state check that loadedEmojiCompat already made, throwing if
                // that state no longer holds.
                Preconditions.checkState("Not initialized yet", emojiCompat.loadState() == 1)
                Preconditions.checkNotNull(text, "charSequence cannot be null")
                val processor = emojiCompat.helper.processor
                // Scans at most 16 chars on either side of offset. For example, offset 40 in a
                // 50-char text scans 24 to 50. The callback's end field becomes the result, and -1
                // there is treated as no emoji found.
                val spanEnd = run findEnd@{
                    // An offset outside the text yields -1 and falls through to BreakIterator.
                    // BreakIterator.following throws for offsets below 0 or above the length.
                    if (offset < 0 || offset >= text.length) {
                        return@findEnd -1
                    }
                    val candidate: Any = text
                    if (candidate is Spanned) {
                        val spans = candidate.getSpans(offset, offset + 1, EmojiSpan::class.java)
                        if (spans.size > 0) {
                            return@findEnd candidate.getSpanEnd(spans[0])
                        }
                    }
                    (processor.process(
                        text,
                        Math.max(0, offset - 16),
                        Math.min(text.length, offset + 16),
                        Int.MAX_VALUE,
                        true,
                        EmojiBoundaryCallback(offset),
                    ) as EmojiBoundaryCallback).end
                }
                if (spanEnd != -1) {
                    emojiEnd = spanEnd
                }
            }
            if (emojiEnd != null) {
                return emojiEnd
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            return characterInstance.following(offset)
        }

        @JvmStatic
        fun previousCharacterBoundary(text: String, offset: Int): Int {
            val emojiCompat = loadedEmojiCompat()
            var emojiStart: Int? = null
            if (emojiCompat != null) {
                val start = emojiCompat.getEmojiStart(text, Math.max(0, offset - 1))
                if (start != -1) {
                    emojiStart = start
                }
            }
            if (emojiStart != null) {
                return emojiStart
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            return characterInstance.preceding(offset)
        }

        @JvmStatic
        fun loadedEmojiCompat(): EmojiCompat? {
            if (EmojiCompat.isConfigured()) {
                val emojiCompat = EmojiCompat.get()
                if (emojiCompat.loadState() == 1) {
                    return emojiCompat
                }
            }
            return null
        }

        /**
         * The value is narrowed to float first, so 0.1 is stored as its nearest float. The type 1L
         * shl 32 sets bit 32, the same type sp() uses.
         */
        @JvmStatic
        fun spOf(value: Double): Long = packTextUnit(value.toFloat(), 4294967296L)

        /**
         * sp(11) gives (1L shl 32) or the raw bits of 11.0f, the size used for the icon-button
         * label.
         */
        @JvmStatic
        fun sp(value: Int): Long = packTextUnit(value.toFloat(), 4294967296L)

        /**
         * Returns the 5-bit field starting at shift. For example, bits 0b1010100000 with shift 5
         * give 0b10101, which is 21.
         */
        @JvmStatic
        fun fiveBitsAt(bits: Int, shift: Int): Int = (bits shr shift) and 0x1f

        // Little-endian base-128 integer, at most 8 bytes.
        @JvmStatic
        fun readVarInt(buffer: ByteBuffer): Int {
            // Each byte adds its low 7 bits at position 7*index, and a clear top bit ends the
            // number. For example, bytes 0x96 then 0x01 give 0x16 plus (1 shl 7), which is 150. A
            // buffer that runs out throws BufferUnderflowException, which readChunks catches.
            var result = 0
            for (index in 0 until 8) {
                val next = buffer.get()
                result = result or ((next.toInt() and 0x7f) shl (index * 7))
                if ((next.toInt() and 0x80) == 0) {
                    return result
                }
            }
            // Reached only when eight bytes in a row all carry the continuation bit, and the value
            // gathered so far is returned without error.
            return result
        }

        /**
         * When focused, reports to the platform input service the box of the character at the
         * selection's later end, converted to root coordinates. It does so only if session is
         * still the service's current session.
         */
        @JvmStatic
        fun notifyFocusedRect(
            value: TextValue,
            delegate: TextDelegate,
            layout: TextLayoutResult,
            coordinates: LayoutCoordinates,
            session: TextInputSession,
            hasFocus: Boolean,
            offsetMapping: OffsetMapping,
        ) {
            if (hasFocus) {
                // The larger selection end is mapped into transformed-text offsets, because the
                // layout being measured holds the transformed text.
                var focusOffset = TextRanges.max(value.selection)
                focusOffset = offsetMapping.originalToTransformed(focusOffset)
                val defaultText = TextSizes.defaultText
                // Three cases. An offset inside the text uses that character's box. An offset at
                // the end uses the previous character's box: for "abc" with offset 3, the box of
                // 'c' at index 2. Empty text uses a fallback box.
                val bounds = if (focusOffset < layout.layoutInput.text.text.length) {
                    layout.getBoundingBox(focusOffset)
                } else if (focusOffset != 0) {
                    focusOffset--
                    layout.getBoundingBox(focusOffset)
                } else {
                    val defaultSize = TextSizes.computeSize(
                        delegate.style as TextStyle,
                        delegate.density as Density,
                        delegate.fontFamilyResolver as FontFamilyResolver,
                    )
                    // The low 32 bits of the computed size are its height, so the fallback box at
                    // the origin is 1 wide and one default-style line tall.
                    Bounds(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
                }
                val top = bounds.top
                val left = bounds.left
                val rootOffset = coordinates.localToRoot(
                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                )
                // Unpacks x and y from the root offset and packs them again into the same top-left
                // point.
                val rootX = Float.fromBits((rootOffset shr 32).toInt())
                val rootY = Float.fromBits((rootOffset and 0xffffffffL).toInt())
                val rootTopLeft = (rootX.toRawBits().toLong() shl 32) or (rootY.toRawBits().toLong() and 0xffffffffL)
                val width = bounds.right - left
                val height = bounds.bottom - top
                val rect = ComposeUtils.rectOf(
                    rootTopLeft,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                )
                // A session that is no longer the service's current one reports nothing.
                if (session.service.currentSession.get() == session) {
                    session.platformService.notifyFocusedRect(rect)
                }
            }
        }

        @JvmStatic
        fun packTextUnit(value: Float, type: Long): Long {
            val packed = type or (value.toRawBits().toLong() and 0xffffffffL)
            val types = TextUnits.types
            return packed
        }

        @JvmStatic
        suspend fun runSession(
            owner: SessionOwner,
            context: Context,
            host: SessionHost,
            request: SessionRequest,
            callback: SessionCallback,
        ) {
            val guard = ScopeGuard(owner)
            // This watch job on owner lives for the whole call and is cancelled in the finally
            // block.
            val watchJob = Launcher.launch(owner, null, SessionLambda(2, null, 1.toByte()), 3)
            val ownerScope = owner.scope
            val requests = RequestQueue()
            val ready = Coroutines.mutableStateFlow(false)
            val contextElement = SessionContextElement(owner, host, context)
            val sessionJob = Coroutines.job()
            // If the owner scope's context has a job, that job gets a completion handler holding
            // sessionJob. Without a parent job nothing is registered and parentHandle stays null,
            // which the finally block's null check allows for.
            val parentJob = ownerScope.context().get(UiKeys.jobKey) as JobHandle?
            val parentHandle = if (parentJob != null) {
                parentJob.invokeOnCompletion(JobLambda(sessionJob, 23.toByte()))
            } else {
                null
            }
            // Adds sessionJob and contextElement to the owner's context, so coroutines in the
            // child scope run under sessionJob and childScope.cancel() reaches them.
            val sessionContext = ownerScope.context().plus(sessionJob).plus(contextElement)
            val childScope = AppScope(sessionContext)
            val queueAdapter = QueueAdapter(requests)
            val connection = SessionConnection(childScope, queueAdapter)
            try {
                Launcher.launch(owner, guard, ConnectionTask(connection, host, context, childScope, owner, null), 2)
                Launcher.launch(
                    owner,
                    null,
                    StateWatcherTask(childScope, host, ready, context, requests, owner, request, null),
                    3,
                )
                // Suspends here, so host.start is not reached until ready meets the predicate.
                // Cancellation during the wait still runs the finally block.
                Flows.first(ready, SessionLambda(2, null, 0.toByte()))
                host.start(context, SessionStartLambda(owner, request, host, guard, 13.toByte()))
            } finally {
                // Teardown order: close the connection, dispose the guard, cancel the watch job
                // and then the child scope, and only last drop the parent-job handle.
                connection.close()
                guard.dispose()
                watchJob.cancel(null)
                childScope.cancel()
                parentHandle?.dispose()
            }
        }

        @JvmStatic
        fun layoutBehindSystemBars(window: Window) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 35) {
                WindowFlagsCompat.applyApi35(window)
                return
            }
            if (sdk >= 30) {
                WindowFlagsCompat.applyApi30(window)
                return
            }
            val decorView: View = window.decorView
            // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = decorView.systemUiVisibility or 0x700
        }

        @JvmStatic
        fun keyedInput(
            modifier: Modifier,
            key: Any?,
            state: GestureState,
            scope: ScopeHandle,
            startAction: Action0,
            endAction: Action0,
            enabled: Boolean,
            mainAction: Action0,
        ): Modifier {
            val enabledKey: Boolean? = enabled
            val handler = InputHandler(mainAction, enabled, scope, endAction, state, startAction)
            val marker = PointerInputs.marker
            return modifier.then(KeyedInputElement(key, enabledKey, handler, 4))
        }

        // Each chunk starts with a header byte: bits 3-6 tag, bit 2 an extra byte to skip,
        // bit 1 an explicit var-int length (otherwise the chunk runs to the end).
        @JvmStatic
        fun readChunks(buffer: ByteBuffer): ArrayList<TaggedChunk> {
            // Reads from a read-only copy, so the caller's buffer position never moves. For
            // example, header 0x2A gives tag 5, no extra byte and a var-int length, and a length
            // of 3 then makes the body the next 3 bytes.
            val source = buffer.asReadOnlyBuffer()
            val chunks = ArrayList<TaggedChunk>()
            while (source.hasRemaining()) {
                val header = source.duplicate()
                var tag = 0
                var length = 0
                try {
                    val first = source.get()
                    tag = (first.toInt() shr 3) and 0xf
                    if (((first.toInt() shr 2) and 1) != 0) {
                        source.get()
                    }
                    length = if (((first.toInt() shr 1) and 1) != 0) {
                        readVarInt(source)
                    } else {
                        // With no explicit length the chunk takes every remaining byte, so such a
                        // chunk is always the last one.
                        source.remaining()
                    }
                } catch (e: BufferUnderflowException) {
                    // A header cut off partway returns the chunks read so far.
                    return chunks
                }
                // A declared length running past the limit stops parsing but keeps the earlier
                // chunks.
                if (source.position() + length > source.limit()) {
                    break
                }
                (header as Buffer).limit(source.position())
                // Each body is a view of the same storage limited to the chunk's bytes, after
                // which the source position skips past it.
                val body = source.duplicate()
                (body as Buffer).limit(source.position() + length)
                chunks.add(TaggedChunk(tag, body))
                (source as Buffer).position(source.position() + length)
            }
            return chunks
        }

        @JvmStatic
        fun applyTilt(layer: LayerScope, angle: Float, vertical: Boolean) {
            // Angles past ±90 fold back by 180, so 120 becomes -60 and -150 becomes 30.
            val tilt = if (Math.abs(angle) > 90.0f) {
                angle - Math.signum(angle) * 180.0f
            } else {
                angle
            }
            if (vertical) {
                layer.setRotationX(tilt)
            } else {
                // Horizontal tilt uses the opposite sign on rotationY, so a tilt of 30 rotates Y
                // by -30.
                layer.setRotationY(-tilt)
            }
            // The camera distance scales with screen density at 40 times density.
            layer.setCameraDistance(layer.densityProvider.density() * 40.0f)
            // Uses the unfolded angle. The scale is 1.0 at 0 and 180 degrees and peaks at 1.08 at
            // ±90. For example, 120 degrees gives sin(2.094), about 0.866, so a scale of about
            // 1.069.
            val scale = Math.sin((Math.abs(angle) / 180.0f * 3.1415927f).toDouble()).toFloat() * 0.08f + 1.0f
            layer.setScaleX(scale)
            layer.setScaleY(scale)
        }

        /**
         * Walks the semantics tree under node depth first with an explicit stack. It reports each
         * visible, enabled node with non-empty bounds that has a scroll-by-offset action and a
         * vertical range whose max is above 0. A reported node's subtree is searched by a
         * recursive call at depth+1, so depth counts candidates along the path, not tree levels.
         */
        @JvmStatic
        fun collectScrollCandidates(node: SemanticsNode, depth: Int, consumer: CandidateConsumer) {
            val stack = MutableVector(arrayOfNulls<Any>(16))
            var children = node.getChildren(false, false)
            while (true) {
                // Children are appended and popped from the end, so the last child is visited
                // first.
                stack.addAll(stack.size, children)
                while (true) {
                    var size = stack.size
                    if (size == 0) {
                        return
                    }
                    size--
                    val child = stack.removeAt(size) as SemanticsNode
                    val hidden = SemanticsChecks.isHidden(child)
                    val config = child.config
                    val properties = config.properties
                    // A hidden or disabled node is dropped together with its whole subtree.
                    if (!hidden && !properties.contains(SemanticsProperties.disabled)) {
                        // Throws if a node that passes the checks has no coordinator.
                        val coordinator = child.findCoordinator()
                            ?: throw ComposeSupport.illegalState("Expected semantics node to have a coordinator.")
                        val bounds = UiExtensions.roundToIntRect(CoordinateBounds.bounds(coordinator, true))
                        // Rounded bounds with zero width or height, such as left 10 and right 10,
                        // also drop the subtree.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            val scrollKey = SemanticsActions.scrollByOffset
                            val scrollAction = config.properties.get(scrollKey) as Action2?
                            val verticalRange = properties.get(SemanticsProperties.verticalScrollRange) as ScrollRange?
                            if (scrollAction != null && verticalRange != null &&
                                (verticalRange.maxValue.invoke() as Number).toFloat() > 0.0f
                            ) {
                                val childDepth = 1 + depth
                                consumer.accept(ScrollCandidate(child, childDepth, bounds, coordinator))
                                collectScrollCandidates(child, childDepth, consumer)
                                // continue goes back to popping this stack. The candidate's
                                // children are handled by the recursion and are not pushed here.
                                continue
                            }
                            children = child.getChildren(false, false)
                            // break returns to the outer loop, which appends this node's children
                            // at the same depth before popping again.
                            break
                        }
                    }
                }
            }
        }

        /** remember { MutableInteractionSource() }, in the slot the caller just read (foundation). */
        @JvmStatic
        fun rememberInteractions(composer: Any?): Any = ComposeSteps.newInteractionSource(composer)

        /** A spacer height dp tall (on spacerModifier), then fillModifier filling fraction of the width (foundation). */
        @JvmStatic
        fun spacerThenFill(spacerModifier: Modifier, height: Float, composer: Any?, fillModifier: Modifier, fraction: Float): UiModifier {
            // The spacer is emitted during composition as a side effect, and only the fill
            // modifier is returned for the caller to use next.
            Nodes.spacer(composer as Composer, Mods.height(spacerModifier, height))
            return Mods.fillMaxWidth(fillModifier, fraction)
        }

        /** value.sp as a packed TextUnit (the rack's blank-slot label). */
        @JvmStatic
        fun packInt(value: Int): Long = TextUnits.sp(value)

        /** Sets a new node's compound key hash (Updater.setKeyHash): the node emits of the hatch call it. */
        @JvmStatic
        fun applyKeyHash(keyHash: Int, composer: Any?, setter: Any?, applyTo: Any?) =
            Updater.setKeyHash(keyHash, composer, setter, applyTo)

        /** A packed TextUnit of the value in the type (1L shl 32 sp, 2L shl 32 em). */
        @JvmStatic
        fun textUnit(value: Float, type: Long): Long = TextUnits.pack(value, type)

        /**
         * String templates turn null into "null", so (1, null, "x") gives "1nullx".
         */
        @JvmStatic
        fun concat3(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

        /** "SCANNING  3 / 10": the prefix, the count done, the separator and the total. */
        @JvmStatic
        fun concatProgress(done: Int, total: Int, prefix: String, separator: String): String = "$prefix$done$separator$total"

        /** The emoji boundary finder once emoji support has loaded, else null. */
        @JvmStatic
        fun getInstanceIfReady(): BoundaryFinder? = loadedEmojiCompat()

        /** A transport key's picture filling a size x size box at the origin. */
        @JvmStatic
        fun drawStatusIcon(scope: DrawContext, key: TransportKey, size: Float, color: Long) {
            // The centre (size/2, size/2) is packed into one Long and passed together with half.
            // For example, size 24 gives centre (12, 12) and half 12.
            val half = size / 2.0f
            val center = (half.toRawBits().toLong() shl 32) or (half.toRawBits().toLong() and 0xffffffffL)
            DeckPanels.drawTransportIcon(scope, key, center, half, size, color)
        }

        /** The PHONES jack: lit while headphones are plugged in. */
        @JvmStatic
        fun drawAudioRouteIcon(connected: Boolean, size: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
            headsetJackIcon(connected, size, modifier, composer, changed, defaults)

        /** The VOLUME knob: the volume wheel (knob wide, range long), live while not muted; a tap mutes, each step ticks. */
        @JvmStatic
        fun drawVolumeKnob(volume: Int, muted: Boolean, size: Float, range: Float, onVolume: Callback, onMute: Action,
                detent: Action, modifier: Modifier?, composer: Composer, changed: Int) =
            volumeWheel(volume, !muted, size, range, Action1 { onVolume.invoke(it) }, Action0 { onMute.invoke() },
                Action0 { detent.invoke() }, modifier, composer, 0)

        /** The TALK key (mute): lit while muted. */
        @JvmStatic
        fun drawMuteButton(muted: Boolean, size: Float, onClick: Action, modifier: Modifier?, composer: Composer, changed: Int,
                defaults: Int) = talkKey(muted, size, Action0 { onClick.invoke() }, modifier, composer, changed, defaults)
    }
}
