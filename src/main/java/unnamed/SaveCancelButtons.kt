/*
 * Groups top-level helpers that Java callers see as members of UiHelpers. These include shared
 * empty arrays and tagged value pairs, small comparison, character and binary-search utilities,
 * and pointer and layout geometry on offsets packed as two float bit patterns in one Long. It also
 * has a sniffer that walks box headers and in-place truncation of long JSON strings. Most of the
 * file is settings UI written directly against a composer. HatchSettingsSheet builds the sheet and
 * passes shifted slices of its dirty bits to the section composables, which end in ActionButton,
 * while CoverPickerSection shows the cover grid. Each composable opens a restart group, packs its
 * parameter comparisons into three-bit slots, then emits nodes or skips to the group end; groups
 * and nodes must close in reverse order of opening, and applyWidgetLayout with its width and
 * height helpers turns a folded widget modifier into RemoteViews calls chosen by API level.
 */
@file:JvmName("UiHelpers")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import app.dravodor.deck.R
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared zero-length arrays: with no elements there is nothing to mutate, so one instance can be
 * handed to every caller instead of allocating a fresh empty array each time.
 */
val EMPTY_FOLDERS: Array<ContextElement> = arrayOf()

val EMPTY_SEQUENCE: BlankSequence = BlankSequence()

val EMPTY_INT_ARRAY: IntArray = intArrayOf()

val EMPTY_LONG_ARRAY: LongArray = longArrayOf()

val EMPTY_OBJECT_ARRAY: Array<Any> = arrayOf()

val EMPTY_TYPED_ARRAY: Array<TypedEntry> = arrayOf()

/**
 * Each pair here is created once at class initialization; the byte arguments are tags handed to
 * the SwitchFunction, SwitchCallback, SwitchMapper and SwitchConverter constructors and are not
 * interpreted in this file.
 */
val FUNCTION_PAIR_11_19: ValuePair = ValuePair(SwitchFunction(11.toByte()), SwitchCallback(19.toByte()))

/**
 * The brand scans in parseMp4Boxes compare against this table by looping 0 until 29, its current
 * length, so adding or removing an entry also needs those two loop bounds changed.
 */
val BOX_TYPES: IntArray = intArrayOf(
    1769172845,
    1769172786,
    1769172787,
    1769172788,
    1769172789,
    1769172790,
    1769172793,
    1635148593,
    1752589105,
    1751479857,
    1635135537,
    1836069937,
    1836069938,
    862401121,
    862401122,
    862417462,
    862417718,
    862414134,
    862414646,
    1295275552,
    1295270176,
    1714714144,
    1801741417,
    1295275600,
    1903435808,
    1297305174,
    1684175153,
    1769172332,
    1885955686,
)

val MAPPER_PAIR_28_15: ValuePair = ValuePair(SwitchMapper(28.toByte()), SwitchConverter(15.toByte()))

val MAPPER_PAIR_29_0: ValuePair = ValuePair(SwitchMapper(29.toByte()), SwitchConverter(0.toByte()))

val CONVERTER_PAIR_1_2: ValuePair = ValuePair(SwitchConverter(1.toByte()), SwitchConverter(2.toByte()))

val CONVERTER_PAIR_3_4: ValuePair = ValuePair(SwitchConverter(3.toByte()), SwitchConverter(4.toByte()))

val CONVERTER_PAIR_5_6: ValuePair = ValuePair(SwitchConverter(5.toByte()), SwitchConverter(6.toByte()))

val CONVERTER_PAIR_7_8: ValuePair = ValuePair(SwitchConverter(7.toByte()), SwitchConverter(8.toByte()))

val CONVERTER_PAIR_9_10: ValuePair = ValuePair(SwitchConverter(9.toByte()), SwitchConverter(10.toByte()))

val CONVERTER_PAIR_11_12: ValuePair = ValuePair(SwitchConverter(11.toByte()), SwitchConverter(12.toByte()))

val CONVERTER_PAIR_13_14: ValuePair = ValuePair(SwitchConverter(13.toByte()), SwitchConverter(14.toByte()))

/**
 * Wraps the selectors in a SelectorComparator tagged 0; with no selectors it reports "Failed
 * requirement." through Errors.illegalArgument and, if that call returns, yields null.
 */
fun requireNonEmpty(vararg selectors: Action1): SelectorComparator? {
    if (selectors.size > 0) {
        return SelectorComparator(selectors, 0.toByte())
    }
    Errors.illegalArgument("Failed requirement.")
    return null
}

/**
 * Orders nulls before any value: null against null is 0, null against 3 is -1, 3 against null is
 * 1, and two non-null values defer to compareTo.
 */
inline fun <T : Comparable<T>> T?.compareNullable(other: T?): Int {
    return when {
        this == null -> if (other == null) 0 else -1
        other == null -> 1
        else -> this.compareTo(other)
    }
}

/**
 * Without ignoreCase only exact equality counts. With it, both chars are upper-cased and compared,
 * then those upper-case forms are lower-cased and compared again, because some characters map to
 * different upper-case letters yet share a lower-case one. Only single-char Character mappings are
 * used, so multi-character case expansions are never considered.
 */
fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true
    if (!ignoreCase) return false

    val upperFirst = Character.toUpperCase(first)
    val upperSecond = Character.toUpperCase(second)
    return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
}

/**
 * Climbs parent() links to the topmost node; if that node is a WrappedCoordinator it then follows
 * outer links to the outermost wrapper, so the result can be a wrapper of the root rather than the
 * root node itself. A parentless node that is not a WrappedCoordinator is returned unchanged.
 */
fun PositionedNode.findRoot(): PositionedNode {
    var root: PositionedNode = this
    var parent = root.parent()
    while (parent != null) {
        root = parent
        parent = root.parent()
    }

    val wrapped = root as? WrappedCoordinator
    if (wrapped == null) {
        return root
    } else {
        var result: WrappedCoordinator = wrapped
        var outer = wrapped.outer
        while (outer != null) {
            result = outer
            outer = outer.outer
        }
        return result
    }
}

/**
 * Builds a frozen list of the mapped bundles in the input's order; an empty input gives an empty
 * built list. Elements are read by index, one mapper.apply call each.
 */
fun mapBundles(mapper: Mapper, list: List<Bundle>): RegularFrozenList {
    val builder = FrozenList.builder()
    for (index in list.indices) {
        val bundle = list.get(index)
        builder.add(mapper.apply(bundle))
    }
    return builder.build()
}

/**
 * Does nothing while the node is detached; an attached node asks the coordinator from
 * SharedUtils.requireCoordinator to invalidate its layer. The cast to ElementNode throws
 * ClassCastException for any other NodeHandle.
 */
fun NodeHandle.invalidateLayout() {
    if ((this as ElementNode).node.isAttached) {
        SharedUtils.requireCoordinator(this, 1).invalidateLayer()
    }
}

/**
 * True only for FixedSize. Null, ExpandSize, FillSize and WrapSize give false; any other SizeSpec
 * reaches Failures.noWhenBranch and, if that returns, also gives false. applyWidgetLayout uses
 * this to decide whether a sized stub layout must be inflated.
 */
fun SizeSpec?.isFixedDimension(): Boolean {
    return when {
        this !is FixedSize -> if (
            !Checks.areEqual(this, ExpandSize.instance) &&
            !Checks.areEqual(this, FillSize.instance) &&
            !Checks.areEqual(this, WrapSize.instance) &&
            this != null
        ) {
            Failures.noWhenBranch()
            false
        } else {
            false
        }

        else -> true
    }
}

/**
 * Checks the first 16 entries for the 4x4 identity, ones at indices 0, 5, 10 and 15 and zeros
 * elsewhere; shorter arrays are false and entries past index 15 are ignored. The comparisons are
 * primitive float ones, so -0f counts as 0f and any NaN makes the result false.
 */
inline val FloatArray.isIdentityMatrix: Boolean
    inline get() {
        if (this.size < 16) return false
        return this[0] == 1f && this[1] == 0f && this[2] == 0f && this[3] == 0f &&
                this[4] == 0f && this[5] == 1f && this[6] == 0f && this[7] == 0f &&
                this[8] == 0f && this[9] == 0f && this[10] == 1f && this[11] == 0f &&
                this[12] == 0f && this[13] == 0f && this[14] == 0f && this[15] == 1f
    }

/**
 * Character.isWhitespace leaves out no-break spaces such as U+00A0, while Character.isSpaceChar
 * includes them, so a char passing either test counts here.
 */
fun Char.isWhitespaceOrSpace(): Boolean {
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}

/**
 * Pairs the block, wrapped in a TaggedAction with tag 12, with the transform;
 * ComposeKit.checkArity is run on the transform with 1 before the pair is built.
 */
fun createStateFlow(block: Action2, transform: Action1): ValuePair {
    val wrapped = TaggedAction(block, 12.toByte())
    ComposeKit.checkArity(1, transform)
    return ValuePair(wrapped, transform)
}

/**
 * then appends the element, so the pointer handler comes after every modifier already in the
 * chain.
 */
fun UiModifier.withPointerInput(handler: Action1): UiModifier {
    return this.then(PointerElement(handler))
}

/**
 * Same as withPointerInput, with a KeyElement appended at the end of the chain instead.
 */
fun UiModifier.withKeyInput(handler: Action1): UiModifier {
    return this.then(KeyElement(handler))
}

/**
 * Returns the change in position since the previous event as a packed offset, x float bits in the
 * high 32 bits and y in the low 32. With an axis, both positions are first reduced to one
 * component picked by kind (1 takes x, 2 takes y) and placed on the axis with the other component
 * 0f; another kind leaves them whole. The result is 0 when horizontalIsZero is false and the
 * change is already consumed.
 */
fun resolveOffsetOrSize(change: PointerChange, axis: Axis?, kind: PointerKind, horizontalIsZero: Boolean): Long {
    var previousOffset = change.previousPosition

    if (axis != null) {
        val mode = kind.value
        var pixelOffset = 0.0f
        var resolved = true
        if (mode == 1) {
            // kind 1 reads the x float from the high half of the packed Long.
            pixelOffset = java.lang.Float.intBitsToFloat((previousOffset shr 32).toInt())
        } else if (mode == 2) {
            // kind 2 reads the y float from the low half; masking with 4294967295L keeps just
            // those 32 bits.
            pixelOffset = java.lang.Float.intBitsToFloat((previousOffset and 4294967295L).toInt())
        } else {
            resolved = false
        }

        // Example: kind 2 with Axis.Horizontal turns a previous position of (3f, 7f) into (7f,
        // 0f), so only the y motion survives and it is reported on x.
        if (resolved) {
            val long1: Long
            val long2: Long
            if (axis == Axis.Horizontal) {
                val bits = java.lang.Float.floatToRawIntBits(pixelOffset).toLong()
                long2 = java.lang.Float.floatToRawIntBits(0.0f).toLong()
                long1 = bits shl 32
            } else {
                val bits = java.lang.Float.floatToRawIntBits(0.0f).toLong()
                long2 = java.lang.Float.floatToRawIntBits(pixelOffset).toLong()
                long1 = bits shl 32
            }
            previousOffset = long1 or (long2 and 4294967295L)
        }
    }

    // resolveOffset reduces the current position with the same kind and axis rules, so both sides
    // of the subtraction use the same projection in every case, including the unreduced ones.
    val newOffset = Offsets.minus(resolveOffset(change, axis, kind), previousOffset)
    return if (!horizontalIsZero && change.isConsumed) 0L else newOffset
}

/**
 * Projects the current position the way resolveOffsetOrSize projects the previous one: no axis, or
 * a kind other than 1 or 2, returns the packed position unchanged; otherwise the chosen component
 * goes on the axis and the other half is 0f.
 */
fun resolveOffset(change: PointerChange, axis: Axis?, kind: PointerKind): Long {
    if (axis == null) return change.position

    var pixelOffset: Float

    if (kind.value == 1) {
        pixelOffset = java.lang.Float.intBitsToFloat((change.position shr 32).toInt())
    } else {
        if (kind.value != 2) return change.position
        pixelOffset = java.lang.Float.intBitsToFloat((change.position and 4294967295L).toInt())
    }

    // Stays zero; its float form supplies the 0f that fills the unused half of the packed result.
    var resolvedOffset = 0L

    return if (axis == Axis.Horizontal) {
        java.lang.Float.floatToRawIntBits(pixelOffset).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(resolvedOffset.toFloat()).toLong() and 4294967295L)
    } else {
        java.lang.Float.floatToRawIntBits(resolvedOffset.toFloat()).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(pixelOffset).toLong() and 4294967295L)
    }
}

/**
 * While the node is detached it reports through NodeChecks.illegalState, since only an attached
 * node has an owner; otherwise it returns the owner's view, and the cast throws ClassCastException
 * if that is not a View.
 */
fun ViewNodeHandle.requireView(): View {
    if (!(this as ElementNode).node.isAttached) {
        NodeChecks.illegalState("Cannot get View because the Modifier node is not currently attached.")
    }

    return OwnerViews.ownerView(SharedUtils.requireOwner(this)) as View
}

/**
 * Runs block and returns its result. An IOException other than RethrownIoException is replaced by
 * the throwable from SharedUtils.fileException(this, ex); whichever way the exists, isFile,
 * canRead and canWrite checks go, that same call is made. A RethrownIoException and every non-IO
 * exception propagate unchanged.
 */
suspend fun File.readFileSuspending(block: suspend () -> Any?): Any? {
    try {
        return block()
    } catch (ex: IOException) {
        if (ex !is RethrownIoException) {
            throw if (this.exists()) {
                if (this.isFile) {
                    if (this.canRead()) {
                        if (this.canWrite()) SharedUtils.fileException(this, ex) else SharedUtils.fileException(this, ex)
                    } else {
                        if (this.canWrite()) SharedUtils.fileException(this, ex) else SharedUtils.fileException(this, ex)
                    }
                } else {
                    if (this.canRead()) {
                        if (this.canWrite()) SharedUtils.fileException(this, ex) else SharedUtils.fileException(this, ex)
                    } else {
                        if (this.canWrite()) SharedUtils.fileException(this, ex) else SharedUtils.fileException(this, ex)
                    }
                }
            } else {
                SharedUtils.fileException(this, ex)
            }
        }
        throw ex
    }
}

/**
 * Peeks box headers from the start of the input without consuming it, within a window of 4096
 * bytes or the whole input when its known length is shorter. Some container types widen the window
 * or are descended into instead of skipped, a brand box must name an accepted brand, and some
 * types set containsMarker. Returns a result object for a too-small box, unaccepted brands, no
 * brand, or a containsMarker value that differs from isJpeg, and null when the input passes.
 */
fun PeekableInput.parseMp4Boxes(isJpeg: Boolean): SniffResult? {
    val contentLength = this.length()
    // Example: a length of 1200 gives a 1200-byte window; an unknown length (-1) or a length of
    // 10000 gives 4096.
    var limit = (if (contentLength != -1L && contentLength <= 4096L) contentLength else 4096L).toInt()

    val buffer = ParsableByteArray(64)
    var bytesRead = 0
    var hasBrand = false
    var containsMarker = false

    while (bytesRead < limit) {
        // Each pass reads the next 8 header bytes at the current peek position into the reset
        // buffer; a false return from peekFully ends the scan.
        buffer.reset(8)
        if (!this.peekFully(buffer.data, 0, 8, true)) break

        var boxSize: Long = buffer.readUnsignedInt()
        val boxType: Int = buffer.readInt()
        val headerSize: Int

        // A 32-bit size of 1 means a 64-bit size follows in the next 8 bytes, so the header is 16
        // bytes long.
        if (boxSize == 1L) {
            this.peekInto(buffer.data, 8, 8)
            headerSize = 16
            buffer.setLimit(16)
            boxSize = buffer.readUnsignedLong()
        } else {
            // A size of 0 means the box runs to the end of the input; with a known length the size
            // is rebuilt from the remaining bytes plus the 8 header bytes, otherwise it stays 0
            // and the too-small check below decides.
            if (boxSize == 0L) {
                val fileSize = this.length()
                if (fileSize != -1L) {
                    boxSize = fileSize - this.peekPosition() + 8L
                }
            }
            headerSize = 8
        }

        val headerLength = headerSize.toLong()
        // A size below the header length cannot even hold the header. One box type with an 8-byte
        // header is tolerated by treating it as header-only; every other case returns BoxTooSmall.
        if (boxSize < headerLength) {
            if (boxType != 1718773093 || headerSize != 8) {
                return BoxTooSmall(boxType, headerSize, boxSize)
            }
            boxSize = headerLength
        }

        // bytesRead counts header bytes here and payload bytes only when a payload is skipped or
        // read, so descending into a container adds just its header.
        bytesRead += headerSize
        // These two types widen the window by their size, capped at the known content length; e.g.
        // limit 4096 and size 3000 give 7096, or 5000 if the input is 5000 bytes. The first type
        // is then descended into; the second falls through to normal handling.
        if (boxType == 1836019574 || boxType == 1970628964) {
            limit += boxSize.toInt()
            if (contentLength != -1L && limit > contentLength) {
                limit = contentLength.toInt()
            }
            if (boxType == 1836019574) {
                continue
            }
        }

        // Continuing without skipping leaves the peek position at the first child, so these
        // containers' children are scanned next.
        if (boxType == 1953653099 || boxType == 1835297121 || boxType == 1835626086) {
            continue
        }

        // These types set containsMarker and end the scan at once; the brand checks after the loop
        // still run.
        if (boxType == 1836019558 || boxType == 1836475768) {
            containsMarker = true
            break
        }

        if (boxType == 1835295092) {
            hasBrand = true
        }

        // Stops before an oversized box of one type (over 1,000,000 bytes) or any box whose
        // payload would reach the window end; e.g. bytesRead 40, size 5000 with an 8-byte header
        // and limit 4096 give 40 + 4992 >= 4096, so the scan ends.
        if ((boxType == 1937007212 && boxSize > 1000000L) || bytesRead + boxSize - headerLength >= limit) {
            break
        }

        val payloadSize = (boxSize - headerLength).toInt()
        bytesRead += payloadSize

        // The brand box needs at least 8 payload bytes, the 4-byte major brand and the 4 bytes
        // skipped after it; whatever follows is read as 4-byte compatible brands.
        if (boxType == 1718909296) {
            if (payloadSize < 8) {
                return BoxTooSmall(boxType, 8, payloadSize.toLong())
            }

            buffer.reset(payloadSize)
            this.peekInto(buffer.data, 0, payloadSize)

            val brand = buffer.readInt()
            val knownBrands = BOX_TYPES
            // A brand matches when its first three bytes are 0x336770 or it is one of the known box types
            if ((brand ushr 8) == 3368816) {
                hasBrand = true
            } else {
                // The bound 29 is the length of BOX_TYPES.
                for (i in 0 until 29) {
                    if (knownBrands[i] == brand) {
                        hasBrand = true
                        break
                    }
                }
            }

            buffer.skipBytes(4)
            // Integer division drops trailing bytes that do not form a whole brand; 13 bytes left
            // give 3 entries.
            val intCount = buffer.bytesLeft() / 4
            val intArray: IntArray?
            if (!hasBrand && intCount > 0) {
                intArray = IntArray(intCount)
                for (index in 0 until intCount) {
                    val intValue = buffer.readInt()
                    intArray[index] = intValue
                    if ((intValue ushr 8) == 3368816) {
                        hasBrand = true
                        break
                    }

                    var found = false
                    for (i in 0 until 29) {
                        if (knownBrands[i] == intValue) {
                            found = true
                            break
                        }
                    }

                    if (found) {
                        hasBrand = true
                        break
                    }
                }
            } else {
                intArray = null
            }

            if (!hasBrand) {
                return UnsupportedBrands(brand, intArray)
            }
        } else if (payloadSize != 0) {
            this.skipPeek(payloadSize)
        }
    }

    // Reaching the end of the window or the input without an accepted brand gives NoBrand.
    if (!hasBrand) {
        return NoBrand.instance
    }
    // Example: isJpeg false with a marker box seen gives unexpectedlyFragmented, isJpeg true
    // without one gives unexpectedlyUnfragmented, and equal values return null.
    if (isJpeg != containsMarker) {
        return if (containsMarker) FragmentMismatch.unexpectedlyFragmented else FragmentMismatch.unexpectedlyUnfragmented
    }
    return null
}

/**
 * If flow is a ChannelFlowBase whose dropOperators() yields an upstream, that upstream is
 * collected with the flow's context; otherwise the flow itself is collected with EmptyTaskContext.
 * The mutable value starts at initial and is fed by a SharingTask launched in scope, started as
 * DEFAULT for EagerStart and UNDISPATCHED for every other policy; the returned state carries that
 * job.
 */
fun stateInScope(flow: DataFlow, scope: TaskScope, policy: StartPolicy, initial: Float?): SharedValueState {
    var pair: ValuePair? = null
    if (flow is ChannelFlowBase) {
        val upstream = flow.dropOperators()
        if (upstream != null) {
            if (flow.capacity != -3) {
            }
            val context = flow.context
            pair = ValuePair(upstream, context)
        }
    }
    if (pair == null) {
        pair = ValuePair(flow, EmptyTaskContext.instance)
    }

    val state = UiKit.mutableValueFlow(initial)
    val context = pair.second as TaskContext
    val upstream = pair.first as DataFlow
    val job = Builders.launch(
        scope,
        context,
        if (policy == EagerStart.instance) StartMode.DEFAULT else StartMode.UNDISPATCHED,
        SharingTask(policy, upstream, state, initial, null),
    )
    return SharedValueState(state, job)
}

/**
 * Codes 0 to 4 map to the listed configs; any other code, negatives included, falls back to
 * ARGB_8888.
 */
fun Int.toBitmapConfig(): Bitmap.Config {
    return when (this) {
        0 -> Bitmap.Config.ARGB_8888
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}

/**
 * Preallocates for the collection size and keeps iteration order; each mapped result is cast to
 * Bundle, so a mapper returning anything else throws ClassCastException.
 */
fun Collection<Any>.mapToBundles(mapper: Mapper): ArrayList<Bundle> {
    val result = ArrayList<Bundle>(this.size)
    val iterator = this.iterator()

    while (iterator.hasNext()) {
        val item = iterator.next()
        result.add(mapper.apply(item) as Bundle)
    }

    return result
}

/**
 * Edits the array in place and returns the same instance: strings longer than 1024 chars keep
 * their first 1024, objects are replaced by the result of truncateJsonObjectStrings, and nested
 * arrays are truncated recursively. Matching is on the exact runtime class, so numbers, booleans
 * and JSONObject.NULL are left as they are.
 */
fun JSONArray.truncateJsonArrayStrings(): JSONArray {
    val length = this.length()

    for (i in 0 until length) {
        val item = this.get(i)

        if (item.javaClass == String::class.java) {
            val text = item as String
            // Example: a 1500-char string becomes its first 1024 chars, while one of exactly 1024
            // is kept whole.
            val truncated = if (text.length > 1024) text.substring(0, 1024) else text
            this.put(i, truncated)
            continue
        }

        if (item.javaClass == JSONObject::class.java) {
            val nested = item as JSONObject
            this.put(i, (nested).truncateJsonObjectStrings())
            continue
        }

        if (item.javaClass == JSONArray::class.java) {
            val nestedArray = item as JSONArray
            nestedArray.truncateJsonArrayStrings()
            this.put(i, nestedArray)
        }
    }

    return this
}

/**
 * A null receiver yields a fresh empty JSONObject. More than 1024 keys, or a JSONException while
 * reading a value, is reported through Errors.illegalArgument with a null result. Otherwise values
 * are truncated in place by the same rules as truncateJsonArrayStrings and the same object is
 * returned.
 */
fun JSONObject?.truncateJsonObjectStrings(): JSONObject? {
    if (this == null) {
        return JSONObject()
    }

    if (this.length() > 1024) {
        Errors.illegalArgument("Too many properties (more than 1024) in JSON")
        return null
    }

    val keys = this.keys()

    while (keys.hasNext()) {
        val key = keys.next() as String

        try {
            val item = this.get(key)

            if (item.javaClass == String::class.java) {
                val text = item as String
                val truncated = if (text.length > 1024) text.substring(0, 1024) else text
                this.put(key, truncated)
                continue
            }

            if (item.javaClass == JSONObject::class.java) {
                val nested = item as JSONObject
                this.put(key, (nested).truncateJsonObjectStrings())
                continue
            }

            if (item.javaClass == JSONArray::class.java) {
                val nestedArray = item as JSONArray
                nestedArray.truncateJsonArrayStrings()
                this.put(key, nestedArray)
            }
        } catch (ex: JSONException) {
            Errors.illegalArgument("JSON parsing error. Too long (> 1024 chars) or invalid JSON")
            return null
        }
    }

    return this
}

/**
 * Shows a lazy grid with AdaptiveCells, tagged cover_bodies, whose item content is a remembered
 * CoverGridContent built from cover, onSelect, finish and state, plus a remembered effect built
 * from the grid state and cover and launched through ComposeKit.launchedEffect.
 */
fun CoverBodiesSection(
    cover: CoverModel,
    finish: String,
    state: DeckState,
    onSelect: Action1,
    modifier: UiModifier,
    composer: ComposeRecorder,
    changed: Int,
) {
    composer.startRestartGroup(1287250727)
    // Each parameter gets a three-bit slot from bit 1 up: cover 0xe, finish 0x70, state 0x380,
    // onSelect 0x1c00, modifier 0xe000; the lower bit set means unchanged, the next one changed.
    // Example: only finish changed gives 2, 32, 128, 1024 and 8192 plus the caller's bits.
    val dirty = changed or (if (composer.changedInt(cover.ordinal)) 4 else 2) or
            (if (composer.changed(finish)) 32 else 16) or
            (if (composer.changed(state)) 256 else 128) or
            (if (composer.changedInstance(onSelect)) 2048 else 1024) or
            (if (composer.changed(modifier)) 16384 else 8192)
    // 0x2493 picks bit 0 and the unchanged bit of all five slots; the comparison is false only
    // when every slot reads unchanged and bit 0 is clear, which is the one case where
    // shouldExecute is told the inputs are the same.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val gridState = GridStates.remember(composer)
        val gridChanged = composer.changed(gridState)
        val coverBits = dirty and 0xe
        // The effect is rebuilt when the grid state object changed or coverBits equals 4, the
        // changed value in cover's slot.
        val invalid = gridChanged or (coverBits == 4)
        var scrollEffect = composer.rememberedValue()
        val empty = ComposeSlots.empty
        if (invalid || scrollEffect === empty) {
            scrollEffect = TaggedSuspendBlock(gridState, cover, null, 14.toByte())
            composer.updateRememberedValue(scrollEffect)
        }
        ComposeKit.launchedEffect(scrollEffect as Action2, composer, UnitMarker.instance)
        val cells = AdaptiveCells()
        if (DpMath.compare(112.0f, 0.0f) <= 0) {
            Requirements.illegalArgument("Provided min size should be larger than zero.")
        }
        val tagged = LazyKit.testTag(modifier, "cover_bodies")
        val rowSpacing = SpacedArrangement(12.0f, true, TaggedHelper(7.toByte()))
        val columnSpacing = SpacedArrangement(14.0f, true, TaggedHelper(7.toByte()))
        // The grid content is rebuilt when cover, onSelect, finish or state reads changed;
        // modifier is left out of this key because it reaches lazyGrid directly through tagged.
        val keysChanged = (if (coverBits == 4) 1 else 0) or
                (if ((dirty and 0x1c00) == 2048) 1 else 0) or
                (if ((dirty and 0x70) == 32) 1 else 0) or
                (if ((dirty and 0x380) != 256) 0 else 1)
        var content = composer.rememberedValue()
        if (keysChanged != 0 || content === empty) {
            content = CoverGridContent(cover, onSelect, finish, state)
            composer.updateRememberedValue(content)
        }
        LazyKit.lazyGrid(cells, tagged, gridState, null, columnSpacing, rowSpacing, null, false, null, content as Action1, composer, 1769472)
    } else {
        composer.skipToGroupEnd()
    }
    // When a scope comes back, its updateBlock holds the same arguments and the caller's original
    // changed value rather than dirty, so a restart repeats the comparisons from scratch.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CoverBodiesRestart(cover, finish, state, onSelect, modifier, changed, 0.toByte())
    }
}

/**
 * Emits one widget node made by the remembered WidgetFactories.box factory, sets modifier and
 * alignment on it through NodeSetter tags 0 and 1, and renders content inside it.
 */
fun TapeSlotContent(
    modifier: WidgetModifier,
    alignment: WidgetAlignment,
    content: ComposableBlock,
    composer: ComposeRecorder,
    changed: Int,
) {
    composer.startRestartGroup(227045628)
    // 0x93 covers bit 0 and the unchanged bits of modifier, alignment and content; content's bit
    // comes only from the caller, so the body is skipped only when all three read unchanged, bit 0
    // is clear and composer.skipping() is true.
    if ((((if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(alignment)) 32 else 16)) and 0x93) == 146 &&
        composer.skipping()
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(1849434622)
        var factory = composer.rememberedValue()
        // The factory is stored once in the slot table and read back on later compositions.
        if (factory === ComposeSlots.empty) {
            factory = WidgetFactories.box
            composer.updateRememberedValue(factory)
        }
        val reference = factory as FunctionRef
        composer.endGroup(false)
        val nodeFactory = reference as Action0
        composer.startReplaceableGroup(-683746039)
        composer.startReplaceableGroup(-548224868)
        // Only a WidgetApplier can build these nodes; any other applier goes to
        // ComposeSupport.invalidApplier, and the NullPointerException is thrown if that call
        // returns.
        if (composer.applier !is WidgetApplier) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startNode()
        // While inserting, a new node is created from the factory; on recomposition the existing
        // node is reused and only the setters below update it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(NodeSetter(0.toByte()), composer, modifier)
        NodeUpdater.set(NodeSetter(1.toByte()), composer, alignment)
        content.render(composer, 6)
        // Closes the node group first, then the two replaceable groups opened before it, in
        // reverse order of opening.
        composer.endGroup(true)
        composer.endGroup(false)
        composer.endGroup(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TaggedRestartBlock(modifier, alignment, content, changed, 1.toByte())
    }
}

/**
 * Shows the title, a flow row of option chips built by OptionChips from options, title and onPick,
 * and an optional note below them. The title's slot is never compared here, so it counts only
 * through the caller's bits; the shown callers pass 6 or 390 to mark it fixed.
 */
fun SettingRow(
    title: String,
    options: List<*>,
    note: String?,
    onPick: Action1,
    composer: ComposeRecorder,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1723372292)
    var dirty = (if (composer.changed(options)) 32 else 16) or changed
    // Bit 2 of defaults marks note as defaulted: its slot is then marked fixed with 0x180 and the
    // note shown in the body is forced to null, so defaults 4 hides any note passed in.
    val noteDefault = defaults and 4
    var shownNote: String?
    if (noteDefault != 0) {
        dirty = dirty or 0x180
        shownNote = note
    } else if ((changed and 0x180) == 0) {
        shownNote = note
        dirty = dirty or (if (composer.changed(note)) 256 else 128)
    } else {
        shownNote = note
    }
    val flags = dirty or (if (composer.changedInstance(onPick)) 2048 else 1024)
    // 0x493 tests bit 0 and the unchanged bits of title, options, note and onPick. Example:
    // changed 390 with options and onPick unchanged gives 6, 16, 0x180 and 1024, which mask to 2 |
    // 16 | 128 | 1024 = 1170, so the row may be skipped.
    if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        if (noteDefault != 0) {
            shownNote = null
        }
        val columnPolicy = ColumnPolicies.columnPolicy(ComposeKit.topArrangement, UiConstants.startAlign, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocalMap()
        val base = EmptyModifier.instance
        val materialized = ComposeMisc.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiConstants.setPolicy, composer, columnPolicy)
        NodeUpdater.set(UiConstants.setLocals, composer, locals)
        NodeUpdater.set(UiConstants.setKeyHash, composer, keyHash)
        NodeUpdater.finishSetup(composer)
        NodeUpdater.set(UiConstants.setModifier, composer, materialized)
        val labelSize = Units.sp(12)
        val muted = DeckColors.muted
        TextKit.text(title, null, TextStyles.styled(4, labelSize, muted), 0, false, 0, 0, null, composer, 6, 1018)
        NodeUpdater.spacer(composer, Sizing.height(base, 8.0f))
        UiKit.flowRow(
            null,
            SpacedArrangement(8.0f, true, TaggedHelper(7.toByte())),
            SpacedArrangement(8.0f, true, TaggedHelper(7.toByte())),
            null,
            0,
            0,
            Builders.composableLambda(944029791, OptionChips(options, title, onPick, 1.toByte()), composer),
            composer,
            1573296,
            57,
        )
        // Separate replace-group keys keep the note and no-note branches in distinct slot-table
        // groups, so switching between them swaps content instead of mismatching remembered slots.
        if (shownNote != null) {
            composer.startReplaceGroup(-1469037929)
            NodeUpdater.spacer(composer, Sizing.height(base, 6.0f))
            // (flags shr 6) and 0xe moves the note's slot from bits 7 to 9 into the text call's
            // first slot, so the note text knows whether its string changed.
            TextKit.text(shownNote, null, TextStyles.plain(Units.sp(12), muted, Units.sp(0)), 0, false, 0, 0, null, composer, (flags shr 6) and 0xe, 1018)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1468898584)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block gets shownNote, which is null when note was defaulted, together with
        // the original changed and defaults.
        scope.updateBlock = SettingRowRestart(title, options, shownNote, onPick, changed, defaults)
    }
}

/**
 * Draws a dimmed full-screen layer padded by the safe-drawing insets, holding a bordered card with
 * a header row (COVER, the body count and DONE) above a weighted box with CoverPickerGrid. The
 * grid gets a remembered copy of state with its transport stopped, next to the live state.
 */
fun CoverPickerSection(
    cover: CoverModel,
    finish: String,
    state: DeckState,
    onModel: Action1,
    onFinish: Action1,
    onDone: Action0,
    composer: ComposeRecorder,
    changed: Int,
) {
    composer.startRestartGroup(1584011604)
    // Each parameter is compared only when the caller left its slot empty, e.g. (changed and 6) ==
    // 0 for cover, so bits a parent already settled are taken as given.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInt(cover.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(finish)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 in the caller's state slot switches the comparison from changed to
        // changedInstance.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(state) else composer.changedInstance(state)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onModel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFinish)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDone)) 131072 else 65536)
    }
    // 0x12493 covers bit 0 and the unchanged bit of all six slots; 74898 is those six unchanged
    // bits alone, the only value that lets the body be skipped.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // The stopped copy is rebuilt when state's slot reads changed, or when the slot carries
        // 0x200 and changed(state) reports a difference now.
        val stateChanged = if ((dirty and 0x380) != 256 && ((dirty and 0x200) == 0 || !composer.changed(state))) 0 else 1
        var stopped = composer.rememberedValue()
        val empty = ComposeSlots.empty
        if (stateChanged != 0 || stopped === empty) {
            // A copy of state with TransportState.STOPPED, remembered so the previews get a
            // stopped deck without building a new object on every pass.
            stopped = DeckState.copy(state, null, null, 0L, TransportState.STOPPED, false, null, null, 0, 0, false, false, null, null, false, 0.0f, 16375)
            composer.updateRememberedValue(stopped)
        }
        val previewState = stopped as DeckState
        val base = EmptyModifier.instance
        val scrim = Backgrounds.background(
            Sizing.fillMaxSize(base, 1.0f),
            Colors.withAlpha(Colors.black, 0.55f, 0.0f, 0.0f, 0.0f, 14),
            Backgrounds.rectangle,
        )
        val scrimInteractions = composer.rememberedValue()
        val dismissible = androidx.compose.foundation.a.a(
            scrim,
            (if (scrimInteractions === empty) ComposeHelpers.rememberInteractions(composer) else scrimInteractions) as InteractionHolder,
            onDone,
        )
        val insetPadded = ComposeSupport.windowInsetsPadding(dismissible, InsetOps.current(composer).safeDrawing)
        val boxPolicy = BoxPolicies.of(UiConstants.centerAlign, false)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocalMap()
        val boxModifier = ComposeMisc.materialize(composer, insetPadded)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = UiConstants.setPolicy
        NodeUpdater.set(setPolicy, composer, boxPolicy)
        val setLocals = UiConstants.setLocals
        NodeUpdater.set(setLocals, composer, locals)
        val setKeyHash = UiConstants.setKeyHash
        NodeUpdater.set(setKeyHash, composer, keyHash)
        NodeUpdater.finishSetup(composer)
        val setModifier = UiConstants.setModifier
        NodeUpdater.set(setModifier, composer, boxModifier)
        val card = SharedUtils.border(
            GestureOps.consumeGestures(
                Builders.clip(InsetOps.shadow(Sizing.fillMaxSize(base, 0.94f), 20.0f, CornerShapes.rounded(18.0f)), CornerShapes.rounded(18.0f)),
                7,
            ),
            1.0f,
            Colors.withAlpha(Colors.white, 0.1f, 0.0f, 0.0f, 0.0f, 14),
            CornerShapes.rounded(18.0f),
        )
        val cardInteractionsValue = composer.rememberedValue()
        val cardInteractions = (if (cardInteractionsValue === empty) ComposeHelpers.rememberInteractions(composer) else cardInteractionsValue) as InteractionHolder
        // The no-op action is remembered once, so the same instance reaches the card on every
        // recomposition.
        var swallowClick = composer.rememberedValue()
        if (swallowClick === empty) {
            swallowClick = TaggedNoop(17.toByte())
            composer.updateRememberedValue(swallowClick)
        }
        val sheet = LazyKit.testTag(
            UiKit.padding(androidx.compose.foundation.a.a(card, cardInteractions, swallowClick as Action0), 20.0f),
            "cover_picker",
        )
        val columnPolicy = ColumnPolicies.columnPolicy(ComposeKit.topArrangement, UiConstants.startAlign, composer, 0)
        val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ComposeMisc.materialize(composer, sheet)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, columnPolicy)
        NodeUpdater.set(setLocals, composer, columnLocals)
        ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, columnModifier)
        val centerVertical = UiConstants.centerVerticalAlign
        val rowPolicy = RowPolicies.rowPolicy(ComposeKit.startArrangement, centerVertical, composer, 48)
        val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val rowLocals = composer.currentLocalMap()
        val rowModifier = ComposeMisc.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, rowPolicy)
        NodeUpdater.set(setLocals, composer, rowLocals)
        ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, rowModifier)
        TextKit.text("COVER", null, TextStyles.styled(6, Units.sp(20), 0L), 0, false, 0, 0, null, composer, 6, 1018)
        NodeUpdater.spacer(composer, Sizing.width(base, 12.0f))
        // The count is the number of CoverModel entries; 12 entries give "12 BODIES".
        TextKit.text(
            CoverModel.allEntries.size.toString() + " BODIES",
            null,
            TextStyles.styled(4, Units.sp(12), DeckColors.muted),
            0,
            false,
            0,
            0,
            null,
            composer,
            0,
            1018,
        )
        // The weight-1 spacer takes the remaining row width, pushing DONE to the end of the row.
        NodeUpdater.spacer(composer, WeightModifier(1.0f, true))
        // (dirty shr 9) and 0x380 moves onDone's slot from bits 16 to 18 into ActionButton's
        // onClick slot at bits 7 to 9; 0x36 marks label and tag fixed.
        ActionButton("DONE", "cover_picker_done", onDone, composer, ((dirty shr 9) and 0x380) or 0x36)
        composer.endGroup(true)
        NodeUpdater.spacer(composer, Sizing.height(base, 16.0f))
        Containers.box(
            Sizing.fillMaxWidth(WeightModifier(1.0f, true), 1.0f),
            null,
            Builders.composableLambda(2034589506, CoverPickerGrid(cover, finish, state, onFinish, previewState, onModel), composer),
            composer,
            3072,
            6,
        )
        // After the row closed above, these end the column and then the outer box, mirroring their
        // opening order.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CoverPickerRestart(cover, finish, state, onModel, onFinish, onDone, changed)
    }
}

/**
 * Shows the COVER label and a rounded, bordered card row with a 54f thumbnail of a stopped copy of
 * state, the cover label and name, the finish label, the description and a CHANGE button; onChange
 * is passed to the card modifier, the thumbnail and the button.
 */
fun CoverSection(
    cover: CoverModel,
    finish: String,
    state: DeckState,
    onChange: Action0,
    composer: ComposeRecorder,
    changed: Int,
) {
    composer.startRestartGroup(-516061514)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInt(cover.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(finish)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(state) else composer.changedInstance(state)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onChange)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Finishes.resolve turns cover and the finish string into the finish whose label appears
        // on the thumbnail and again in the text column.
        val finishInfo = Finishes.resolve(cover, finish)
        val topArrangement = ComposeKit.topArrangement
        val startAlign = UiConstants.startAlign
        val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlign, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocalMap()
        val base = EmptyModifier.instance
        val materialized = ComposeMisc.materialize(composer, base)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = UiConstants.setPolicy
        NodeUpdater.set(setPolicy, composer, columnPolicy)
        val setLocals = UiConstants.setLocals
        NodeUpdater.set(setLocals, composer, locals)
        val setKeyHash = UiConstants.setKeyHash
        NodeUpdater.set(setKeyHash, composer, keyHash)
        NodeUpdater.finishSetup(composer)
        val setModifier = UiConstants.setModifier
        NodeUpdater.set(setModifier, composer, materialized)
        val labelSize = Units.sp(12)
        val muted = DeckColors.muted
        TextKit.text("COVER", null, TextStyles.styled(4, labelSize, muted), 0, false, 0, 0, null, composer, 6, 1018)
        val cardModifier = UiKit.padding(
            androidx.compose.foundation.a.b(
                SharedUtils.border(
                    Backgrounds.background(
                        Builders.clip(
                            LazyKit.testTag(ComposeHelpers.spacerThenFill(base, 8.0f, composer, base, 1.0f), "hatch_cover"),
                            CornerShapes.rounded(10.0f),
                        ),
                        TextKit.color(4279966750L),
                        Backgrounds.rectangle,
                    ),
                    1.0f,
                    Colors.withAlpha(Colors.white, 0.08f, 0.0f, 0.0f, 0.0f, 14),
                    CornerShapes.rounded(10.0f),
                ),
                false,
                null,
                onChange,
                15,
            ),
            10.0f,
        )
        val centerVertical = UiConstants.centerVerticalAlign
        val rowPolicy = RowPolicies.rowPolicy(ComposeKit.startArrangement, centerVertical, composer, 48)
        val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val rowLocals = composer.currentLocalMap()
        val rowModifier = ComposeMisc.materialize(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, rowPolicy)
        NodeUpdater.set(setLocals, composer, rowLocals)
        ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, rowModifier)
        val finishLabel = finishInfo.label
        // Same rebuild rule for the stopped copy as in CoverPickerSection: a changed state slot,
        // or 0x200 plus a difference reported now.
        val stateChanged = if ((dirty and 0x380) != 256 && ((dirty and 0x200) == 0 || !composer.changed(state))) 0 else 1
        var stopped = composer.rememberedValue()
        if (stateChanged != 0 || stopped === ComposeSlots.empty) {
            stopped = DeckState.copy(state, null, null, 0L, TransportState.STOPPED, false, null, null, 0, 0, false, false, null, null, false, 0.0f, 16375)
            composer.updateRememberedValue(stopped)
        }
        // Flags: (dirty and 0xe) passes cover's slot through, 0xc00 marks the literal 54f size
        // fixed, and (dirty shl 6) and 0x70000 moves onChange's slot from bits 10 to 12 to bits 16
        // to 18, the slot of coverThumb's sixth argument.
        UiKit.coverThumb(
            cover,
            finishLabel,
            stopped as DeckState,
            54.0f,
            null,
            onChange,
            composer,
            (dirty and 0xe) or 0xc00 or (0x70000 and (dirty shl 6)),
            16,
        )
        NodeUpdater.spacer(composer, Sizing.width(base, 14.0f))
        val weight = WeightModifier(1.0f, true)
        val textPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlign, composer, 0)
        val textKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val textLocals = composer.currentLocalMap()
        val textModifier = ComposeMisc.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, textPolicy)
        NodeUpdater.set(setLocals, composer, textLocals)
        ComposeHelpers.applyKeyHash(textKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, textModifier)
        TextKit.text(ComposeHelpers.concat3(cover.label, "  ", cover.name), null, TextStyles.styled(4, Units.sp(14), DeckColors.accent), 0, false, 0, 0, null, composer, 0, 1018)
        TextKit.text(finishInfo.label, null, TextStyles.styled(4, Units.sp(12), DeckColors.text), 0, false, 0, 0, null, composer, 0, 1018)
        NodeUpdater.spacer(composer, Sizing.height(base, 4.0f))
        TextKit.text(cover.description, null, TextStyles.plain(Units.sp(11), muted, Units.sp(0)), 2, false, 2, 0, null, composer, 1597440, 938)
        composer.endGroup(true)
        NodeUpdater.spacer(composer, Sizing.width(base, 10.0f))
        // (dirty shr 3) and 0x380 moves onChange's slot from bits 10 to 12 into ActionButton's
        // onClick slot.
        ActionButton("CHANGE", "cover_change", onChange, composer, ((dirty shr 3) and 0x380) or 0x36)
        // Closes the card row, then the outer column.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CoverSectionRestart(cover, finish, state, onChange, changed, 1.toByte())
    }
}

/**
 * Builds the settings sheet: a dimmed full-screen box holding a scrollable card with the
 * music-folder and keep-with-music sections, one SettingRow per option, the cover section, hidden
 * tapes when any exist, an access button or no-music note, and the HOME WIDGET and CLOSE HATCH
 * buttons. While pickerOpen is true, CoverPickerSection follows the card in the same box. Each
 * option handler is a TaggedSettingSetter on controller, remembered and rebuilt only when
 * controller reads changed.
 */
fun HatchSettingsSheet(
    settings: DeckSettings,
    state: DeckState,
    hiddenTapes: List<*>,
    hasMusicAccess: Boolean,
    noMusicFound: Boolean,
    trackCount: Int,
    progress: ScanProgress?,
    controller: DeckController,
    onAllowAccess: Action0,
    onClose: Action0,
    composer: ComposeRecorder,
    changed: Int,
) {
    val setModifier = UiConstants.setModifier
    val setKeyHash = UiConstants.setKeyHash
    val setLocals = UiConstants.setLocals
    val setPolicy = UiConstants.setPolicy
    val usageStats = settings.usageStats
    val keySounds = settings.keySounds
    val showShort = settings.showShortRecordings
    val rackOrder = settings.rackOrder
    val rackGrouping = settings.rackGrouping
    val autoReverse = settings.autoReverse
    val tapeType = settings.tapeType
    val tapeWear = settings.tapeWear
    val windSpeed = settings.windSpeed
    val mode = settings.mode
    composer.startRestartGroup(1545787144)
    // Slots run from settings at bits 1 to 3 up to onAllowAccess at bits 25 to 27; onClose's slot
    // at bits 28 to 30 is never compared here and comes only from the caller's changed.
    val dirty = changed or (if (composer.changed(settings)) 4 else 2) or
            (if (composer.changed(state)) 32 else 16) or
            (if (composer.changed(hiddenTapes)) 256 else 128) or
            (if (composer.changedBoolean(hasMusicAccess)) 2048 else 1024) or
            (if (composer.changedBoolean(noMusicFound)) 16384 else 8192) or
            (if (composer.changedInt(trackCount)) 131072 else 65536) or
            (if (composer.changed(progress)) 1048576 else 524288) or
            (if (composer.changed(controller)) 8388608 else 4194304) or
            (if (composer.changedInstance(onAllowAccess)) 67108864 else 33554432)
    // 0x12492493 tests bit 0 and the unchanged bit of all ten slots, onClose's included, so
    // onClose counts as unchanged only when the caller set that bit.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        var pickerValue = composer.rememberedValue()
        val empty = ComposeSlots.empty
        if (pickerValue === empty) {
            // pickerOpen is created false the first time and then read back from the slot table,
            // so its value survives recomposition.
            pickerValue = States.mutableOf(false)
            composer.updateRememberedValue(pickerValue)
        }
        val pickerOpen = pickerValue as MutableValue
        val base = EmptyModifier.instance
        val scrim = Backgrounds.background(
            Sizing.fillMaxSize(base, 1.0f),
            Colors.withAlpha(Colors.black, 0.6f, 0.0f, 0.0f, 0.0f, 14),
            Backgrounds.rectangle,
        )
        val scrimInteractions = composer.rememberedValue()
        val dismissible = androidx.compose.foundation.a.a(
            scrim,
            (if (scrimInteractions === empty) ComposeHelpers.rememberInteractions(composer) else scrimInteractions) as InteractionHolder,
            onClose,
        )
        val insetPadded = ComposeSupport.windowInsetsPadding(dismissible, InsetOps.current(composer).safeDrawing)
        val boxPolicy = BoxPolicies.of(UiConstants.centerAlign, false)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocalMap()
        val boxModifier = ComposeMisc.materialize(composer, insetPadded)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, boxPolicy)
        NodeUpdater.set(setLocals, composer, locals)
        ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, boxModifier)
        val card = SharedUtils.border(
            GestureOps.consumeGestures(
                Builders.clip(
                    InsetOps.shadow(Sizing.fillMaxWidth(Sizing.maxWidth(460.0f), 0.9f), 20.0f, CornerShapes.rounded(18.0f)),
                    CornerShapes.rounded(18.0f),
                ),
                7,
            ),
            1.0f,
            Colors.withAlpha(Colors.white, 0.1f, 0.0f, 0.0f, 0.0f, 14),
            CornerShapes.rounded(18.0f),
        )
        val cardInteractionsValue = composer.rememberedValue()
        val cardInteractions = (if (cardInteractionsValue === empty) ComposeHelpers.rememberInteractions(composer) else cardInteractionsValue) as InteractionHolder
        var swallowClick = composer.rememberedValue()
        if (swallowClick === empty) {
            swallowClick = TaggedNoop(29.toByte())
            composer.updateRememberedValue(swallowClick)
        }
        val sheet = LazyKit.testTag(
            UiKit.padding(
                UiKit.verticalScroll(
                    androidx.compose.foundation.a.a(card, cardInteractions, swallowClick as Action0),
                    UiKit.rememberScroll(composer),
                ),
                24.0f,
            ),
            "hatch_sheet",
        )
        val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(18.0f, true, TaggedHelper(7.toByte())), UiConstants.startAlign, composer, 6)
        val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ComposeMisc.materialize(composer, sheet)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, columnPolicy)
        NodeUpdater.set(setLocals, composer, columnLocals)
        ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, columnModifier)
        TextKit.text("SERVICE HATCH", null, TextStyles.styled(6, Units.sp(20), 0L), 0, false, 0, 0, null, composer, 6, 1018)
        // (dirty shr 12) and 0x1ff0 moves the trackCount, progress and controller slots from bits
        // 16, 19 and 22 down to bits 4, 7 and 10, MusicFoldersSection's second to fourth slots;
        // its folders slot stays empty, so it compares settings.musicFolders itself.
        MusicFoldersSection(settings.musicFolders, trackCount, progress, controller, composer, (dirty shr 12) and 0x1ff0)
        val folderUri = settings.musicFolderUri
        val upperBits = dirty shr 18
        // controller's slot moved down to bits 4 to 6, the controller slot of both
        // KeepWithMusicSection and HiddenTapesSection.
        val controllerBits = upperBits and 0x70
        KeepWithMusicSection(folderUri, controller, composer, controllerBits)
        val deck = PlayMode.DECK
        val deckOption = ChoiceOption("DECK", mode == deck)
        val isBench = mode == PlayMode.BENCH
        val modeOptions = ComposeMisc.listOf(arrayOf(deckOption, ChoiceOption("BENCH", isBench)))
        // Example: DECK mode where hasDoor is true reads "Plays only with the door shut."; BENCH
        // where it is false reads "Play and stop with the lid open too: the keys are under the
        // deck."
        val closure = if (composer.consume(Locals.hasDoor) as Boolean) "door" else "lid"
        val modePrefix: String
        val modeSuffix: String
        if (mode == deck) {
            modePrefix = "Plays only with the "
            modeSuffix = " shut."
        } else {
            modePrefix = "Play and stop with the "
            modeSuffix = " open too: the keys are under the deck."
        }
        val modeNote = ComposeHelpers.concat3(modePrefix, closure, modeSuffix)
        val controllerDirty = dirty and 0x1c00000
        // controllerDirty equals 8388608, bit 23, only when controller's slot reads changed; every
        // remembered handler below is rebuilt in that case and reused otherwise.
        val modeChanged = if (controllerDirty != 8388608) 0 else 1
        var onMode = composer.rememberedValue()
        if (modeChanged != 0 || onMode === empty) {
            onMode = TaggedSettingSetter(controller, 8.toByte())
            composer.updateRememberedValue(onMode)
        }
        // 6 marks only the title fixed; the mode note is built at run time, so its slot stays
        // empty and SettingRow compares it.
        SettingRow("MODE", modeOptions, modeNote, onMode as Action1, composer, 6, 0)
        // The levels come from stepping IntSpan(0, 3, 1), one ChoiceOption per level, selected
        // when it equals settings.tapeCharacter.
        val characterRange: IntStep = IntSpan(0, 3, 1)
        val characterOptions = ArrayList<ChoiceOption>(CollectionUtils.sizeOrDefault(characterRange))
        val characterIterator = characterRange.iterator()
        while (true) {
            val stepIterator = characterIterator as IntStepIterator
            if (!stepIterator.hasNextValue) {
                break
            }
            val level = stepIterator.nextInt()
            characterOptions.add(ChoiceOption(level.toString(), settings.tapeCharacter == level))
        }
        val characterChanged = if (controllerDirty != 8388608) 0 else 1
        var onCharacter = composer.rememberedValue()
        if (characterChanged != 0 || onCharacter === empty) {
            onCharacter = TaggedSettingSetter(controller, 9.toByte())
            composer.updateRememberedValue(onCharacter)
        }
        // 390 marks both title and note fixed, since both are string literals.
        SettingRow("TAPE CHARACTER", characterOptions, "0 is clean. Higher adds wow, flutter and saturation.", onCharacter as Action1, composer, 390, 0)
        val windEntries = WindSpeed.allEntries
        val windOptions = ArrayList<ChoiceOption>(CollectionUtils.sizeOrDefault(windEntries))
        val windIterator = EntryIterator(windEntries, 0.toByte())
        while (windIterator.hasNext()) {
            val speed = windIterator.next() as WindSpeed
            windOptions.add(ChoiceOption(speed.name, windSpeed == speed))
        }
        val windOrdinal = windSpeed.ordinal
        val windNote: String
        // Ordinals 0 to 2 pick the wind note; any other ordinal reaches Failures.noWhenBranch and
        // returns from the sheet.
        if (windOrdinal != 0) {
            if (windOrdinal != 1) {
                if (windOrdinal != 2) {
                    Failures.noWhenBranch()
                    return
                }
                windNote = "FF / REW at 16\u00d7, then 60\u00d7."
            } else {
                windNote = "FF / REW at 8\u00d7, then 24\u00d7 \u2014 about a real Walkman."
            }
        } else {
            windNote = "FF / REW at 3\u00d7, then 8\u00d7."
        }
        val windChanged = if (controllerDirty != 8388608) 0 else 1
        var onWind = composer.rememberedValue()
        if (windChanged != 0 || onWind === empty) {
            onWind = TaggedSettingSetter(controller, 10.toByte())
            composer.updateRememberedValue(onWind)
        }
        SettingRow("WIND SPEED", windOptions, windNote, onWind as Action1, composer, 6, 0)
        val wearEntries = TapeWear.allEntries
        val wearOptions = ArrayList<ChoiceOption>(CollectionUtils.sizeOrDefault(wearEntries))
        val wearIterator = EntryIterator(wearEntries, 0.toByte())
        while (wearIterator.hasNext()) {
            val wear = wearIterator.next() as TapeWear
            wearOptions.add(ChoiceOption(wear.name, tapeWear == wear))
        }
        val wearOrdinal = tapeWear.ordinal
        val wearText: String
        if (wearOrdinal != 0) {
            if (wearOrdinal != 1) {
                if (wearOrdinal != 2) {
                    if (wearOrdinal != 3) {
                        Failures.noWhenBranch()
                        return
                    }
                    wearText = "A tape starts to stretch after 10 minutes \u2014 to try it out."
                } else {
                    wearText = "A tape starts to stretch after about 5 hours of play."
                }
            } else {
                wearText = "A tape starts to stretch after about 20 hours of play."
            }
        } else {
            wearText = "Tapes never wear out."
        }
        // Example: ordinal 1 gives "A tape starts to stretch after about 20 hours of play. Fix it
        // in MAINTENANCE."
        val wearNote = wearText + " Fix it in MAINTENANCE."
        val wearChanged = if (controllerDirty != 8388608) 0 else 1
        var onWear = composer.rememberedValue()
        if (wearChanged != 0 || onWear === empty) {
            onWear = TaggedSettingSetter(controller, 0.toByte())
            composer.updateRememberedValue(onWear)
        }
        SettingRow("TAPE WEAR", wearOptions, wearNote, onWear as Action1, composer, 6, 0)
        val normalOption = ChoiceOption("NORMAL", tapeType == TapeType.NORM)
        val isMetal = tapeType == TapeType.METAL
        val tapeOptions = ComposeMisc.listOf(arrayOf(normalOption, ChoiceOption("METAL", isMetal)))
        val tapeChanged = if (controllerDirty != 8388608) 0 else 1
        var onTape = composer.rememberedValue()
        if (tapeChanged != 0 || onTape === empty) {
            onTape = TaggedSettingSetter(controller, 1.toByte())
            composer.updateRememberedValue(onTape)
        }
        SettingRow("TAPE", tapeOptions, "METAL adds a gentle presence lift.", onTape as Action1, composer, 390, 0)
        val coverModel = settings.coverModel
        val coverFinish = settings.coverFinish
        var openPickerValue = composer.rememberedValue()
        if (openPickerValue === empty) {
            // The open and close actions are TaggedToggle objects on pickerOpen with tags 16 and
            // 17, each remembered once, since pickerOpen keeps the same identity for the life of
            // this slot.
            openPickerValue = TaggedToggle(pickerOpen, 16.toByte())
            composer.updateRememberedValue(openPickerValue)
        }
        val openPicker = openPickerValue as Action0
        // state's slot shifted from bits 4 to 6 to bits 7 to 9, state's slot in both CoverSection
        // and CoverPickerSection; 0xc00 and 0x30000 at the call sites mark their remembered
        // handler slots fixed.
        val stateBits = (dirty shl 3) and 0x380
        CoverSection(coverModel, coverFinish, state, openPicker, composer, 0xc00 or stateBits)
        val reverseOptions = ComposeMisc.listOf(arrayOf(ChoiceOption("OFF", !autoReverse), ChoiceOption("ON", autoReverse)))
        val reverseChanged = if (controllerDirty != 8388608) 0 else 1
        var onReverse = composer.rememberedValue()
        if (reverseChanged != 0 || onReverse === empty) {
            onReverse = TaggedSettingSetter(controller, 2.toByte())
            composer.updateRememberedValue(onReverse)
        }
        SettingRow("AUTO REVERSE", reverseOptions, "At the end of a side, turn the tape over and keep playing.", onReverse as Action1, composer, 390, 0)
        val artistOption = ChoiceOption("ARTIST", rackGrouping == RackGrouping.ARTIST)
        val isAlbum = rackGrouping == RackGrouping.ALBUM
        val rackOptions = ComposeMisc.listOf(arrayOf(artistOption, ChoiceOption("ALBUM", isAlbum)))
        val rackChanged = if (controllerDirty != 8388608) 0 else 1
        var onRack = composer.rememberedValue()
        if (rackChanged != 0 || onRack === empty) {
            onRack = TaggedSettingSetter(controller, 3.toByte())
            composer.updateRememberedValue(onRack)
        }
        // defaults 4 marks the note as defaulted, so SettingRow shows no note for this row.
        SettingRow("RACK", rackOptions, null, onRack as Action1, composer, 6, 4)
        val alphabeticOption = ChoiceOption("A\u2013Z", rackOrder == RackOrder.AZ)
        val isCustom = rackOrder == RackOrder.CUSTOM
        val orderOptions = ComposeMisc.listOf(arrayOf(alphabeticOption, ChoiceOption("CUSTOM", isCustom)))
        val orderChanged = if (controllerDirty != 8388608) 0 else 1
        var onOrder = composer.rememberedValue()
        if (orderChanged != 0 || onOrder === empty) {
            onOrder = TaggedSettingSetter(controller, 4.toByte())
            composer.updateRememberedValue(onOrder)
        }
        SettingRow("RACK ORDER", orderOptions, "To set your own order, hold a tape in the rack and drag it up or down.", onOrder as Action1, composer, 390, 0)
        // Distinct replace-group keys keep the with-tapes and empty branches apart in the slot
        // table.
        if (!hiddenTapes.isEmpty()) {
            composer.startReplaceGroup(-1224943195)
            // (dirty shr 6) and 0xe moves hiddenTapes' slot from bits 7 to 9 into
            // HiddenTapesSection's first slot.
            HiddenTapesSection(hiddenTapes, controller, composer, ((dirty shr 6) and 0xe) or controllerBits)
        } else {
            composer.startReplaceGroup(681498334)
        }
        composer.endGroup(false)
        val shortOptions = ComposeMisc.listOf(arrayOf(ChoiceOption("HIDE", !showShort), ChoiceOption("SHOW", showShort)))
        val shortChanged = if (controllerDirty != 8388608) 0 else 1
        var onShort = composer.rememberedValue()
        if (shortChanged != 0 || onShort === empty) {
            onShort = TaggedSettingSetter(controller, 5.toByte())
            composer.updateRememberedValue(onShort)
        }
        SettingRow("SHORT RECORDINGS", shortOptions, "Recordings under 20 seconds.", onShort as Action1, composer, 390, 0)
        val soundOptions = ComposeMisc.listOf(arrayOf(ChoiceOption("ON", keySounds), ChoiceOption("OFF", !keySounds)))
        val soundChanged = if (controllerDirty != 8388608) 0 else 1
        var onSound = composer.rememberedValue()
        if (soundChanged != 0 || onSound === empty) {
            onSound = TaggedSettingSetter(controller, 6.toByte())
            composer.updateRememberedValue(onSound)
        }
        SettingRow("KEY SOUNDS", soundOptions, null, onSound as Action1, composer, 6, 4)
        val statsOptions = ComposeMisc.listOf(arrayOf(ChoiceOption("ON", usageStats), ChoiceOption("OFF", !usageStats)))
        val statsChanged = if (controllerDirty != 8388608) 0 else 1
        var onStats = composer.rememberedValue()
        if (statsChanged != 0 || onStats === empty) {
            onStats = TaggedSettingSetter(controller, 7.toByte())
            composer.updateRememberedValue(onStats)
        }
        SettingRow(
            "USAGE STATS",
            statsOptions,
            "Anonymous counts of folds, tapes loaded and features used. Never your music, labels or folders.",
            onStats as Action1,
            composer,
            390,
            0,
        )
        // Without access the sheet offers the permission button; with access but no music found it
        // shows the demo-tapes note; otherwise an empty group keeps the slot layout the same
        // shape.
        if (!hasMusicAccess) {
            composer.startReplaceGroup(682271226)
            // upperBits and 0x380 is onAllowAccess's slot, bits 25 to 27, moved into
            // ActionButton's onClick slot.
            ActionButton("ALLOW MUSIC ACCESS", "hatch_permission", onAllowAccess, composer, (upperBits and 0x380) or 0x36)
            composer.endGroup(false)
        } else if (noMusicFound) {
            composer.startReplaceGroup(682395040)
            TextKit.text(
                "No music found on this phone. Showing demo tapes.",
                null,
                TextStyles.plain(Units.sp(12), DeckColors.muted, Units.sp(0)),
                0,
                false,
                0,
                0,
                null,
                composer,
                6,
                1018,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(682546878)
            composer.endGroup(false)
        }
        val buttonRowPolicy = RowPolicies.rowPolicy(SpacedArrangement(10.0f, true, TaggedHelper(7.toByte())), UiConstants.topAlign, composer, 6)
        val buttonRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val buttonRowLocals = composer.currentLocalMap()
        val buttonRowModifier = ComposeMisc.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, buttonRowPolicy)
        NodeUpdater.set(setLocals, composer, buttonRowLocals)
        ComposeHelpers.applyKeyHash(buttonRowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, buttonRowModifier)
        val widgetChanged = if (controllerDirty != 8388608) 0 else 1
        var onWidget = composer.rememberedValue()
        if (widgetChanged != 0 || onWidget === empty) {
            onWidget = TaggedControllerAction(controller, 3.toByte())
            composer.updateRememberedValue(onWidget)
        }
        // 54 (0x36) marks label and tag fixed; the 438 for CLOSE HATCH also marks onClick fixed
        // with 0x180.
        ActionButton("HOME WIDGET", "hatch_widget", onWidget as Action0, composer, 54)
        ActionButton("CLOSE HATCH", "hatch_close", onClose, composer, 438)
        composer.endGroup(true)
        // Closes the card column; the outer box stays open, so the picker below becomes a later
        // child of that same box.
        composer.endGroup(true)
        if (pickerOpen.value as Boolean) {
            composer.startReplaceGroup(-228617466)
            val pickerModel = settings.coverModel
            val pickerFinish = settings.coverFinish
            val modelChanged = if (controllerDirty != 8388608) 0 else 1
            var modelRef = composer.rememberedValue()
            if (modelChanged != 0 || modelRef === empty) {
                // A bound reference to controller.setCoverModel, rebuilt on a controller change
                // like the setters above; setCoverFinish is bound the same way below.
                val reference = BoundMethodRef(
                    1,
                    controller,
                    DeckController::class.java,
                    "setCoverModel",
                    "setCoverModel(Lapp/dravodor/deck/ui/theme/CoverModel;)V",
                    0,
                    12.toByte(),
                )
                composer.updateRememberedValue(reference)
                modelRef = reference
            }
            val onModel = (modelRef as FunctionRef) as Action1
            val finishChanged = if (controllerDirty != 8388608) 0 else 1
            var finishRef = composer.rememberedValue()
            if (finishChanged != 0 || finishRef === empty) {
                val reference = BoundMethodRef(
                    1,
                    controller,
                    DeckController::class.java,
                    "setCoverFinish",
                    "setCoverFinish(Ljava/lang/String;)V",
                    0,
                    13.toByte(),
                )
                composer.updateRememberedValue(reference)
                finishRef = reference
            }
            val onFinish = (finishRef as FunctionRef) as Action1
            var closePicker = composer.rememberedValue()
            if (closePicker === empty) {
                closePicker = TaggedToggle(pickerOpen, 17.toByte())
                composer.updateRememberedValue(closePicker)
            }
            // 0x30000 marks onDone fixed because closePicker is remembered once; state's slot
            // comes from stateBits, and the remaining slots are compared by the picker.
            CoverPickerSection(pickerModel, pickerFinish, state, onModel, onFinish, closePicker as Action0, composer, 0x30000 or stateBits)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-228388748)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HatchRestart(settings, state, hiddenTapes, hasMusicAccess, noMusicFound, trackCount, progress, controller, onAllowAccess, onClose, changed)
    }
}

/**
 * Lists hidden tapes under a header with their count, one row per tape with its title and a PUT
 * BACK button tagged unhide_ plus the tape id. Entries are cast to TapeInfo, so any other element
 * type throws ClassCastException.
 */
fun HiddenTapesSection(tapes: List<*>, controller: DeckController, composer: ComposeRecorder, changed: Int) {
    val setModifier = UiConstants.setModifier
    val setKeyHash = UiConstants.setKeyHash
    val setLocals = UiConstants.setLocals
    val setPolicy = UiConstants.setPolicy
    composer.startRestartGroup(-655692465)
    // Bit 8 in the caller's tapes slot switches the comparison to changedInstance; bit 0x40 does
    // the same for controller below.
    val tapesDirty = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) composer.changed(tapes) else composer.changedInstance(tapes)) 4 else 2)
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) {
        tapesDirty or (if (if ((changed and 0x40) == 0) composer.changed(controller) else composer.changedInstance(controller)) 32 else 16)
    } else {
        tapesDirty
    }
    // 0x13 is bit 0 plus the unchanged bits of tapes and controller; 18 means both read unchanged
    // with bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = EmptyModifier.instance
        val tagged = LazyKit.testTag(base, "hidden_tapes")
        val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(8.0f, true, TaggedHelper(7.toByte())), UiConstants.startAlign, composer, 6)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocalMap()
        val columnModifier = ComposeMisc.materialize(composer, tagged)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, columnPolicy)
        NodeUpdater.set(setLocals, composer, locals)
        ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, columnModifier)
        val header = TextJoin.withInt("HIDDEN TAPES  \u00b7  ", tapes.size)
        TextKit.text(header, null, TextStyles.styled(4, Units.sp(12), DeckColors.muted), 0, false, 0, 0, null, composer, 0, 1018)
        // All tape rows sit in one replace group and are matched by position from pass to pass.
        composer.startReplaceGroup(-1492822230)
        for (item in tapes) {
            val tape = item as TapeInfo
            val rowBase = Sizing.fillMaxWidth(base, 1.0f)
            val centerVertical = UiConstants.centerVerticalAlign
            val rowPolicy = RowPolicies.rowPolicy(ComposeKit.startArrangement, centerVertical, composer, 48)
            val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val rowLocals = composer.currentLocalMap()
            val rowModifier = ComposeMisc.materialize(composer, rowBase)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy)
            NodeUpdater.set(setLocals, composer, rowLocals)
            ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, rowModifier)
            val title = tape.title
            val look = TextStyles.plain(Units.sp(14), DeckColors.text, Units.spOf(0.5))
            TextKit.text(title, WeightModifier(1.0f, true), look, 2, false, 1, 0, null, composer, 1597440, 936)
            val tag = "unhide_" + tape.id
            // controller counts as changed when its slot says so, or when the slot carries 0x40
            // and changedInstance reports a difference now.
            val controllerChanged = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(controller))
            // The infix or evaluates both operands, so changedInstance(tape) runs on every row
            // whatever the controller test gave.
            val invalid = composer.changedInstance(tape) or controllerChanged
            var onPutBack = composer.rememberedValue()
            if (invalid || onPutBack === ComposeSlots.empty) {
                onPutBack = TaggedTapeAction(controller, tape, 2.toByte())
                composer.updateRememberedValue(onPutBack)
            }
            ActionButton("PUT BACK", tag, onPutBack as Action0, composer, 6)
            composer.endGroup(true)
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TaggedPairRestart(5.toByte(), changed, tapes, controller)
    }
}

/**
 * Shows where the app's json file is kept: with a folder URI, the tree's display name in a "Saved
 * in" line and a CHANGE button; without one, a muted note and a CHOOSE MUSIC FOLDER button. Both
 * buttons use the same remembered TaggedControllerAction with tag 1 and the test tag index_folder.
 */
fun KeepWithMusicSection(folderUri: String?, controller: DeckController, composer: ComposeRecorder, changed: Int) {
    val setModifier = UiConstants.setModifier
    val setKeyHash = UiConstants.setKeyHash
    val setLocals = UiConstants.setLocals
    val setPolicy = UiConstants.setPolicy
    composer.startRestartGroup(1801567023)
    val uriDirty = if ((changed and 6) == 0) {
        changed or (if (composer.changed(folderUri)) 4 else 2)
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) {
        uriDirty or (if (if ((changed and 0x40) == 0) composer.changed(controller) else composer.changedInstance(controller)) 32 else 16)
    } else {
        uriDirty
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = EmptyModifier.instance
        val tagged = LazyKit.testTag(base, "keep_with_music")
        val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(8.0f, true, TaggedHelper(7.toByte())), UiConstants.startAlign, composer, 6)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocalMap()
        val columnModifier = ComposeMisc.materialize(composer, tagged)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, columnPolicy)
        NodeUpdater.set(setLocals, composer, locals)
        ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, columnModifier)
        TextKit.text("KEEP WITH MY MUSIC", null, TextStyles.styled(4, Units.sp(12), DeckColors.muted), 0, false, 0, 0, null, composer, 6, 1018)

        val treeName: String?
        if (folderUri != null) {
            // Any Throwable from parsing the URI, reading its tree document id or
            // FolderNames.displayName becomes a failure result, and the raw URI text is shown
            // instead.
            var result: Any?
            try {
                val uri = Uri.parse(folderUri)
                val treeDocumentId = DocumentsContract.getTreeDocumentId(uri)
                result = FolderNames.displayName(treeDocumentId)
            } catch (e: Throwable) {
                result = ResultKt.createFailure(e)
            }
            treeName = (if (Results.exceptionOrNull(result) != null) folderUri else result) as String?
        } else {
            treeName = null
        }

        val rowBase = Sizing.fillMaxWidth(base, 1.0f)
        val centerVertical = UiConstants.centerVerticalAlign
        val rowPolicy = RowPolicies.rowPolicy(ComposeKit.startArrangement, centerVertical, composer, 48)
        val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val rowLocals = composer.currentLocalMap()
        val rowModifier = ComposeMisc.materialize(composer, rowBase)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, rowPolicy)
        NodeUpdater.set(setLocals, composer, rowLocals)
        ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, rowModifier)

        val label = if (treeName != null) {
            ComposeHelpers.concat3("Saved in ", treeName, " / Dravodor.json")
        } else {
            "Only inside Dravodor for now."
        }
        // Colour follows the same test: normal text when a folder name exists, muted otherwise.
        val look = TextStyles.plain(Units.sp(14), if (treeName != null) DeckColors.text else DeckColors.muted, Units.spOf(0.5))
        TextKit.text(label, WeightModifier(1.0f, true), look, 2, false, 1, 0, null, composer, 1597440, 936)

        val buttonLabel = if (treeName != null) "CHANGE" else "CHOOSE MUSIC FOLDER"
        val controllerChanged = if ((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !composer.changedInstance(controller))) 0 else 1
        var onPick = composer.rememberedValue()
        if (controllerChanged != 0 || onPick === ComposeSlots.empty) {
            onPick = TaggedControllerAction(controller, 1.toByte())
            composer.updateRememberedValue(onPick)
        }
        // 48 marks the literal tag fixed, while label and onClick are compared by ActionButton.
        ActionButton(buttonLabel, "index_folder", onPick as Action0, composer, 48)
        // Closes the row; the explanatory text below belongs to the outer column.
        composer.endGroup(true)

        TextKit.text(
            "Labels, rack order, where each tape was left, its wear and shell photo are written to " +
                    "Dravodor.json in your music folder, so they stay with the songs on a new phone.",
            null,
            TextStyles.plain(Units.sp(12), DeckColors.muted, Units.sp(0)),
            0,
            false,
            0,
            0,
            null,
            composer,
            0,
            1018,
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TaggedPairRestart(4.toByte(), changed, folderUri, controller)
    }
}

/**
 * Provides an overlay whose content block captures state, modifier, content and the holder from
 * States.rememberUpdated, so the block reads the most recent onDismiss passed in.
 */
fun ThemedContainer(
    onDismiss: Action0,
    modifier: UiModifier,
    state: OverlayState,
    content: OverlayContent,
    composer: ComposeRecorder,
    changed: Int,
) {
    composer.startRestartGroup(1055276397)
    val dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed or
            (if (composer.changed(modifier)) 32 else 16) or
            (if (composer.changed(state)) 256 else 128) or
            (if (composer.changed(content)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val latestDismiss = States.rememberUpdated(onDismiss, composer)
        ComposeSupport.provideOverlay(
            Builders.composableLambda(-933153643, TaggedOverlayBlock(state, modifier, content, latestDismiss, 0.toByte()), composer),
            composer,
            6,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = OverlayRestart(onDismiss, modifier, state, content, changed)
    }
}

/**
 * Lists the chosen folder URIs in sorted order, each with its display name and a REMOVE button,
 * then an ADD FOLDER button with a status label and a note. An empty set first shows "All music on
 * this phone."; the label shows scan progress while scanning, the track count when folders exist,
 * and is empty otherwise.
 */
fun MusicFoldersSection(
    folders: Set<*>,
    trackCount: Int,
    progress: ScanProgress?,
    controller: DeckController,
    composer: ComposeRecorder,
    changed: Int,
) {
    val setModifier = UiConstants.setModifier
    val setKeyHash = UiConstants.setKeyHash
    val setLocals = UiConstants.setLocals
    val setPolicy = UiConstants.setPolicy
    val startArrangement = ComposeKit.startArrangement
    val centerVertical = UiConstants.centerVerticalAlign
    composer.startRestartGroup(1897517616)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(folders) else composer.changedInstance(folders)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(trackCount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(progress) else composer.changedInstance(progress)) 256 else 128)
    }
    val flags = if ((changed and 0xc00) == 0) {
        dirty or (if (if ((changed and 0x1000) == 0) composer.changed(controller) else composer.changedInstance(controller)) 2048 else 1024)
    } else {
        dirty
    }
    if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        val base = EmptyModifier.instance
        val tagged = LazyKit.testTag(base, "music_folders")
        val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(8.0f, true, TaggedHelper(7.toByte())), UiConstants.startAlign, composer, 6)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocalMap()
        val columnModifier = ComposeMisc.materialize(composer, tagged)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, columnPolicy)
        NodeUpdater.set(setLocals, composer, locals)
        ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, columnModifier)
        TextKit.text("MUSIC FOLDERS", null, TextStyles.styled(4, Units.sp(12), DeckColors.muted), 0, false, 0, 0, null, composer, 6, 1018)

        if (folders.isEmpty()) {
            composer.startReplaceGroup(-1691828958)
            TextKit.text("All music on this phone.", null, TextStyles.plain(Units.sp(13), DeckColors.text, Units.sp(0)), 0, false, 0, 0, null, composer, 6, 1018)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1691711716)
            composer.endGroup(false)
        }

        composer.startReplaceGroup(-331664530)
        val iterable: Iterable<*> = folders
        val sorted: List<*>
        // One element or none is copied as is, larger collections are sorted as an array and
        // wrapped as a list, and any other iterable is copied to a mutable list and sorted in
        // place; the sort uses natural order and throws ClassCastException for elements that are
        // not Comparable.
        if (iterable is Collection<*>) {
            if (iterable.size <= 1) {
                sorted = ListOps.toList(iterable)
            } else {
                val array = (iterable as java.util.Collection<*>).toArray(arrayOfNulls<Comparable<*>>(0))
                if (array.size > 1) {
                    Arrays.sort(array)
                }
                sorted = ArrayViews.asList(array)
            }
        } else {
            sorted = ListOps.toMutableList(iterable)
            if ((sorted as ArrayList<*>).size > 1) {
                @Suppress("UNCHECKED_CAST")
                Collections.sort(sorted as MutableList<Comparable<Any>>)
            }
        }

        val iterator = sorted.iterator()
        var empty: EmptyMarker
        do {
            val hasNext = iterator.hasNext()
            empty = ComposeSlots.empty
            if (!hasNext) {
                break
            }
            val uriText = iterator.next() as String
            var result: Any?
            try {
                val uri = Uri.parse(uriText)
                val treeDocumentId = DocumentsContract.getTreeDocumentId(uri)
                result = FolderNames.displayName(treeDocumentId)
            } catch (e: Throwable) {
                result = ResultKt.createFailure(e)
            }
            // Example: a URI whose tree id cannot be read keeps its raw text as the shown name.
            if (Results.exceptionOrNull(result) != null) {
                result = uriText
            }
            val treeName = result as String

            val rowBase = Sizing.fillMaxWidth(base, 1.0f)
            val rowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertical, composer, 48)
            val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val rowLocals = composer.currentLocalMap()
            val rowModifier = ComposeMisc.materialize(composer, rowBase)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy)
            NodeUpdater.set(setLocals, composer, rowLocals)
            ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, rowModifier)
            val look = TextStyles.plain(Units.sp(14), DeckColors.text, Units.spOf(0.5))
            TextKit.text(treeName, WeightModifier(1.0f, true), look, 2, false, 1, 0, null, composer, 1597440, 936)
            val tag = TextJoin.concat2("folder_remove_", treeName)
            val controllerChanged = (flags and 0x1c00) == 2048 || ((flags and 0x1000) != 0 && composer.changedInstance(controller))
            // REMOVE's action is rebuilt when the URI string or controller changed; it captures
            // the raw URI from folders, not the display name.
            val invalid = composer.changed(uriText) or controllerChanged
            var onRemove = composer.rememberedValue()
            if (invalid || onRemove === empty) {
                onRemove = TaggedFolderAction(controller, uriText, 16.toByte())
                composer.updateRememberedValue(onRemove)
            }
            ActionButton("REMOVE", tag, onRemove as Action0, composer, 6)
            composer.endGroup(true)
        } while (true)
        composer.endGroup(false)

        val rowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertical, composer, 48)
        val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val rowLocals = composer.currentLocalMap()
        val rowModifier = ComposeMisc.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, rowPolicy)
        NodeUpdater.set(setLocals, composer, rowLocals)
        ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, rowModifier)
        val addChanged = if ((flags and 0x1c00) != 2048 && ((flags and 0x1000) == 0 || !composer.changedInstance(controller))) 0 else 1
        var onAdd = composer.rememberedValue()
        if (addChanged != 0 || onAdd === empty) {
            onAdd = TaggedControllerAction(controller, 2.toByte())
            composer.updateRememberedValue(onAdd)
        }
        ActionButton("ADD FOLDER", "folder_add", onAdd as Action0, composer, 54)
        NodeUpdater.spacer(composer, Sizing.width(base, 12.0f))

        // With progress set, the label comes from concatProgress with done, total and the
        // "SCANNING  " and " / " pieces, drawn in the accent colour; otherwise trackCount 250 with
        // folders chosen reads "250 TRACKS" in the muted colour.
        val label = if (progress != null) {
            ComposeHelpers.concatProgress(progress.done, progress.total, "SCANNING  ", " / ")
        } else if (!(folders as Collection<*>).isEmpty()) {
            "$trackCount TRACKS"
        } else {
            ""
        }

        TextKit.text(label, null, TextStyles.styled(4, Units.sp(12), if (progress != null) DeckColors.accent else DeckColors.muted), 0, false, 0, 0, null, composer, 0, 1018)
        composer.endGroup(true)
        TextKit.text(
            "Each album becomes one tape. Tags are read from the files: artist, album, title, length.",
            null,
            TextStyles.plain(Units.sp(12), DeckColors.muted, Units.sp(0)),
            0,
            false,
            0,
            0,
            null,
            composer,
            6,
            1018,
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FoldersRestart(folders, trackCount, progress, controller, changed, 0.toByte())
    }
}

/**
 * A box with 8f rounded corners, a fill, a faint white border and 14f and 10f padding around the
 * label text; onClick and the remembered TaggedSemantics block go into its modifier, and tag
 * becomes its test tag.
 */
fun ActionButton(label: String, tag: String, onClick: Action, composer: Composer, changed: Int) {
    composer.startRestartGroup(1153157106)
    // Slots: label at bits 1 to 3, tag 4 to 6, onClick 7 to 9; callers passing 0x36 have label and
    // tag taken as fixed.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(tag)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    // 0x93 is bit 0 plus the three unchanged bits; 146 means label, tag and onClick all read
    // unchanged with bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val tagged = LazyKit.testTag(EmptyModifier.instance, tag)
        var semanticsBlock = composer.rememberedValue()
        if (semanticsBlock === ComposeSlots.empty) {
            semanticsBlock = TaggedSemantics(14.toByte())
            composer.updateRememberedValue(semanticsBlock)
        }
        val buttonModifier = UiKit.paddingSymmetric(
            androidx.compose.foundation.a.b(
                SharedUtils.border(
                    Backgrounds.background(
                        Builders.clip(SemanticsOps.of(tagged, semanticsBlock as Action1), CornerShapes.rounded(8.0f)),
                        TextKit.color(4282006592L),
                        Backgrounds.rectangle,
                    ),
                    1.0f,
                    Colors.withAlpha(Colors.white, 0.1f, 0.0f, 0.0f, 0.0f, 14),
                    CornerShapes.rounded(8.0f),
                ),
                false,
                null,
                onClick,
                15,
            ),
            14.0f,
            10.0f,
        )
        val boxPolicy = BoxPolicies.of(UiConstants.middleAlign, false)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocalMap()
        val materialized = ComposeMisc.materialize(composer, buttonModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiConstants.setPolicy, composer, boxPolicy)
        NodeUpdater.set(UiConstants.setLocals, composer, locals)
        NodeUpdater.set(UiConstants.setKeyHash, composer, keyHash)
        NodeUpdater.finishSetup(composer)
        NodeUpdater.set(UiConstants.setModifier, composer, materialized)
        // dirty and 0xe passes label's slot on to the text call.
        TextKit.text(label, null, TextStyles.styled(6, Units.sp(13), 0L), 0, false, 0, 0, null, composer, dirty and 0xe, 1018)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TaggedButtonRestart(label, tag, onClick, changed, 5.toByte())
    }
}

/**
 * Lays out the cover thumbnail and a details block from TaggedRestartBlock: side by side in a row
 * when horizontal is true, or stacked in a vertically scrollable, centred column otherwise, with
 * 14f between them.
 */
fun SlotCard(
    cover: CoverModel,
    finish: String,
    state: DeckState,
    onSelect: Action1,
    modifier: UiModifier,
    size: Float,
    horizontal: Boolean,
    composer: ComposeRecorder,
    changed: Int,
    defaults: Int,
) {
    val setModifier = UiConstants.setModifier
    val setKeyHash = UiConstants.setKeyHash
    val setLocals = UiConstants.setLocals
    val setPolicy = UiConstants.setPolicy
    val startAlign = UiConstants.startAlign
    val topArrangement = ComposeKit.topArrangement
    composer.startRestartGroup(1657097913)
    val contentFlags: Int? = 6
    var dirty = (if (composer.changedInt(cover.ordinal)) 4 else 2) or changed or
            (if (composer.changed(finish)) 32 else 16) or
            (if (composer.changed(state)) 256 else 128) or
            (if (composer.changedInstance(onSelect)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedFloat(size)) 131072 else 65536)
    }
    // Bit 6 (0x40) of defaults is horizontal's default flag; its slot is then marked fixed with
    // 0x180000 and wide becomes false inside the body.
    val horizontalDefault = defaults and 0x40
    if (horizontalDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(horizontal)) 1048576 else 524288)
    }
    var wide = horizontal
    // 0x92493 tests bit 0 and the unchanged bits of the seven slots from cover to horizontal;
    // 599186 is those bits with bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
        wide = if (horizontalDefault != 0) false else wide
        val finishInfo = Finishes.resolve(cover, finish)
        val details = Builders.composableLambda(1630987887, TaggedRestartBlock(cover, finishInfo, onSelect, 4.toByte()), composer)
        val base = EmptyModifier.instance
        val layoutNode = NodeFactories.layoutNode
        if (wide) {
            composer.startReplaceGroup(251900636)
            val rowPolicy = RowPolicies.rowPolicy(ComposeKit.startArrangement, UiConstants.topAlign, composer, 0)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocalMap()
            val rowModifier = ComposeMisc.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy)
            NodeUpdater.set(setLocals, composer, locals)
            ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, rowModifier)
            // (dirty and 0x38e) passes the cover and state slots; (dirty shr 6) and 0x1c00 moves
            // size's slot from bits 16 to 18 to bits 10 to 12, coverThumb's fourth slot. finish's
            // slot is not passed because the thumbnail gets finishInfo.label.
            UiKit.coverThumb(cover, finishInfo.label, state, size, null, null, composer, (dirty and 0x38e) or ((dirty shr 6) and 0x1c00), 48)
            NodeUpdater.spacer(composer, Sizing.width(base, 14.0f))
            val weight = WeightModifier(1.0f, true)
            val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlign, composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ComposeMisc.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy)
            NodeUpdater.set(setLocals, composer, columnLocals)
            ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, columnModifier)
            details.render(composer, contentFlags)
            composer.endGroup(true)
            composer.endGroup(true)
            // Closes the column, the row and then the replace group, in reverse order of opening.
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(252112986)
            val scrolled = UiKit.verticalScroll(modifier, UiKit.rememberScroll(composer))
            val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, UiConstants.centerHorizontalAlign, composer, 48)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocalMap()
            val columnModifier = ComposeMisc.materialize(composer, scrolled)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy)
            NodeUpdater.set(setLocals, composer, locals)
            ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, columnModifier)
            UiKit.coverThumb(cover, finishInfo.label, state, size, null, null, composer, (dirty and 0x38e) or ((dirty shr 6) and 0x1c00), 48)
            val below = ComposeHelpers.spacerThenFill(base, 14.0f, composer, base, 1.0f)
            val detailsPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlign, composer, 0)
            val detailsKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val detailsLocals = composer.currentLocalMap()
            val detailsModifier = ComposeMisc.materialize(composer, below)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, detailsPolicy)
            NodeUpdater.set(setLocals, composer, detailsLocals)
            ComposeHelpers.applyKeyHash(detailsKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, detailsModifier)
            details.render(composer, contentFlags)
            composer.endGroup(true)
            composer.endGroup(true)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // wide is handed back already forced to false when horizontal was defaulted.
        scope.updateBlock = SlotCardRestart(cover, finish, state, onSelect, modifier, size, wide, changed, defaults)
    }
}

/**
 * Traces with max 10: start 2, not reversed, index 5 gives 3 and index 1 gives 1; start 6, not
 * reversed, index 5 gives 0; start 2, reversed, index 3 gives 3 and index 9 gives 7; start 6,
 * reversed, index 5 gives 4. When start is at or past max the result is 0 if reversed and max
 * minus start otherwise.
 */
fun clampIndex(index: Int, start: Int, max: Int, reversed: Boolean): Int {
    if (start >= max) {
        return if (reversed) 0 else max - start
    }

    if (if (!reversed) start <= index else max - start > index) {
        if (!reversed) {
            return index - start
        }
    } else {
        if (if (reversed) start > index else max - start <= index) {
            return if (!reversed) 0 else max - start
        }
        if (reversed) {
            return index - start
        }
    }

    return index
}

/**
 * Folds the widget modifier once through a TaggedModifierCollector given refs for width, height,
 * padding, corner, visibility, click action, background, semantics and unsupported modifiers, then
 * reads those refs back and applies them to remoteViews for target. Visibility starts as Visible,
 * so a view without a visibility modifier is shown.
 */
fun applyWidgetLayout(context: RenderContext, remoteViews: RemoteViews, modifier: WidgetModifier, target: ViewTarget) {
    val appContext = context.context
    val widthRef = ValueRef()
    val heightRef = ValueRef()
    val paddingRef = ValueRef()
    val cornerRef = ValueRef()
    val visibilityRef = ValueRef()
    visibilityRef.element = ViewVisibility.Visible
    val actionRef = ValueRef()
    val backgroundRef = ValueRef()
    val unsupportedRef = ValueRef()
    val semanticsRef = ValueRef()
    modifier.fold(
        TaggedModifierCollector(
            actionRef,
            widthRef,
            heightRef,
            appContext,
            remoteViews,
            target,
            paddingRef,
            visibilityRef,
            cornerRef,
            context,
            unsupportedRef,
            backgroundRef,
            semanticsRef,
        ),
        UnitMarker.instance,
    )
    val width = widthRef.element as WidthSpec?
    val height = heightRef.element as HeightSpec?
    val stubId = target.stubId
    val viewId = target.viewId
    var visibility = 0

    // A stubId of -1 means the target has no size stub, so width and height go straight onto the
    // view through the API-dependent helpers.
    if (stubId == -1) {
        if (width != null) {
            applyWidthModifier(remoteViews, width, viewId)
        }

        if (height != null) {
            applyHeightModifier(remoteViews, height, viewId)
        }
    } else {
        // With a stub, API 31 and above is reported as an illegal state and nothing more is
        // applied.
        if (Build.VERSION.SDK_INT >= 31) {
            TaggedHelper.throwIllegalState("There is currently no valid use case where a complex view is used on Android S")
            return
        }

        val widthDimension = width?.size
        val heightDimension = height?.size

        // Only when a side is a fixed dp size is a sized layout inflated into sizeViewStub, its
        // variant picked by which sides match the parent; e.g. fill width with a fixed height
        // picks size_match_wrap, and the fixed height is then set on it.
        if (widthDimension.isFixedDimension() || heightDimension.isFixedDimension()) {
            val isHorizontalMatch = widthDimension is FillSize || widthDimension is ExpandSize
            val isVerticalMatch = heightDimension is FillSize || heightDimension is ExpandSize

            val styleRes = when {
                isHorizontalMatch && isVerticalMatch -> R.layout.size_match_match
                isHorizontalMatch -> R.layout.size_match_wrap
                isVerticalMatch -> R.layout.size_wrap_match
                else -> R.layout.size_wrap_wrap
            }

            // The id returned by StubInflater.inflate is the view that receives the setWidth and
            // setHeight calls below.
            val layoutId = StubInflater.inflate(remoteViews, context, R.id.sizeViewStub, styleRes, null)
            val isFixedWidth = widthDimension is FixedSize
            val wrap = WrapSize.instance
            val fill = FillSize.instance
            val expand = ExpandSize.instance

            if (isFixedWidth) {
                // applyDimension with unit 1, TypedValue.COMPLEX_UNIT_DIP, converts dp to px and
                // toInt truncates: 10.5dp at density 1.5 is 15.75 and is set as 15.
                remoteViews.setInt(
                    layoutId,
                    "setWidth",
                    TypedValue.applyDimension(
                        1,
                        (widthDimension as FixedSize).dp,
                        appContext.resources.displayMetrics,
                    ).toInt(),
                )
            } else if (!Checks.areEqual(widthDimension, expand) && !Checks.areEqual(widthDimension, fill) && !Checks.areEqual(widthDimension, wrap) && widthDimension != null) {
                // Any size other than fixed, expand, fill, wrap or null reaches
                // Failures.noWhenBranch and returns.
                Failures.noWhenBranch()
                return
            }

            if (heightDimension is FixedSize) {
                remoteViews.setInt(
                    layoutId,
                    "setHeight",
                    TypedValue.applyDimension(
                        1,
                        heightDimension.dp,
                        appContext.resources.displayMetrics,
                    ).toInt(),
                )
            } else if (!Checks.areEqual(heightDimension, expand) && !Checks.areEqual(heightDimension, fill) && !Checks.areEqual(heightDimension, wrap) && heightDimension != null) {
                Failures.noWhenBranch()
                return
            }
        }
    }

    val actionHolder = actionRef.element as ActionHolder?
    if (actionHolder != null) {
        val action = actionHolder.action
        val targetId = context.actionTargetId
        // Clicks go to context.actionTargetId when set, otherwise to the view itself. Lazy items
        // get a fill-in intent, others a pending intent; any failure building either is logged and
        // no click is set.
        val clickId: Int = if (targetId != null) targetId else viewId

        try {
            if (context.isLazyItem) {
                remoteViews.setOnClickFillInIntent(
                    clickId,
                    SharedUtils.fillInIntent(action, context, clickId, TaggedIntentEditor(11.toByte())),
                )
            } else {
                remoteViews.setOnClickPendingIntent(
                    clickId,
                    SharedUtils.pendingIntent(action, context, clickId, TaggedIntentEditor(11.toByte())),
                )
            }
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Unrecognized Action: $action", e)
        }
    }

    val corner = cornerRef.element as SizeSpec?
    if (corner != null) {
        if (Build.VERSION.SDK_INT >= 31) {
            RemoteViewsApi31.setCornerRadius(remoteViews, viewId, corner)
        } else {
            Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.")
        }
    }

    val padding = paddingRef.element as PaddingSpec?
    if (padding != null) {
        val resources = appContext.resources
        val leftValue = padding.left
        val leftDp = leftValue.dp
        // Each side is the dp of its dimension resource plus its plain dp value.
        val left = ResourceDims.dpOf(leftValue.resourceId, resources) + leftDp
        val startValue = padding.start
        val startDp = startValue.dp
        val start = ResourceDims.dpOf(startValue.resourceId, resources) + startDp
        val topValue = padding.top
        val topDp = topValue.dp
        val top = ResourceDims.dpOf(topValue.resourceId, resources) + topDp
        val rightValue = padding.right
        val rightDp = rightValue.dp
        val right = ResourceDims.dpOf(rightValue.resourceId, resources) + rightDp
        val endValue = padding.end
        val endDp = endValue.dp
        val end = ResourceDims.dpOf(endValue.resourceId, resources) + endDp
        val bottomValue = padding.bottom
        val bottomDp = bottomValue.dp
        val bottom = ResourceDims.dpOf(bottomValue.resourceId, resources) + bottomDp
        val isRtl = context.isRtl

        // Start and end resolve to left or right by layout direction
        val totalLeft = left + (if (isRtl) end else start)
        // Example: LTR with left 4, start 8, right 2 and end 6 gives totalLeft 12 and totalRight
        // 8; RTL swaps start and end, giving 10 and 10.
        val totalRight = right + (if (!isRtl) end else start)
        val displayMetrics = appContext.resources.displayMetrics

        // All four sides are converted from dp to px and truncated, like the sizes above.
        remoteViews.setViewPadding(
            target.viewId,
            TypedValue.applyDimension(1, totalLeft, displayMetrics).toInt(),
            TypedValue.applyDimension(1, top, displayMetrics).toInt(),
            TypedValue.applyDimension(1, totalRight, displayMetrics).toInt(),
            TypedValue.applyDimension(1, bottom, displayMetrics).toInt(),
        )
    }

    // Content description and visibility are applied only when no unsupported modifier was
    // collected; otherwise NotImplemented.fail is reached after size, click, corner and padding
    // were already set.
    if (unsupportedRef.element == null) {
        val background = backgroundRef.element as BackgroundSpec?
        val semantics = semanticsRef.element as SemanticsHolder?
        if (semantics != null) {
            val config = semantics.config
            val key = LazyKit.contentDescriptionKey
            val raw = config.properties.get(key)
            // Only a list of content descriptions is used, joined into one string by
            // ListOps.joinToString.
            val descriptions = (if (raw == null) null else raw) as List<*>?
            if (descriptions != null) {
                remoteViews.setContentDescription(
                    viewId,
                    ListOps.joinToString(
                        descriptions,
                        null,
                        null,
                        null,
                        null,
                        63,
                    ),
                )
            }
        }

        // Ordinals map to View visibility codes: 0 stays 0 (VISIBLE), 1 becomes 4 (INVISIBLE), 2
        // becomes 8 (GONE); any other ordinal reaches Failures.noWhenBranch and returns.
        val ordinal = (visibilityRef.element as ViewVisibility).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Failures.noWhenBranch()
                    return
                }
                visibility = 8
            } else {
                visibility = 4
            }
        }

        remoteViews.setViewVisibility(viewId, visibility)
        return
    }

    NotImplemented.fail()
}

/**
 * Before API 31 only wrap, fill and expand are accepted and nothing is set; any other size is
 * refused through throwIllegalArgument. On API 31 and 32 wrap and expand are left alone and other
 * sizes go to RemoteViewsApi31.setHeight; from API 33 every size is set. Example: FillSize on API
 * 32 is set, WrapSize on API 32 is not.
 */
fun applyHeightModifier(remoteViews: RemoteViews, height: HeightSpec, viewId: Int) {
    val dimension = height.size
    val sdk = Build.VERSION.SDK_INT
    val expand = ExpandSize.instance
    val wrap = WrapSize.instance

    if (sdk < 31) {
        val allowed = ComposeMisc.listOf(arrayOf<SizeSpec>(wrap, FillSize.instance, expand))

        if (!allowed.contains(dimension)) {
            TaggedHelper.throwIllegalArgument("Using a height of ", dimension, " requires a complex layout before API 31")
            return
        }
    } else if (sdk >= 33 || !ComposeMisc.listOf(arrayOf<SizeSpec>(wrap, expand)).contains(dimension)) {
        RemoteViewsApi31.setHeight(remoteViews, viewId, dimension)
        return
    }
}

/**
 * Same API rules as applyHeightModifier, applied to the width through RemoteViewsApi31.setWidth.
 */
fun applyWidthModifier(remoteViews: RemoteViews, width: WidthSpec, viewId: Int) {
    val dimension = width.size
    val sdk = Build.VERSION.SDK_INT
    val expand = ExpandSize.instance
    val wrap = WrapSize.instance

    if (sdk < 31) {
        val allowed = ComposeMisc.listOf(arrayOf<SizeSpec>(wrap, FillSize.instance, expand))

        if (!allowed.contains(dimension)) {
            TaggedHelper.throwIllegalArgument("Using a width of ", dimension, " requires a complex layout before API 31")
            return
        }
    } else if (sdk >= 33 || !ComposeMisc.listOf(arrayOf<SizeSpec>(wrap, expand)).contains(dimension)) {
        RemoteViewsApi31.setWidth(remoteViews, viewId, dimension)
        return
    }
}

/**
 * Anything but a BitmapImage, null included, throws UnsupportedOperationException.
 */
fun BitmapImage?.unwrapBitmap(): Bitmap {
    if (this !is BitmapImage) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    }

    return this.bitmap
}

/**
 * Returns the receiver when non-null; null is reported through Diagnostics.runtimeError and
 * Errors.fail, and if those return the result is null.
 */
fun CompositionHandle?.requireComposition(): CompositionHandle? {
    val composition = this

    if (composition != null) {
        return composition
    }

    Diagnostics.runtimeError("Inconsistent composition")
    Errors.fail()
    return null
}

/**
 * Binary search over the first size entries, which must be sorted ascending. A hit returns a
 * matching index, any one of them when values repeat; a miss returns the inverted insertion point.
 * Example: [1, 3, 5] with size 3 and value 4 ends with low 2 and returns -3.
 */
fun IntArray.binarySearchInts(size: Int, value: Int): Int {
    var low = 0
    var high = size - 1

    while (low <= high) {
        // ushr 1 halves the sum as unsigned, so a low + high that overflows Int.MAX_VALUE still
        // gives the right midpoint.
        val mid = (low + high) ushr 1
        val intValue = this[mid]

        if (intValue < value) {
            low = mid + 1
            continue
        }

        if (intValue <= value) {
            return mid
        }

        high = mid - 1
    }

    return low.inv()
}

/**
 * Same search and return convention as binarySearchInts, over longs.
 */
fun LongArray.binarySearchLongs(size: Int, value: Long): Int {
    var low = 0
    var high = size - 1

    while (low <= high) {
        val mid = (low + high) ushr 1
        val longValue = this[mid]

        if (longValue < value) {
            low = mid + 1
            continue
        }

        if (longValue <= value) {
            return mid
        }

        high = mid - 1
    }

    return low.inv()
}

/**
 * With a parent, asks it for this node's bounds; a node without one spans from 0,0 to its size,
 * unpacked as width from the high 32 bits and height from the low 32.
 */
fun PositionedNode.measureNode(): Bounds {
    val parent = this.parent()

    if (parent != null) {
        return parent.boundsOf(this, true)
    }

    return Bounds(
        0.0f,
        0.0f,
        (this.size() shr 32).toInt().toFloat(),
        (this.size() and 4294967295L).toInt().toFloat(),
    )
}

/**
 * Gets this node's bounds within the root from findRoot, clamps each edge into the root's width
 * and height when relativeToMatrix is true, and returns Bounds.empty when the box has zero width
 * or height. The four corners are then mapped through root.toOffset, and the result is the
 * axis-aligned box around them, so a rotated mapping still yields the enclosing rectangle.
 */
fun PositionedNode.measureBounds(relativeToMatrix: Boolean): Bounds {
    val root = this.findRoot()
    val width = (root.size() shr 32).toInt().toFloat()
    val height = (root.size() and 4294967295L).toInt().toFloat()
    val evaluated = root.boundsOf(this, relativeToMatrix)

    var left = evaluated.left
    // clampedBottom starts at 0f, so a negative bottom is clamped to 0 like the other edges.
    var clampedBottom = 0.0f
    if (relativeToMatrix) {
        if (left < 0.0f) {
            left = 0.0f
        }
        if (left > width) {
            left = width
        }
    }

    var top = evaluated.top
    if (relativeToMatrix) {
        if (top < 0.0f) {
            top = 0.0f
        }
        if (top > height) {
            top = height
        }
    }

    var right = evaluated.right
    if (relativeToMatrix) {
        if (right < 0.0f) {
            right = 0.0f
        }
        right = if (!(right > width)) right else width
    }

    var bottom = evaluated.bottom
    if (relativeToMatrix) {
        if (!(bottom < 0.0f)) {
            clampedBottom = bottom
        }
        bottom = if (!(clampedBottom > height)) clampedBottom else height
    }

    // Example: with clamping, a node lying wholly left of the root has left and right both clamped
    // to 0 and gives Bounds.empty.
    if (left == right || top == bottom) {
        return Bounds.empty
    }

    val topLeft = root.toOffset(
        (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L),
    )
    val topRight = root.toOffset(
        (java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L),
    )
    val bottomRight = root.toOffset(
        (java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 4294967295L),
    )
    val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
    val bottomLeft = root.toOffset(
        (java.lang.Float.floatToRawIntBits(bottom).toLong() and 4294967295L) or (leftBits shl 32),
    )

    // The high halves hold the x coordinates of the four mapped corners; the low halves read below
    // hold y.
    val bitsA = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
    val bitsB = java.lang.Float.intBitsToFloat((topRight shr 32).toInt())
    val bitsC = java.lang.Float.intBitsToFloat((bottomLeft shr 32).toInt())
    val bitsD = java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt())
    val minX = minOf(bitsA, bitsB, bitsC, bitsD)
    val maxX = maxOf(bitsA, bitsB, bitsC, bitsD)

    val rawBitsA = java.lang.Float.intBitsToFloat((topLeft and 4294967295L).toInt())
    val rawBitsB = java.lang.Float.intBitsToFloat((topRight and 4294967295L).toInt())
    val rawBitsC = java.lang.Float.intBitsToFloat((bottomLeft and 4294967295L).toInt())
    val rawBitsD = java.lang.Float.intBitsToFloat((bottomRight and 4294967295L).toInt())
    val minY = minOf(rawBitsA, rawBitsB, rawBitsC, rawBitsD)
    val maxY = maxOf(rawBitsA, rawBitsB, rawBitsC, rawBitsD)

    return Bounds(
        minX,
        minY,
        maxX,
        maxY,
    )
}

/**
 * True on the event where pressed goes from false to true.
 */
val PointerChange.isSelectedOnly: Boolean
    inline get() = !this.previousPressed && this.pressed

/**
 * True on the event where pressed goes from true to false.
 */
val PointerChange.isHoveredOnly: Boolean
    inline get() = this.previousPressed && !this.pressed

/**
 * Accepts radix 2 through 36 inclusive, the range Character.digit supports; anything else makes
 * require throw IllegalArgumentException with the range in the message.
 */
fun checkRadix(radix: Int) {
    require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
}

/**
 * Returns 0 for granted and -1 for denied, the PackageManager codes. POST_NOTIFICATIONS is a
 * runtime permission only from API 33, so on older releases it is answered by whether
 * notifications are enabled; every other permission, and all of them on API 33 and later, go to
 * checkPermission for this process and uid.
 */
fun Context.checkPermissionGranted(permission: String?): Int {
    if (permission == null) {
        throw NullPointerException("permission must be non-null")
    }

    return if (
        Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)
    ) {
        checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
    } else {
        if (NotificationAccess(this).manager.areNotificationsEnabled()) 0 else -1
    }
}

/**
 * True only on the sample where an indirect pointer goes from up to down.
 */
val SwipeSample.isSelectedOnly: Boolean
    get() = !this.previouslyPressed && this.pressed

/** onGloballyPositioned as the deck bodies call it: the callback gets the placed node's Coordinator. */
fun onPlaced(modifier: Modifier, callback: Func1): UiModifier = ModifierExtensions.onLayout(modifier, callback)

/** A dialog's SAVE/CANCEL button: the hatch's ActionButton. */
fun dialogButton(label: String, tag: String, onClick: Func0, composer: Composer, changed: Int) =
    ActionButton(label, tag, Action0 { onClick.invoke() }, composer, changed)

/** The root coordinator of the layout the coordinator is in (findRootCoordinates). */
fun rootOf(coordinator: Coordinator): Coordinator {
    // Follows outerOf until it returns null; the last non-null coordinator is the result, so one
    // with no outer returns itself.
    var root = coordinator
    while (true) {
        root = root.outerOf() ?: return root
    }
}

/** The widget's image box (a Glance Box) as DeckComposable calls it. */
fun imageBox(modifier: WidgetModifier, alignment: WidgetAlignment, content: ComposableBlock, composer: Any, changed: Int) =
    TapeSlotContent(modifier, alignment, content, composer as ComposeRecorder, changed)

/** No item animations: what a lazy item's slot table starts with. */
@JvmField
val emptyControllers: Array<MotionController> = arrayOf()

/** A lazy item's placement offset as an animation vector (packed int x/y). */
@JvmField
val TRACK_SIZE_PAIR: TwoWayConverter = Converters.INT_OFFSET

/** A file's bytes read off the main thread, null when there is no such file. */
suspend fun loadFile(dir: File?, name: String?): ByteArray? =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        // Runs on the IO dispatcher, so the read happens off the caller's dispatcher while the
        // caller suspends.
        val file = File(dir, name ?: "")
        // isFile is false for missing paths and directories, both giving null; an existing file is
        // read whole into memory, and read errors propagate as exceptions.
        if (file.isFile) file.readBytes() else null
    }
