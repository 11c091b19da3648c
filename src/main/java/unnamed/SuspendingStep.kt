/*
 * Turns each value reaching a flow into another value and passes it to next, choosing the
 * conversion by mode. Modes 0 to 8 unpack DataStore states, drop nulls, or derive fields and
 * summaries from settings and library objects. Mode 9 and any higher mode read typed Preferences.
 * Mode 9 builds a full DeckSettings and higher modes build an optional TrackPosition. execute lets
 * a caller run emit inside a continuation it already owns.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Flow collector that converts each value according to [mode] and forwards the result to [next].
 */
class SuspendingStep(
    val next: FlowCollector<Any?>,
    val mode: Byte,
) : FlowCollector<Any?> {

    constructor(
        next: FlowCollector<Any?>,
        hub: MixedServiceHub,
        mode: Byte,
    ) : this(next, mode)

    /** emit with the continuation passed by hand (the frame EmitStepContinuation re-enters here). */
    fun execute(value: Any?, f: kotlin.coroutines.Continuation<*>): Any? {
        // Binding emit as a suspend function reference lets startCoroutineUninterceptedOrReturn
        // run it in the caller's thread with f as its completion. The call returns
        // COROUTINE_SUSPENDED if emit suspends, and otherwise returns emit's result straight away.
        val step: suspend (Any?) -> Unit = ::emit
        @Suppress("UNCHECKED_CAST")
        return step.startCoroutineUninterceptedOrReturn(value, f as kotlin.coroutines.Continuation<Unit>)
    }

    override suspend fun emit(value: Any?) {
        // The branches below are tried in order and a mode above 9 goes to else, so each mode
        // value gives exactly one conversion.
        when (mode.toInt()) {
            // Each mode casts the value to the type it expects, so a value of any other type
            // throws ClassCastException. Here an ReadFailureState state rethrows its b, an DataStoreDataState state forwards
            // its b, and the remaining states are treated as impossible.
            0 -> when (val state = value as DataStoreState<*>) {
                is ReadFailureState -> throw state.b
                is DataStoreDataState -> next.emit(state.b)
                is DataStoreUninitializedState, is TerminalState, is UnexpectedStoreState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
            // Nulls are dropped rather than forwarded, so downstream collectors of this mode only
            // ever see non-null values.
            1 -> if (value != null) next.emit(value)
            2 -> next.emit((value as DeckSettings).usageStats)
            // Mode 3 sends a small summary: the cover model and view mode as enum names, plus the
            // number of music folders rather than the folders themselves.
            3 -> {
                val modifier = value as DeckSettings
                next.emit(
                    MusicFolderInput(
                        modifier.coverModel.name,
                        modifier.mode.name,
                        modifier.musicFolders.size
                    )
                )
            }
            // Mode 4 sends a four-element list. The tape count is bucketed, so 0 gives "0", 10
            // gives "1-10", 11 and 50 give "11-50", and 51 gives "50+".
            4 -> {
                val report = value as TapeLibrary
                next.emit(
                    listOf(
                        report.source.name,
                        report.demo,
                        report.musicAccess,
                        when {
                            report.tapes.size == 0 -> "0"
                            report.tapes.size <= 10 -> "1-10"
                            report.tapes.size <= 50 -> "11-50"
                            else -> "50+"
                        }
                    )
                )
            }
            // Emits true only for PLAYING, so every other transport mode reports false.
            5 -> next.emit((value as TapeState).mode == TransportMode.PLAYING)
            6 -> next.emit((value as DeckSettings).musicFolderUri)
            7 -> next.emit((value as DeckSettings).snapshot())
            8 -> next.emit((value as DeckSettings).musicFolders)
            // Mode 9 rebuilds the whole DeckSettings from a single Preferences snapshot. Every
            // field has a fallback, so an empty store yields a complete object made of defaults.
            9 -> {
                val prefs = value as Preferences
                // A missing key, or a stored name that matches no enum constant, falls back to the
                // default shown. Renaming a constant therefore resets the stored setting instead
                // of failing. tapeCharacter is clamped to 0..3, so 5 becomes 3 and -1 becomes
                // 0.
                next.emit(
                    DeckSettings(
                        mode = prefs[ListUtils.VIEW_MODE_KEY]?.let { str ->
                            ViewMode.values().firstOrNull { it.name == str } ?: ViewMode.DECK
                        } ?: ViewMode.DECK,
                        tapeType = prefs[ListUtils.CURVE_TYPE_KEY]?.let { str ->
                            CurveType.values().firstOrNull { it.name == str } ?: CurveType.NORM
                        } ?: CurveType.NORM,
                        tapeCharacter = (prefs[ListUtils.CURVE_MINIMUM_WIDTH_KEY] ?: 0).coerceIn(0, 3),
                        autoReverse = prefs[ListUtils.SHOW_TRACK_BADGE_KEY] ?: false,
                        rackGrouping = prefs[ListUtils.SHOW_TRACK_BADGE_STYLE_KEY]?.let { str ->
                            GroupKind.values().firstOrNull { it.name == str } ?: GroupKind.ALBUM
                        } ?: GroupKind.ALBUM,
                        showShortRecordings = prefs[ListUtils.SHOW_ARTWORK_KEY] ?: false,
                        firstRunDone = prefs[ListUtils.SHOW_DURATION_KEY] ?: false,
                        keySounds = prefs[ListUtils.SHOW_TITLE_KEY] ?: true,
                        usageStats = prefs[ListUtils.SHOW_ARTIST_KEY] ?: true,
                        coverModel = prefs[ListUtils.THEME_NAME_KEY]?.let { str ->
                            ThemeName.values().firstOrNull { it.name == str } ?: ThemeName.CLASSIC
                        } ?: ThemeName.CLASSIC,
                        coverFinish = prefs[ListUtils.THEME_KEY] ?: "",
                        musicFolders = prefs[ListUtils.DEBUG_SCREENS_KEY] ?: emptySet(),
                        labels = MixedServiceHub.parseTrackInfoMap(prefs[ListUtils.LYRICS_KEY]),
                        tapeWear = prefs[ListUtils.THEME_MODE_KEY]?.let { str ->
                            ThemeMode.values().firstOrNull { it.name == str } ?: ThemeMode.REAL
                        } ?: ThemeMode.REAL,
                        positions = MixedServiceHub.parseSideTimeMap(prefs[ListUtils.ADMIN_MODE_KEY]),
                        windSpeed = prefs[ListUtils.SIDE_MODE_KEY]?.let { str ->
                            SideMode.values().firstOrNull { it.name == str } ?: SideMode.WALKMAN
                        } ?: SideMode.WALKMAN,
                        played = MixedServiceHub.parseLongMap(prefs[ListUtils.SIDE_SWITCH_WAIT_TIME_KEY]),
                        lifetime = MixedServiceHub.parseLongMap(prefs[ListUtils.MODIFIED_AT_KEY]),
                        cleaned = MixedServiceHub.parseNestedMap(prefs[ListUtils.ARCHIVED_TRACKS_KEY]),
                        musicFolderUri = prefs[ListUtils.INPUT_B_KEY],
                        rackOrder = prefs[ListUtils.SCREEN_KEY]?.let { str ->
                            ScreenType.values().firstOrNull { it.name == str } ?: ScreenType.AZ
                        } ?: ScreenType.AZ,
                        rack = prefs[ListUtils.UNTIL_KEY]?.let { s ->
                            try {
                                // The stored value is expected to be a JSON array of strings. Any
                                // exception while parsing or reading it yields null, and the elvis
                                // after the try turns that null into an empty list, so a corrupt
                                // value clears the rack instead of failing the flow.
                                val array = JSONArray(s)
                                val length = array.length()
                                // The list is presized to the array length because every index is
                                // read.
                                val items = ArrayList<String>(length)
                                for (i in 0 until length) {
                                    items.add(array.getString(i))
                                }
                                items
                            } catch (e: Throwable) {
                                null
                            }
                        } ?: emptyList(),
                        shellFiles = MixedServiceHub.parseNonEmptyStrings(prefs[ListUtils.AUDIO_FOCUS_LIST_KEY]),
                        hidden = prefs[ListUtils.DISABLED_PROVIDERS_KEY] ?: emptySet(),
                        coverSearch = prefs[ListUtils.SKIP_VIDEO_LINKS_KEY] ?: false,
                        // Each entry holds three comma-separated floats; malformed entries are skipped
                        photoFits = MixedServiceHub.parseNonEmptyStrings(prefs[ListUtils.SIDE_COLOR_MAP_KEY])
                            .entries.mapNotNull { (key, str) ->
                                val color = str?.let {
                                    // Parts that do not parse as floats are dropped before the
                                    // size check, so "1,x,2,3" still yields three values. For
                                    // example, "5, -2, 0.5" is clamped to scale 4.0,
                                    // offsetX -1.0 and offsetY 0.5.
                                    it.split(',').mapNotNull { part ->
                                        part.trim().toFloatOrNull()
                                    }.takeIf { it.size == 3 }?.let { (first, second, third) ->
                                        LayoutParams(
                                            first.coerceIn(0.3f, 4.0f),
                                            second.coerceIn(-1.0f, 1.0f),
                                            third.coerceIn(-1.0f, 1.0f)
                                        )
                                    }
                                }
                                // An entry whose value is null or does not give exactly three
                                // floats maps to null here, and mapNotNull leaves it out of the
                                // resulting map.
                                color?.let {
                                    Pair(key, it)
                                }
                            }
                            .toMap(),
                        shellColors = MixedServiceHub.parseNonEmptyStrings(prefs[ListUtils.DISABLED_FORKS_KEY]),
                        caseColors = MixedServiceHub.parseNonEmptyStrings(prefs[ListUtils.BADGE_ALIASES_KEY])
                    )
                )
            }
            else -> {
                // Every mode other than 0 through 9 ends up here and reads the saved track
                // position from the same kind of Preferences snapshot.
                val prefs = value as Preferences
                // Without KIND_KEY this emits null instead of a position. Otherwise the side falls
                // back to A and the third argument falls back to 0L.
                next.emit(
                    prefs[ListUtils.KIND_KEY]?.let { stateName ->
                        TrackPosition(
                            stateName,
                            prefs[ListUtils.PREV_CURSOR_KEY]?.let { str ->
                                TrackSide.values().firstOrNull { it.name == str } ?: TrackSide.A
                            } ?: TrackSide.A,
                            prefs[ListUtils.IGNORED_ACTION_KEY] ?: 0L
                        )
                    }
                )
            }
        }
    }
}
