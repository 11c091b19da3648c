/*
 * Supplies static helpers, exposed to Java through @JvmStatic, for triangle area, pointer
 * transition and bounds tests, clamping, vector tree copying, cursor placement, lenient
 * formatting, remembered composition state and a coroutine timeout. Pointer positions, sizes and
 * paddings travel as packed Longs: the high 32 bits hold the first component and the low 32 bits
 * the second, as float bits for positions and paddings and as plain ints for sizes. The
 * composition helpers read a remembered slot, compare it with ComposeSentinels.EMPTY, and build
 * and store a new value when the slot is empty or an input changed. Consecutive rememberedValue
 * calls yield different objects, so those calls must keep their order on every run.
 */
package unnamed

import org.xmlpull.v1.XmlPullParser
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Static helpers for geometry, pointer states, value ranges, composition and coroutines.
 */
internal abstract class GeometryUtils {

    abstract fun applyPrimaryFlag(enabled: Boolean)

    abstract fun applySecondaryFlag(enabled: Boolean)

    companion object {

        /**
         * Calculates the area of a triangle with the shoelace formula.
         *
         * @param coords The coordinates of the three vertices in the order [x1, y1, x2, y2, x3, y3].
         * @return The area of the triangle, or 0 if fewer than six coordinates are given.
         */
        @JvmStatic
        fun triangleArea(coords: FloatArray): Float {
            // Coordinates beyond the first six are ignored, so a longer array is read as its first
            // triangle only.
            if (coords.size < 6) {
                return 0f
            }
            val x1 = coords[0]
            val y1 = coords[1]
            val x2 = coords[2]
            val y2 = coords[3]
            val x3 = coords[4]
            val y3 = coords[5]
            // For (0,0), (4,0), (0,3) this is (4*3 + 0 + 0 - 0 - 0 - 0) * 0.5 = 6; the sign
            // depends on the winding order of the vertices.
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            // Clockwise vertices give a negative signed area, so it is negated to return a
            // magnitude.
            if (area < 0f) {
                return -area
            }
            return area
        }

        /** Whether the pointer went down with this change and the change is not consumed. */
        @JvmStatic
        fun sonarTouchLinear(pointer: PointerChange): Boolean =
            !pointer.isHidden() && !pointer.previousDown && pointer.isDown

        /** Whether the pointer went down with this change. */
        @JvmStatic
        fun truncateTouchExponential(pointer: PointerChange): Boolean =
            !pointer.previousDown && pointer.isDown

        /** Whether the pointer went up with this change and the change is not consumed. */
        @JvmStatic
        fun sonarGestureLinear(pointer: PointerChange): Boolean =
            !pointer.isHidden() && pointer.previousDown && !pointer.isDown

        /** Whether the pointer went up with this change. */
        @JvmStatic
        fun truncateGestureExponential(pointer: PointerChange): Boolean =
            pointer.previousDown && !pointer.isDown

        // Equal bounds are allowed and return that bound; coerceDouble(5.0, 0.0, 3.0) returns 3.0.
        // A NaN value fails both comparisons and comes back as NaN.
        @JvmStatic
        fun coerceDouble(value: Double, minimum: Double, maximum: Double): Double {
            // A NaN bound makes this comparison false, so NaN bounds do not throw.
            if (minimum > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                        + " is less than minimum " + minimum + ".")
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        // Same rules as coerceDouble: an inverted range throws, and a NaN value passes through
        // unchanged because both comparisons fail.
        @JvmStatic
        fun coerceFloat(value: Float, minimum: Float, maximum: Float): Float {
            if (minimum > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                        + " is less than minimum " + minimum + ".")
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        // coerceInt(-4, 0, 10) returns 0 and coerceInt(7, 0, 10) returns 7; minimum greater than
        // maximum throws before the value is looked at.
        @JvmStatic
        fun coerceInt(value: Int, minimum: Int, maximum: Int): Int {
            if (minimum > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                        + " is less than minimum " + minimum + ".")
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        // Long variant with the same checks: the range test runs first, then the lower bound, then
        // the upper bound.
        @JvmStatic
        fun coerceLong(value: Long, minimum: Long, maximum: Long): Long {
            if (minimum > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                        + " is less than minimum " + minimum + ".")
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        // coerceIn / clamp: the names the Java callers use for the coerce helpers above.
        @JvmStatic
        fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = coerceInt(value, minimum, maximum)

        @JvmStatic
        fun coerceIn(value: Long, minimum: Long, maximum: Long): Long = coerceLong(value, minimum, maximum)

        @JvmStatic
        fun coerceIn(value: Float, minimum: Float, maximum: Float): Float = coerceFloat(value, minimum, maximum)

        @JvmStatic
        fun clamp(value: Float, minimum: Float, maximum: Float): Float = coerceFloat(value, minimum, maximum)

        /** kotlin's `start until end`. */
        @JvmStatic
        fun untilRange(start: Int, end: Int): IntRange = start until end

        /** Whether a fling step is small enough to count as none (more than half a pixel ends the fling). */
        @JvmStatic
        fun isNearZero(value: Float): Boolean = Math.abs(value) <= 0.5f

        /** Whether the pointer went up with this change, consumed or not. */
        @JvmStatic
        fun isHiddenFlagged(pointer: PointerChange): Boolean = truncateGestureExponential(pointer)

        /** Whether the pointer went up with this change and the change is not consumed. */
        @JvmStatic
        fun isHiddenAndIdle(pointer: PointerChange): Boolean = sonarGestureLinear(pointer)

        /**
         * Whether the pointer lies outside a node of [size] (packed ints); a touch pointer may also be
         * [padding] (packed floats) beyond each edge.
         */
        @JvmStatic
        fun isOutOfBounds(pointer: PointerChange, size: Long, padding: Long): Boolean {
            // The high 32 bits of the position hold the x float bits and the low 32 bits the y
            // float bits.
            val x = java.lang.Float.intBitsToFloat((pointer.position ushr 32).toInt())
            val y = java.lang.Float.intBitsToFloat(pointer.position.toInt())
            // Only pointers whose type equals 1 get the padding; every other type uses zero, so
            // the test becomes the plain node bounds.
            val padX = if (pointer.type == 1) java.lang.Float.intBitsToFloat((padding ushr 32).toInt()) else 0f
            val padY = if (pointer.type == 1) java.lang.Float.intBitsToFloat(padding.toInt()) else 0f
            // Size is unpacked as ints, not floats, so width and height are whole units.
            val width = (size ushr 32).toInt()
            val height = size.toInt()
            // Edges count as inside: with width 100 and padding x 10, x = 110 is inside and x =
            // 110.5 is outside for type 1, while for other types x = 100.5 is already outside.
            return x < -padX || x > width + padX || y < -padY || y > height + padY
        }

        /**
         * Fills [target] with elements built from the children of [source], descending into nested groups.
         */
        @JvmStatic
        fun populateGroup(target: VGroup, source: VectorGroupData) {
            // Children are walked in source order and each built element is inserted at the same
            // index i it had in the source.
            val children = source.children
            val size = children.size
            for (i in 0 until size) {
                val node = children[i]
                // A path element gets every path, fill, stroke and trim property copied, and each
                // stroke and trim setter is followed by its dirty flag so those parts are rebuilt
                // from the new values.
                if (node is VectorPathData) {
                    val element = VPath()
                    element.pathData = node.pathData
                    // Marks the path for rebuilding from the copied path data before it is next
                    // used.
                    element.isPathDirty = true
                    element.invalidate()
                    val fillType = node.pathFillType
                    // The fill type goes straight onto the element's path object instead of
                    // through a property with a dirty flag.
                    element.path.setFillType(fillType)
                    element.invalidate()
                    element.invalidate()
                    element.fill = node.fill
                    element.invalidate()
                    element.fillAlpha = node.fillAlpha
                    element.invalidate()
                    element.stroke = node.stroke
                    element.invalidate()
                    element.strokeAlpha = node.strokeAlpha
                    element.invalidate()
                    element.strokeLineWidth = node.strokeLineWidth
                    element.isStrokeDirty = true
                    element.invalidate()
                    element.strokeLineCap = node.strokeLineCap
                    element.isStrokeDirty = true
                    element.invalidate()
                    element.strokeLineJoin = node.strokeLineJoin
                    element.isStrokeDirty = true
                    element.invalidate()
                    element.strokeLineMiter = node.strokeLineMiter
                    element.isStrokeDirty = true
                    element.invalidate()
                    element.trimPathStart = node.trimPathStart
                    element.isTrimPathDirty = true
                    element.invalidate()
                    element.trimPathEnd = node.trimPathEnd
                    element.isTrimPathDirty = true
                    element.invalidate()
                    element.trimPathOffset = node.trimPathOffset
                    element.isTrimPathDirty = true
                    element.invalidate()
                    target.insertAt(i, element)
                } else if (node is VectorGroupData) {
                    // A nested group copies its name, transform and clip path; each transform
                    // field sets isMatrixDirty so the group matrix is recomputed from all seven
                    // values together.
                    val group = VGroup()
                    group.name = node.name
                    group.invalidate()
                    group.rotation = node.rotation
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.scaleX = node.scaleX
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.scaleY = node.scaleY
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.translationX = node.translationX
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.translationY = node.translationY
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.pivotX = node.pivotX
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.pivotY = node.pivotY
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.clipPathData = node.clipPathData
                    group.isClipPathDirty = true
                    group.invalidate()
                    // Recursion fills the new group before it is inserted, so the copied tree
                    // mirrors the source nesting to any depth.
                    populateGroup(group, node)
                    target.insertAt(i, group)
                }
            }
        }

        /**
         * Remembers a decay spec for the current density and a fling handler built on it.
         */
        @JvmStatic
        fun rememberFlingHandler(composer: ComposeContext): FlingHandler {
            @Suppress("UNUSED_VARIABLE")
            val baseValue = FlingDefaults.baseValue
            // The density comes from the composition local, so the spec follows the density of the
            // current composition.
            val densityInfo = composer.consume(CompositionLocals.LocalDensity) as DensityInfo
            // Recording the density first lets a density change force a new decay spec below.
            val densityChanged = composer.changedValue(densityInfo.density)
            var spec = composer.rememberedValue()
            val empty = ComposeSentinels.EMPTY
            // A new spec is built on the first composition, when the slot holds the empty
            // sentinel, or when the density changed; otherwise the remembered one is reused.
            if (densityChanged || spec === empty) {
                spec = DecaySpec(SplineDecaySpec(densityInfo))
                composer.updateRememberedValue(spec)
            }
            val decaySpec = spec as DecaySpec
            // The handler depends on the spec instance, so a density change that produced a new
            // spec also produces a new handler.
            val specChanged = composer.changed(decaySpec)
            var handler = composer.rememberedValue()
            if (specChanged || handler === empty) {
                handler = FlingHandler(decaySpec)
                composer.updateRememberedValue(handler)
            }
            return handler as FlingHandler
        }

        /**
         * Calculates the bounds of a cursor of two units thickness at [cursorOffset], mirrored for right-to-left text.
         */
        @JvmStatic
        fun cursorBounds(
            density: DensityScope,
            cursorOffset: Int,
            transformedText: TransformedTextInfo,
            layout: TextLayoutInfo?,
            rtl: Boolean,
            fieldWidth: Int
        ): Bounds {
            val rect: Bounds
            if (layout != null) {
                // The cursor offset is in original text coordinates and is mapped into the
                // transformed text before the layout is asked for its rectangle.
                val transformedOffset = transformedText.offsetMapping.originalToTransformed(cursorOffset)
                rect = layout.cursorRect(transformedOffset)
            } else {
                // Without a layout the zero rectangle puts the cursor at the left edge with zero
                // height.
                rect = Bounds.Zero
            }
            // Two density units are rounded to whole pixels for the cursor thickness.
            val thickness = density.roundToPx(2.0f)
            val left = rect.left
            // For right-to-left text the rectangle is mirrored across the field width: with width
            // 100, left 10 and thickness 3 it spans 87 to 90; left-to-right it spans 10 to 13.
            val newLeft = if (rtl) fieldWidth - left - thickness else left
            val newRight = if (rtl) fieldWidth - left else thickness + left
            val top = rect.top
            val bottom = rect.bottom
            return Bounds(newLeft, top, newRight, bottom)
        }

        // The attribute is looked up in the Android resource namespace; the parser returns null
        // when it is absent, which gives false.
        @JvmStatic
        fun hasAndroidAttribute(parser: XmlPullParser, name: String?): Boolean =
            parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null

        // Unlike isNearZero the bound is exclusive and NaN counts: 0.5f is not negligible here,
        // and NaN is.
        @JvmStatic
        fun isNegligible(value: Float): Boolean = value.isNaN() || Math.abs(value) < 0.5f

        /**
         * Determines if a [PointerChange] lies outside a rectangular area.
         *
         * @param halign The pointer to check.
         * @param availableSize The packed integer width and height of the area.
         * @param motionTrackSize The packed float extents by which the area grows on each side for pointers of type 1.
         * @return `true` if the pointer's position is outside the area, `false` otherwise.
         */
        @JvmStatic
        fun convertToCanvas(
            halign: PointerChange,
            availableSize: Long,
            motionTrackSize: Long
        ): Boolean {
            // The margins are multiplied by this factor, so they apply only when isEnabled equals
            // 1 and are zero otherwise.
            val stateNegate = if (halign.isEnabled == 1) 1f else 0f
            val position = halign.position
            // Truncating to Int keeps the low 32 bits, so shr gives the same x bits that ushr
            // would.
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            val marginX = Float.fromBits((motionTrackSize shr 32).toInt()) * stateNegate
            val marginY = Float.fromBits((motionTrackSize and 0xffffffffL).toInt()) * stateNegate

            // The non-short-circuit or evaluates all four tests; points exactly on an edge count
            // as inside.
            return (x > (availableSize shr 32).toInt() + marginX) or
                    (x < -marginX) or
                    (y < -marginY) or
                    (y > (availableSize and 0xffffffffL).toInt() + marginY)
        }

        /**
         * Formats [template] by replacing each `%s` with the next argument; arguments without a
         * placeholder are appended in square brackets.
         */
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null" instead of throwing.
            val text = template.toString()
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var i = 0
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    // A toString that throws is logged and replaced by a description of class name
                    // and identity hash, so one faulty argument does not abort formatting.
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $description", e)
                        "<" + description + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // Capacity assumes about 16 characters per argument plus the template, to limit
            // regrowth.
            val builder = StringBuilder(values.size * 16 + text.length)
            var start = 0
            while (i < values.size) {
                // Each placeholder found takes the next argument; "a %s b %s" with 1, 2, 3 fills
                // both and leaves 3 for the bracketed tail, giving "a 1 b 2 [3]".
                val placeholder = text.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(text, start, placeholder)
                builder.append(values[i])
                start = placeholder + 2
                i++
            }
            // Text after the last filled placeholder is kept as is, so "%s %s" with one argument 1
            // yields "1 %s".
            builder.append(text, start, text.length)
            // Leftover arguments are appended comma-separated in square brackets after the
            // template text.
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (rest in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Returns the packed position change of the pointer, or 0 if the change is consumed and
         * [requestedVisible] is false.
         */
        @JvmStatic
        fun getTimestampInMillis(
            pointer: PointerChange,
            requestedVisible: Boolean
        ): Long {
            // The delta is the current packed position minus the previous one, computed before the
            // consumed check.
            val previousPosition = pointer.previousPosition
            val change = AlphaUtil.minus(pointer.position, previousPosition)
            // A requestedVisible of true returns the delta even for a consumed change.
            if (!requestedVisible && pointer.isHidden()) {
                return 0L
            }
            return change
        }

        @JvmStatic
        fun produceState(producer: Function2<*, *, *>, composer: ComposeContext, initialValue: Any?): MutableValueState {
            // The state slot is filled once with initialValue; later calls reuse it and ignore a
            // new initialValue.
            var state = composer.rememberedValue()
            val empty = ComposeSentinels.EMPTY
            if (state === empty) {
                state = StateFactory.mutableStateOf(initialValue)
                composer.updateRememberedValue(state)
            }
            val valueState = state as MutableValueState
            // The producer is compared by instance, so passing a new lambda builds a new block for
            // the effect.
            val producerChanged = composer.changedInstance(producer)
            var block = composer.rememberedValue()
            if (producerChanged || block === empty) {
                block = ProduceStateBlock(producer, valueState, null, 0.toByte())
                composer.updateRememberedValue(block)
            }
            // The effect gets Unit as its key, and the same state object is returned on every run
            // so readers see values written by the producer.
            Effects.launchEffect(block as Function2<*, *, *>, composer, Unit)
            return valueState
        }

        @JvmStatic
        fun produceStateWithKeys(
            key1: Any?,
            key2: Any?,
            producer: Function2<*, *, *>,
            composer: ComposeContext,
            changed: Int
        ): MutableValueState {
            // Same slot order as produceState, but the state starts at null because this variant
            // takes no initial value.
            var state = composer.rememberedValue()
            val empty = ComposeSentinels.EMPTY
            if (state === empty) {
                state = StateFactory.mutableStateOf(null)
                composer.updateRememberedValue(state)
            }
            val valueState = state as MutableValueState
            val producerChanged = composer.changedInstance(producer)
            var block = composer.rememberedValue()
            if (producerChanged || block === empty) {
                block = ProduceStateBlock(producer, valueState, null, 2.toByte())
                composer.updateRememberedValue(block)
            }
            // Both keys reach the effect, so it is tied to key1 and key2 rather than to Unit.
            Effects.launchEffectWithKeys(key1, key2, block as Function2<*, *, *>, composer)
            return valueState
        }

        /** produceState(initialValue, key1, producer) (the rack card): the producer is relaunched when key1 changes. */
        @JvmStatic
        fun produceState(initialValue: Any?, key1: Any?, producer: Function2<*, *, *>, composer: Composer, changed: Int): MutableValueState {
            // State is created once from initialValue and kept across recompositions, like the
            // other produceState variants.
            var state = composer.rememberedValue()
            val empty = ComposeSentinels.EMPTY
            if (state === empty) {
                state = StateFactory.mutableStateOf(initialValue)
                composer.updateRememberedValue(state)
            }
            val valueState = state as MutableValueState
            val producerChanged = composer.changedInstance(producer)
            var block = composer.rememberedValue()
            if (producerChanged || block === empty) {
                block = ProduceStateBlock(producer, valueState, null, 0.toByte())
                composer.updateRememberedValue(block)
            }
            // key1 is passed with a null second key, reusing the two-key effect entry point.
            Effects.launchEffectWithKeys(key1, null, block as Function2<*, *, *>, composer)
            return valueState
        }

        // Collections.singleton returns an immutable one-element set and accepts a null element.
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> = Collections.singleton(element)

        /** Returns a progression over the same bounds with a step of 2 in the span's direction. */
        @JvmStatic
        fun stepByTwo(span: IntSpan): IntStepSpan {
            // Bounds are passed through unchanged: 0..9 with step 1 becomes 0..9 with step 2, and
            // any non-positive step becomes -2.
            val first = span.first
            val last = span.last
            val step = if (span.step > 0) 2 else -2
            return IntStepSpan(first, last, step)
        }

        /** Returns the span from [start] up to, but not including, [end]. */
        @JvmStatic
        fun spanUntil(start: Int, end: Int): IntSpan {
            // End - 1 would overflow for Int.MIN_VALUE, so that case returns the empty span
            // directly.
            if (end <= Int.MIN_VALUE) {
                return IntSpan.EMPTY
            }
            // spanUntil(2, 5) gives 2..4; when end is not greater than start, last falls below
            // first.
            return IntSpan(start, end - 1, 1)
        }

        /**
         * Runs [block] and returns its result, or null if [timeMillis] is not positive or the time runs out first.
         */
        @JvmStatic
        suspend fun runWithTimeoutOrNull(timeMillis: Long, block: Function2<*, *, *>): Any? {
            // A zero or negative time returns null without starting the block.
            if (timeMillis <= 0L) {
                return null
            }
            var timeoutJob: TimeoutJob? = null
            try {
                // The caller is suspended with its raw continuation, which the timeout job wraps
                // so the block's result resumes the caller.
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val job = TimeoutJob(timeMillis, uCont)
                    timeoutJob = job
                    // The timeout is scheduled through the delay support of the caller's context;
                    // the returned handle cancels that timer.
                    val handle = DelaySupport.delayOf(job.uCont.context).invokeOnTimeout(job.time, job, job.context)
                    // Disposing the handle when the job completes keeps the timer from firing
                    // after the block has finished.
                    JobCompletion.invokeOnCompletion(job, true, DisposeOnDone(handle))
                    // The block starts undispatched inside the job, so it begins running on the
                    // current thread before this call returns or suspends.
                    UndispatchedStart.startIgnoringTimeout(job, false, job, block)
                }
            } catch (e: TimeoutSignal) {
                // Only this call's own timeout yields null
                if (e.coroutine !== timeoutJob) {
                    // A timeout signal from an outer or unrelated timeout is propagated unchanged.
                    throw e
                }
                return null
            }
        }
    }
}
