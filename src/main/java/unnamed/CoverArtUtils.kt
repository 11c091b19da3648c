/*
 * Provides static helpers for a cover-art search overlay built on a Compose-style composer, for
 * frame-driven animation, for Opus header and packet timing, for pointer centroids, for text and
 * input-method bridging, and for weighted row or column measuring. Each of the two composable
 * functions opens a restart group and stores a restart lambda, so the composer can re-invoke it
 * with the same arguments. The animation path runs from animateToValue into animateWithSpec, which
 * calls updateAnimationState on each frame. updateAnimationState copies results into the shared
 * state through syncAnimationState, and play time is scaled by getDensityScale. averageDistance
 * builds on averageOfSelected and relies on its sentinel for the empty case.
 */
package unnamed

import android.view.inputmethod.ExtractedText
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

abstract class CoverArtUtils : jv3 {
    companion object {

        /**
         * Draws one cover candidate as a 120-wide clickable column: a bordered square with the
         * loaded thumbnail or an ellipsis placeholder, then the title and, when present, the
         * artist. Loading runs in a launched effect keyed by the thumbnail address. The effect
         * writes into a remembered bitmap state that this function reads on each composition.
         * testTag is applied to the outer column, and onClick is wired to its clickable modifier.
         */
        @JvmStatic
        fun TrackInfoCard(candidate: CoverCandidate, testTag: String, onClick: NoArgFunction, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(23372208)
            // Each parameter owns a bit group in dirty. The values 4, 32 and 256 mark candidate,
            // testTag and onClick as changed, and 2, 16 and 128 mark them as unchanged. These are
            // merged with whatever the caller already passed in changed.
            val dirty = changed or (if (composer.changed(candidate)) 4 else 2) or (if (composer.changed(testTag)) 32 else 16) or
                    (if (composer.changedInstance(onClick)) 256 else 128)
            // Masking with 0x93 keeps bit 0 and the unchanged markers 2, 16 and 128. When exactly
            // those three are set (146), the body is skipped, and skipToGroupEnd keeps the
            // previous output.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val thumbUrl = candidate.thumbUrl
                // True only when the candidate bit group reads 4, meaning the candidate changed in
                // this call; it forces the loader and the semantics block to be rebuilt.
                val candidateChanged = (dirty and 0xe) == 4
                var loader = composer.rememberedValue()
                val empty = ComposerEmptyHolder.empty
                // The loader is rebuilt on a new candidate or on first composition; otherwise the
                // same instance is reused, which keeps changedInstance below false and the effect
                // block unchanged.
                if (candidateChanged || loader === empty) {
                    loader = CoverThumbnailLoader(candidate, null, 27.toByte())
                    composer.updateRememberedValue(loader)
                }
                val loadImage = loader as TwoArgLambda
                var bitmapHolder = composer.rememberedValue()
                // The bitmap state is created only on first composition and is not reset when the
                // candidate changes, so it keeps the last value written into it until the effect
                // writes again.
                if (bitmapHolder === empty) {
                    bitmapHolder = ComposeRuntimeHelpers.mutableStateOf(null)
                    composer.updateRememberedValue(bitmapHolder)
                }
                val bitmapState = bitmapHolder as SettableState
                // The effect block captures the loader, so a new loader instance produces a new
                // effect block; the key passed to launchedEffect is the thumbnail address alone.
                val loaderChanged = composer.changedInstance(loadImage)
                var effect = composer.rememberedValue()
                if (loaderChanged || effect === empty) {
                    effect = ThumbnailLoadEffect(loadImage, bitmapState, null, 1.toByte())
                    composer.updateRememberedValue(effect)
                }
                // the image is (re)loaded whenever the thumbnail address changes
                EffectShortcuts.launchedEffect(effect as TwoArgLambda, composer, thumbUrl)
                val modifierCompanion = EmptyModifierHolder.a
                // The column width of 120 matches the 120 square below, so the captions are laid
                // out in the same width as the image frame.
                val tagged = TestTagHelper.testTag(SizeModifierHelpers.width(modifierCompanion, 120.0f), testTag)
                var semantics = composer.rememberedValue()
                // The semantics block is keyed like the loader, so its properties follow the
                // current candidate.
                if (candidateChanged || semantics === empty) {
                    semantics = KindedUnaryLambda(candidate, 4.toByte())
                    composer.updateRememberedValue(semantics)
                }
                val semanticsBlock = semantics as OneArgFunction
                // Width and test tag come first, then the appended semantics, then the clickable
                // wrapper, so the click area covers the whole tagged column.
                val clickable = androidx.compose.foundation.a.b(tagged.c(AppendedSemanticsElement(semanticsBlock, true)), false, null, onClick, 15)
                val column = ColumnPolicyFactory.columnMeasurePolicy(EffectShortcuts.arrangementTop, ComposeConstants.x, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentCompositionLocalMap()
                val columnModifier = CollectionHelpers.materialize(composer, clickable)
                // Every layout node follows the same sequence. It starts a reusable node, creates
                // the node when the composer is inserting or reuses the existing one otherwise,
                // then sets measure policy, locals, key hash and modifier in that order.
                composer.startReusableNode()
                val nodeFactory = LayoutNodeCompanion.nodeConstructor
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeConstants.setMeasurePolicy
                NodeUpdaters.set(setMeasurePolicy, composer, column)
                val setLocalMap = ComposeConstants.setLocals
                NodeUpdaters.set(setLocalMap, composer, localMap)
                val setKeyHash = ComposeConstants.setKeyHash
                NodeUpdaters.set(setKeyHash, composer, keyHash)
                NodeUpdaters.finishKeyHash(composer)
                val setModifier = ComposeConstants.setModifier
                NodeUpdaters.set(setModifier, composer, columnModifier)
                // The frame is sized first, then clipped to a rounded shape, then given a solid
                // background, so the background respects the clip.
                val frame = BackgroundDelayHelpers.background(MiscShortcuts.clip(SizeModifierHelpers.size(modifierCompanion, 120.0f), RoundedShapeFactory.roundedCornerShape(2.0f)), ComposeFlowHelpers.fromArgb(4292399292L), BackgroundDelayHelpers.rectangleShape)
                val white = CoverDialogColors.white
                // The border uses white at 25% alpha with the same corner radius as the clip, so
                // it follows the clipped edge.
                val bordered = DistinctAndBorderOps.o(frame, 1.0f, ColorCompanion.copy(white, 0.25f, 0.0f, 0.0f, 0.0f, 14), RoundedShapeFactory.roundedCornerShape(2.0f))
                val box = BoxMeasurePolicies.boxMeasurePolicy(ComposeConstants.center, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val boxLocalMap = composer.currentCompositionLocalMap()
                val boxModifier = CollectionHelpers.materialize(composer, bordered)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(setMeasurePolicy, composer, box)
                NodeUpdaters.set(setLocalMap, composer, boxLocalMap)
                OutlinedHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
                NodeUpdaters.set(setModifier, composer, boxModifier)
                // Reading bitmapState.value here makes this composition depend on the state, so a
                // bitmap written by the effect leads to recomposition and replaces the placeholder
                // with the image.
                val bitmap = bitmapState.value as i9?
                if (bitmap != null) {
                    // Image and placeholder use different replace-group keys, so the composer
                    // treats them as separate groups when switching between them.
                    composer.startReplaceGroup(1952321796)
                    FlowContextOps.image(bitmap, SizeModifierHelpers.fillMaxSize(modifierCompanion, 1.0f), composer, 25008)
                    composer.end(false)
                } else {
                    // placeholder while the thumbnail is loading
                    composer.startReplaceGroup(1952448493)
                    val placeholderFont = FontFamilyDefaults.sansSerif
                    val placeholderSize = TextUnitHelpers.sp(18)
                    val placeholderColor = ColorCompanion.copy(white, 0.4f, 0.0f, 0.0f, 0.0f, 14)
                    ComposeFlowHelpers.text("\u2026", null, TextStyle(placeholderColor, placeholderSize, null, null, placeholderFont, 0L, null, 0, 0L, 16777180),
                            0, false, 0, 0, null, composer, 6, 1018)
                    composer.end(false)
                }
                // Closes the box node and adds a 4-unit spacer before the captions.
                OutlinedHelpers.endWithSpacer(composer, true, modifierCompanion, 4.0f, composer)
                val title = candidate.title
                val captionFont = FontFamilyDefaults.sansSerif
                val titleSize = TextUnitHelpers.sp(10)
                val titleColor = ColorCompanion.copy(white, 0.85f, 0.0f, 0.0f, 0.0f, 14)
                val titleStyle = TextStyle(titleColor, titleSize, null, null, captionFont, 0L, null, 0, 0L, 16777180)
                // Title and artist share padding and font and differ only in size (10 against 9)
                // and alpha (0.85 against 0.55).
                ComposeFlowHelpers.text(title, LayoutShortcuts.paddingMasked(modifierCompanion, 2.0f, 0.0f, 2), titleStyle, 2, false, 1, 0, null, composer, 1597488, 936)
                val artist = candidate.artist
                // An empty replace group is still opened for a null artist, so the group structure
                // stays the same whether the artist is present or not.
                if (artist == null) {
                    composer.startReplaceGroup(1442590732)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1442590733)
                    val artistSize = TextUnitHelpers.sp(9)
                    val artistColor = ColorCompanion.copy(white, 0.55f, 0.0f, 0.0f, 0.0f, 14)
                    val artistStyle = TextStyle(artistColor, artistSize, null, null, captionFont, 0L, null, 0, 0L, 16777180)
                    ComposeFlowHelpers.text(artist, LayoutShortcuts.paddingMasked(modifierCompanion, 2.0f, 0.0f, 2), artistStyle, 2, false, 1, 0, null, composer, 1597488, 936)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup can return null, in which case no restart lambda is stored.
            // Otherwise the stored lambda re-runs TrackInfoCard with the same arguments and the
            // original changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = RecomposeOrScrollLambda(candidate, testTag, onClick, changed, 11.toByte())
            }
        }

        /**
         * Shows a full-screen dimmed overlay with a scrollable panel that walks through a cover
         * search for one track. The panel shows a start prompt, a searching message, a printing
         * message, a not-found message with retry, or the grouped result list. The search state is
         * remembered here and reset to Idle when the track id changes. It is advanced by the
         * launched effect and by the button actions. Tapping the dimmed area calls onDismiss, and
         * a row of actions at the bottom is drawn in every state except the unmatched one.
         */
        @JvmStatic
        fun CoverSearchSection(track: Track, consented: Boolean, extraActionEnabled: Boolean, onConsent: NoArgFunction, onCoverPicked: OneArgFunction,
                onPrimaryAction: NoArgFunction, onSecondaryAction: NoArgFunction, onDismiss: NoArgFunction, onTertiaryAction: NoArgFunction?, composer: ComposerImpl, changed: Int) {
            val trackId = track.id
            composer.startRestartGroup(-783740320)
            // Same scheme as TrackInfoCard, three bits per parameter. For example, onConsent
            // contributes 2048 when its instance changed and 1024 when not, and onCoverPicked
            // contributes 16384 or 8192.
            val dirty = changed or (if (composer.changed(track)) 4 else 2) or (if (composer.changed(consented)) 32 else 16) or
                    (if (composer.changed(extraActionEnabled)) 256 else 128) or (if (composer.changedInstance(onConsent)) 2048 else 1024) or
                    (if (composer.changedInstance(onCoverPicked)) 16384 else 8192) or (if (composer.changedInstance(onPrimaryAction)) 131072 else 65536) or
                    (if (composer.changedInstance(onSecondaryAction)) 1048576 else 524288) or (if (composer.changedInstance(onTertiaryAction)) 67108864 else 33554432)
            // The mask picks bit 0 and the tracked bit groups; when they read exactly the combined
            // unchanged markers, the whole body is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                val artist = track.artist
                var album = track.album
                // The album is kept only for tracks of kind ALBUM or when showAlbum is set;
                // otherwise it is dropped from the label.
                if (track.kind != TrackKind.ALBUM && !track.showAlbum) {
                    album = null
                }
                // Null parts are filtered out before joining with an em dash. Artist "A" with
                // album "B" gives "A — B", and artist "A" alone gives "A" with no separator.
                val joined = IterableJoiner.joinToString(NotNullLists.filterNotNull(arrayOf(artist, album)), " \u2014 ", null, null, null, 62)
                // When neither artist nor album is left, the join is empty and the track title
                // becomes the label.
                val label = if (joined.length == 0) track.title else joined
                // Keying the state on the track id means a different track starts again at Idle,
                // while recompositions for the same track keep the current search state.
                val idChanged = composer.changed(trackId)
                var stateHolder = composer.rememberedValue()
                val idle = SearchState.Idle
                val empty = ComposerEmptyHolder.empty
                if (idChanged || stateHolder === empty) {
                    stateHolder = ComposeRuntimeHelpers.mutableStateOf(idle)
                    composer.updateRememberedValue(stateHolder)
                }
                val searchState = stateHolder as SettableState
                // The coroutine scope is remembered once and captured by the result-pick action,
                // so work launched from a pick runs in a scope tied to this composition.
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === empty) {
                    scopeHolder = EffectShortcuts.rememberScope(composer)
                    composer.updateRememberedValue(scopeHolder)
                }
                val coroutineScope = scopeHolder as AsyncScope
                val current = searchState.value as SearchState
                val searching = SearchState.Searching
                // Comparing with the Searching object gives the boolean effect key, so moving into
                // or out of Searching restarts the lookup effect.
                val isSearching: Boolean = current == searching
                // The effect block is rebuilt when the state object, the track, the artist or the
                // album changes. The test ((dirty and 0xe) == 4) reads the track's changed marker.
                val effectKeysChanged = composer.changed(searchState) or ((dirty and 0xe) == 4) or composer.changed(artist) or composer.changed(album)
                var effect = composer.rememberedValue()
                if (effectKeysChanged || effect === empty) {
                    val searchBlock = CoverLookupEffect(track, artist, album, searchState, null, 14.toByte())
                    composer.updateRememberedValue(searchBlock)
                    effect = searchBlock
                }
                // restarts the lookup when the track or the searching flag changes
                EffectShortcuts.launchedEffect(trackId, isSearching, effect as TwoArgLambda, composer)
                val modifierCompanion = EmptyModifierHolder.a
                // The scrim fills the screen with a colour copied at 72% alpha. Its clickable
                // wrapper uses a remembered or newly created interaction source and calls
                // onDismiss.
                val scrim = BackgroundDelayHelpers.background(SizeModifierHelpers.fillMaxSize(modifierCompanion, 1.0f), ColorCompanion.copy(ColorCompanion.b, 0.72f, 0.0f, 0.0f, 0.0f, 14), BackgroundDelayHelpers.rectangleShape)
                val scrimSource = composer.rememberedValue()
                val scrimClickable = androidx.compose.foundation.a.a(scrim,
                        (if (scrimSource === empty) OutlinedHelpers.newInteractionSource(composer) else scrimSource) as MutableInteractionSource, onDismiss)
                // Window insets are applied to the clickable scrim before the root test tag is
                // added.
                val root = TestTagHelper.testTag(InsetsAndScrim.apply(scrimClickable, WindowInsetsHolder.current(composer).l), "shell_photo_chooser")
                val box = BoxMeasurePolicies.boxMeasurePolicy(ComposeConstants.center, false)
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentCompositionLocalMap()
                val rootModifier = CollectionHelpers.materialize(composer, root)
                composer.startReusableNode()
                val nodeFactory = LayoutNodeCompanion.nodeConstructor
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeConstants.setMeasurePolicy
                NodeUpdaters.set(setMeasurePolicy, composer, box)
                val setLocalMap = ComposeConstants.setLocals
                NodeUpdaters.set(setLocalMap, composer, localMap)
                val setKeyHash = ComposeConstants.setKeyHash
                NodeUpdaters.set(setKeyHash, composer, keyHash)
                NodeUpdaters.finishKeyHash(composer)
                val setModifier = ComposeConstants.setModifier
                NodeUpdaters.set(setModifier, composer, rootModifier)
                // The panel is capped at a maximum width of 560 and fills 90% of the available
                // width. Its shadow and background are drawn with the same rounded shape.
                val panel = BackgroundDelayHelpers.background(WindowInsetsHolder.shadow(SizeModifierHelpers.fillMaxWidth(SizeModifierHelpers.maxWidth(560.0f), 0.9f), 24.0f, RoundedShapeFactory.roundedCornerShape(3.0f)), CoverDialogColors.g, RoundedShapeFactory.roundedCornerShape(3.0f))
                val panelSource = composer.rememberedValue()
                val panelInteraction = (if (panelSource === empty) OutlinedHelpers.newInteractionSource(composer) else panelSource) as MutableInteractionSource
                // The click action is remembered once and attached to the panel through its own
                // interaction source.
                var swallowClick = composer.rememberedValue()
                if (swallowClick === empty) {
                    swallowClick = LayoutNodeConstructor(29.toByte())
                    composer.updateRememberedValue(swallowClick)
                }
                // clicks on the panel itself must not reach the dismissing scrim
                val panelModifier = LayoutShortcuts.paddingAll(LayoutShortcuts.verticalScroll(androidx.compose.foundation.a.a(panel, panelInteraction, swallowClick as NoArgFunction), LayoutShortcuts.rememberState(composer)), 24.0f)
                // Children of the panel column are spaced 12 units apart.
                val column = ColumnPolicyFactory.columnMeasurePolicy(SpacedByArrangement(12.0f, true, ArrangementAlignLambda(7.toByte())), ComposeConstants.x, composer, 6)
                val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val columnLocalMap = composer.currentCompositionLocalMap()
                val columnModifier = CollectionHelpers.materialize(composer, panelModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(setMeasurePolicy, composer, column)
                NodeUpdaters.set(setLocalMap, composer, columnLocalMap)
                OutlinedHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
                NodeUpdaters.set(setModifier, composer, columnModifier)
                val headerFont = FontFamilyDefaults.defaultFamily
                val headerSize = TextUnitHelpers.sp(18)
                val accent = CoverDialogColors.accent
                val headerSpacing = TextUnitHelpers.sp(2)
                ComposeFlowHelpers.text("SHELL PHOTO", null, TextStyle(accent, headerSize, null, null, headerFont, headerSpacing, null, 0, 0L, 16777052), 0, false, 0, 0, null,
                        composer, 6, 1018)
                val bodyFont = FontFamilyDefaults.sansSerif
                val bodySize = TextUnitHelpers.sp(12)
                val bodyColor = ColorCompanion.copy(CoverDialogColors.white, 0.65f, 0.0f, 0.0f, 0.0f, 14)
                val bodyStyle = TextStyle(bodyColor, bodySize, null, null, bodyFont, 0L, null, 0, 0L, 16777180)
                val state = searchState.value as SearchState
                // Each state gets its own replace-group key, so the composer swaps content cleanly
                // when the state changes.
                if (state == idle) {
                    composer.startReplaceGroup(-1062439945)
                    val prefix: String
                    val suffix: String
                    // Before consent, the prompt also says which names are sent and where; after
                    // consent, only the short prompt appears.
                    if (consented) {
                        prefix = "Look up covers for \u201c"
                        suffix = "\u201d online."
                    } else {
                        prefix = "Dravodor can look up covers for \u201c"
                        suffix = "\u201d online. Only the artist and album names are sent, to MusicBrainz (Cover Art Archive) and Apple Music. Nothing else leaves the phone."
                    }
                    ComposeFlowHelpers.text(OutlinedHelpers.concat(prefix, label, suffix), null, bodyStyle, 0, false, 0, 0, null, composer, 0, 1018)
                    // The action is rebuilt when onConsent changed (bits 0x1c00 reading 2048),
                    // when consented changed (bits 0x70 reading 32), or when the state object
                    // changed, so it captures the current values.
                    val allowChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32) or composer.changed(searchState)
                    var allow = composer.rememberedValue()
                    if (allowChanged || allow === empty) {
                        // SearchOnlineAction receives onConsent, the search state and the consent
                        // flag; the lookup effect above is keyed on whether the state is
                        // Searching.
                        allow = SearchOnlineAction(2.toByte(), onConsent, searchState, consented)
                        composer.updateRememberedValue(allow)
                    }
                    ShellButtons.ShellButton("SEARCH ONLINE", "cover_search_allow", allow as NoArgFunction, composer, 54)
                    composer.end(false)
                } else if (state == searching) {
                    composer.startReplaceGroup(-726985362)
                    ComposeFlowHelpers.text("SEARCHING FOR \u201c" + label + "\u201d\u2026", null, CopyableTextStyle.copy(bodyStyle, accent, 0L, null, 0L, 16777214), 0,
                            false, 0, 0, null, composer, 0, 1018)
                    composer.end(false)
                } else if (state == SearchState.Printing) {
                    composer.startReplaceGroup(-726981587)
                    ComposeFlowHelpers.text("PRINTING ON THE SHELL\u2026", null, CopyableTextStyle.copy(bodyStyle, accent, 0L, null, 0L, 16777214), 0, false, 0, 0, null,
                            composer, 6, 1018)
                    composer.end(false)
                } else if (state == SearchState.NotFound) {
                    composer.startReplaceGroup(-1061468343)
                    ComposeFlowHelpers.text("No cover for \u201c" + label
                            + "\u201d was found (or the phone is offline). If the label is misspelt, fix it with LABEL and try again, or pick a picture FROM GALLERY.",
                            null, bodyStyle, 0, false, 0, 0, null, composer, 0, 1018)
                    val stateChanged = composer.changed(searchState)
                    var retry = composer.rememberedValue()
                    if (stateChanged || retry === empty) {
                        retry = SearchAgainAction(searchState, 3.toByte())
                        composer.updateRememberedValue(retry)
                    }
                    ShellButtons.ShellButton("SEARCH AGAIN", "cover_search_again", retry as NoArgFunction, composer, 54)
                    composer.end(false)
                } else {
                    // Any state not handled above must be Results. Any other value opens an empty
                    // group and ends through the no-when-branch thrower, returning before the rest
                    // of the panel is drawn.
                    if (state !is SearchState.Results) {
                        composer.startReplaceGroup(-727008005)
                        composer.end(false)
                        NoWhenBranchThrower.throwNoWhenBranchMatched()
                        return
                    }
                    composer.startReplaceGroup(-1060976373)
                    // Candidates are wrapped with their index before grouping, so each entry in
                    // both lists keeps its position in the original results.
                    val candidates = state.candidates as Iterable<*>
                    val matches = ArrayList<Any?>()
                    val mightFit = ArrayList<Any?>()
                    // exact matches and looser suggestions are listed in separate groups
                    val entries = WithIndexIterator(candidates.iterator())
                    while ((entries.l as Iterator<*>).hasNext()) {
                        val entry = entries.next()
                        // A candidate's sure flag decides the group: sure ones go to MATCHES and
                        // the rest to MIGHT FIT, each keeping the original order.
                        if (((entry as IndexedElement).b as CoverCandidate).sure) {
                            matches.add(entry)
                        } else {
                            mightFit.add(entry)
                        }
                    }
                    val prefix: String
                    val suffix: String
                    // The wording depends only on whether any exact match exists. For example, two
                    // loose suggestions and no sure one give the "No exact match" text.
                    if (matches.isEmpty()) {
                        prefix = "No exact match for \u201c"
                        suffix = "\u201d. These might fit. Tap one to print it on the shell."
                    } else {
                        prefix = "Covers for \u201c"
                        suffix = "\u201d. Tap one to print it on the shell."
                    }
                    ComposeFlowHelpers.text(OutlinedHelpers.concat(prefix, label, suffix), null, bodyStyle, 0, false, 0, 0, null, composer, 0, 1018)
                    // The pick action is rebuilt when the state, the scope instance or
                    // onCoverPicked (bits 0xe000 reading 16384) changes.
                    val pickChanged = composer.changed(searchState) or composer.changedInstance(coroutineScope) or ((dirty and 0xe000) == 16384)
                    var pick = composer.rememberedValue()
                    if (pickChanged || pick === empty) {
                        pick = TripleCaptureLambda(coroutineScope, searchState, onCoverPicked, 15.toByte())
                        composer.updateRememberedValue(pick)
                    }
                    val onPick = pick as OneArgFunction
                    composer.startReplaceGroup(-726930765)
                    // Both groups are walked in a fixed order, MATCHES first; an empty group opens
                    // and closes its replace group and draws nothing.
                    val groups = CollectionHelpers.listOf(arrayOf(GradientStopPair("MATCHES", matches), GradientStopPair("MIGHT FIT", mightFit))).iterator()
                    while (groups.hasNext()) {
                        composer.startReplaceGroup(-1059948041)
                        val group = groups.next() as GradientStopPair
                        val groupTitle = group.first as String
                        val items = group.second as List<*>
                        if (items.isEmpty()) {
                            composer.end(false)
                            continue
                        }
                        // group titles are only shown when both groups have entries
                        if (!matches.isEmpty() && !mightFit.isEmpty()) {
                            composer.startReplaceGroup(-1059836937)
                            val groupFont = FontFamilyDefaults.defaultFamily
                            val groupSize = TextUnitHelpers.sp(12)
                            val groupColor = ColorCompanion.copy(CoverDialogColors.white, 0.7f, 0.0f, 0.0f, 0.0f, 14)
                            val groupSpacing = TextUnitHelpers.sp(1.5)
                            ComposeFlowHelpers.text(groupTitle, null, TextStyle(groupColor, groupSize, null, null, groupFont, groupSpacing, null, 0, 0L, 16777052), 0, false, 0, 0, null,
                                    composer, 0, 1018)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1059638010)
                            composer.end(false)
                        }
                        // Each non-empty group is laid out as a wrapping row with 10 units between
                        // items and between lines. The item content is remembered under its own
                        // key and receives the group's indexed entries and the pick action.
                        LayoutShortcuts.flowRow(null, SpacedByArrangement(10.0f, true, ArrangementAlignLambda(7.toByte())), SpacedByArrangement(10.0f, true, ArrangementAlignLambda(7.toByte())), null, 0, 0,
                                MiscShortcuts.remember(1338513535, CoverCandidateRowContent(items, onPick, 2.toByte()), composer), composer, 1573296, 57)
                        composer.end(false)
                    }
                    composer.end(false)
                    // The source note uses the body style at size 10 and appears only with
                    // results.
                    ComposeFlowHelpers.text("From MusicBrainz and Apple Music.", null, CopyableTextStyle.copy(bodyStyle, 0L, TextUnitHelpers.sp(10), null, 0L, 16777213), 0, false,
                            0, 0, null, composer, 6, 1018)
                    val stateChanged = composer.changed(searchState)
                    var retry = composer.rememberedValue()
                    if (stateChanged || retry === empty) {
                        retry = SearchAgainAction(searchState, 4.toByte())
                        composer.updateRememberedValue(retry)
                    }
                    ShellButtons.ShellButton("SEARCH AGAIN", "cover_search_again", retry as NoArgFunction, composer, 54)
                    composer.end(false)
                }
                // After whichever state content was drawn, a 4-unit spacer separates it from the
                // action row.
                NodeUpdaters.spacer(composer, SizeModifierHelpers.height(modifierCompanion, 4.0f))
                // The bottom action row appears after the state content. Each callback is wrapped
                // in an Action that calls its a method, a null onTertiaryAction stays null, and
                // extraActionEnabled is passed alongside.
                LayoutShortcuts.flowRow(null, SpacedByArrangement(10.0f, true, ArrangementAlignLambda(7.toByte())), SpacedByArrangement(10.0f, true, ArrangementAlignLambda(7.toByte())), null, 0, 0,
                        MiscShortcuts.remember(-412736191, EditorShellContent(Action(onPrimaryAction::a), extraActionEnabled, onTertiaryAction?.let { Action(it::a) }, Action(onSecondaryAction::a), Action(onDismiss::a)), composer),
                        composer, 1573296, 57)
                composer.end(true)
                // The two ends close the column node and then the root box node opened above.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // As in TrackInfoCard, the stored restart lambda re-invokes this function with the
            // same arguments and changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = CoverSearchSectionRestart(track, consented, extraActionEnabled, onConsent, onCoverPicked, onPrimaryAction, onSecondaryAction,
                        onDismiss, onTertiaryAction, changed)
            }
        }

        /**
         * Unpacks two floats from one Long, the high 32 bits as the first and the low 32 bits as
         * the second. It returns the negated atan2 of first over second in degrees. For example,
         * high 1.0 and low 0.0 give atan2(1, 0) = pi/2, so the result is -90.
         */
        @JvmStatic
        fun vectorAngleDegrees(l: Long): Float {
            // When both parts are zero, 0 is returned directly instead of calling atan2.
            if (java.lang.Float.intBitsToFloat((l shr 32).toInt()) != 0.0f || java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()) != 0.0f) {
                return -java.lang.Math.atan2(java.lang.Float.intBitsToFloat((l shr 32).toInt()).toDouble(), java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()).toDouble()).toFloat() * 180.0f / 3.1415927f
            }
            return 0.0f
        }

        /**
         * Drives a timed animation frame by frame and suspends while its running flag stays true.
         * With Long.MIN_VALUE as the start time, the first-frame callback receives the empty
         * reference and the animation data. Otherwise the scope is built at once from
         * startTimeNanos and updated before the loop. Each loop step awaits one frame through the
         * context's frame clock. On cancellation, the running flag is cleared and, if state.m
         * still matches this scope, the state's o flag is cleared before the exception is
         * rethrown.
         */
        @JvmStatic
        suspend fun animateWithSpec(state: AnimationStateBase, animation: TimedAnimation, startTimeNanos: Long, onUpdate: OneArgFunction) {
            val initialValue = animation.b(0L)
            val initialVelocity = animation.f(0L)
            // The reference starts empty and is filled either in the else branch or, in the other
            // case, through the first-frame callback that receives it. The loop's j!! requires it
            // to be set by the time the loop is reached.
            val lateInitData = ObjectRef()
            try {
                if (startTimeNanos == Long.MIN_VALUE) {
                    // the start time is taken from the first frame
                    val durationScale = getDensityScale(coroutineContext)
                    val firstFrame = AnimationStartFrame(lateInitData, initialValue, animation, initialVelocity, state, durationScale, onUpdate)
                    if (animation.a()) {
                        if (coroutineContext[ComposeConstants.infiniteAnimationPolicyKey] != null) {
                            throw ClassCastException()
                        }
                        ContextFrameClock.A(coroutineContext).B(firstFrame)
                    } else {
                        ContextFrameClock.A(coroutineContext).B(FrameTimeRelay(firstFrame, 5.toByte()))
                    }
                } else {
                    // The start time is passed twice to the scope, and the cancel action is bound
                    // to the state.
                    val data = AnimationScope(initialValue, animation.d(), initialVelocity, startTimeNanos, animation.e(), startTimeNanos, AnimationCancelAction(state, 0.toByte()))
                    val durationScale = getDensityScale(coroutineContext)
                    // The state is updated once at the start time before any frame is awaited.
                    updateAnimationState(data, startTimeNanos, durationScale, animation, state, onUpdate)
                    lateInitData.j = data
                }
                // updateAnimationState clears the running flag when the animation reports it
                // finished, which ends this loop.
                while ((lateInitData.j!! as AnimationScope).i.value as Boolean) {
                    // The duration scale is read again on each frame, so a change to the context's
                    // scale applies mid-animation.
                    val durationScale = getDensityScale(coroutineContext)
                    val nextFrame = AnimationNextFrame(lateInitData, durationScale, animation, state, onUpdate)
                    if (animation.a()) {
                        if (coroutineContext[ComposeConstants.infiniteAnimationPolicyKey] != null) {
                            throw ClassCastException()
                        }
                        ContextFrameClock.A(coroutineContext).B(nextFrame)
                    } else {
                        ContextFrameClock.A(coroutineContext).B(FrameTimeRelay(nextFrame, 5.toByte()))
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation can arrive before the reference was filled, so both reads allow
                // null.
                val running = lateInitData.j as AnimationScope?
                if (running != null) {
                    running.i.value = false
                }
                val last = lateInitData.j as AnimationScope?
                if (last != null && last.g == state.m) {
                    state.o = false
                }
                // Rethrowing passes the cancellation on to the caller after the cleanup.
                throw e
            }
        }

        /**
         * Animates the state from its current value k toward target using animationSpec, starting
         * from the state's converter j and velocity l.
         */
        @JvmStatic
        suspend fun animateToValue(state: AnimationStateBase, target: Float?, animationSpec: FloatAnimationSpec, onUpdate: OneArgFunction) {
            val curVal = state.k.value
            val converter = state.j
            val velocity = state.l
            // Long.MIN_VALUE is passed as the start time, so the start is taken from the first
            // frame.
            animateWithSpec(state, TargetBasedAnimation(animationSpec, converter, curVal, target, velocity), Long.MIN_VALUE, onUpdate)
        }

        /**
         * Returns a three-element list of byte arrays. The first is the given header array itself,
         * added by reference. The second is the pre-skip converted to nanoseconds, and the third
         * is a fixed value; both are encoded as 8-byte longs in native byte order. The input must
         * hold at least 12 bytes, or reading bs[11] throws.
         */
        @JvmStatic
        fun buildOpusHeaders(bs: ByteArray): ArrayList<ByteArray> {
            // bytes 10-11 hold a little-endian sample count at 48 kHz
            val preSkipSamples = (bs[10].toInt() and 0xff) or ((bs[11].toInt() and 0xff) shl 8)
            // For example, bytes 0x38 and 0x01 give 312 samples, and 312 * 1,000,000,000 / 48,000
            // = 6,500,000. Multiplying before dividing keeps the fraction, and the Long arithmetic
            // keeps the product from overflowing.
            val preSkipNanos = preSkipSamples.toLong() * 1_000_000_000L / 48000L
            val headers = ArrayList<ByteArray>(3)
            headers.add(bs)
            // Because native order is used rather than a fixed one, the byte layout of the stored
            // long depends on the platform the code runs on.
            val preSkipBuffer = java.nio.ByteBuffer.allocate(8).order(java.nio.ByteOrder.nativeOrder())
            headers.add(preSkipBuffer.putLong(preSkipNanos).array())
            val seekPreRollBuffer = java.nio.ByteBuffer.allocate(8).order(java.nio.ByteOrder.nativeOrder())
            headers.add(seekPreRollBuffer.putLong(80000000L).array())
            return headers
        }

        /**
         * Averages the offsets of the changes in event.a whose d and h flags are both true, taking
         * c when currentPosition is set and g otherwise. The offsets are summed with Offset.plus,
         * and the sum is divided by the count.
         */
        @JvmStatic
        fun averageOfSelected(event: PointerEventBase, currentPosition: Boolean): Long {
            val changes = event.a
            val size = changes.size
            var sum = 0L
            var count = 0
            for (index in 0 until size) {
                val change = changes[index] as BasePointerChange
                // Both flags must hold; a change with only one of them is left out of both the
                // count and the sum.
                if (change.d && change.h) {
                    sum = Offset.plus(sum, if (currentPosition) change.c else change.g)
                    count++
                }
            }
            // sentinel returned when nothing is selected
            return if (count == 0) 9205357640488583168L else Offset.div(count, sum)
        }

        /**
         * Returns the mean distance of the selected changes from their centroid, or 0 when none is
         * selected. It uses the same selection rule and the same choice of c or g as
         * averageOfSelected, so its count matches the one the centroid was built from.
         */
        @JvmStatic
        fun averageDistance(event: PointerEventBase, currentPosition: Boolean): Float {
            val centroid = averageOfSelected(event, currentPosition)
            // An empty selection yields the sentinel, which is caught here, so the division below
            // only runs with a count of at least one.
            if (!Offset.areEqual(centroid, 9205357640488583168L)) {
                var total = 0.0f
                var count = 0
                val changes = event.a
                val size = changes.size
                for (index in 0 until size) {
                    val change = changes[index] as BasePointerChange
                    if (change.d && change.h) {
                        total += Offset.distance(Offset.minus(if (currentPosition) change.c else change.g, centroid))
                        count++
                    }
                }
                // For example, two selected pointers at distances 3 and 5 from the centroid give
                // (3 + 5) / 2 = 4.
                return total / count.toFloat()
            }
            return 0.0f
        }

        /**
         * Throws NullPointerException with the given message when value is null; otherwise it
         * returns without effect.
         */
        @JvmStatic
        fun <T> requireNotNull(value: T?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        /**
         * Throws IllegalStateException with the given message when condition is false.
         */
        @JvmStatic
        fun ensureState(message: String, condition: Boolean) {
            if (!condition) throw IllegalStateException(message)
        }

        /**
         * Accepts only values from 0 to 255, because shifting right by 8 leaves zero only in that
         * range and a negative value shifts to -1. For example, 255 passes and becomes byte -1,
         * while 256 fails the check.
         */
        @JvmStatic
        fun toByteChecked(value: Long): Byte {
            ArgumentChecks.checkArgument(value shr 8 == 0L, "out of range: %s", value)
            return value.toInt().toByte()
        }

        /**
         * Advances the animation scope to one frame time and publishes it. The play time is the
         * time since data.c divided by the duration scale; a frame 2,000,000,000 after data.c with
         * scale 0.5 gives 4,000,000,000. With scale 0, animation.c() is used instead, avoiding
         * division by zero. Value and velocity are sampled at that play time, then the state is
         * synced before onUpdate runs.
         */
        @JvmStatic
        fun updateAnimationState(data: AnimationScope, frameTimeNanos: Long, durationScale: Float, animation: TimedAnimation, state: AnimationStateBase, onUpdate: OneArgFunction) {
            val playTime = if (durationScale == 0.0f) animation.c() else ((frameTimeNanos - data.c) / durationScale).toLong()
            data.g = frameTimeNanos
            data.e.value = animation.b(playTime)
            data.f = animation.f(playTime)
            // When finished, h takes the frame time just stored in g, and clearing the running
            // flag ends the loop in animateWithSpec.
            val isFinished = animation.g(playTime)
            if (isFinished) {
                data.h = data.g
                data.i.value = false
            }
            // Syncing comes before onUpdate, so the callback sees the state already updated for
            // this frame.
            syncAnimationState(data, state)
            onUpdate.b(data)
        }

        /**
         * Renders the bytes as text with C-style escapes. Quote, apostrophe and backslash are
         * escaped, and the named control characters use their letter escapes. Printable ASCII from
         * 32 to 126 is copied as is, and every other byte becomes a backslash followed by three
         * octal digits.
         */
        @JvmStatic
        fun escapeBytes(bytes: ProtoByteString): String {
            // The builder starts at the byte count, its size when no byte needs escaping; escapes
            // only make it grow.
            val sb = java.lang.StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                val b = bytes.a(index).toInt()
                when (b) {
                    34 -> sb.append("\\\"")
                    39 -> sb.append("\\'")
                    92 -> sb.append("\\\\")
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    9 -> sb.append("\\t")
                    10 -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    13 -> sb.append("\\r")
                    else -> {
                        if (b >= 32 && b <= 126) {
                            sb.append(b.toChar())
                        } else {
                            // three-digit octal escape
                            sb.append('\\')
                            // The masks give the same digits for signed and unsigned readings.
                            // Byte 200 read as 200 or as -56 gives 3, 1 and 0, producing "\310";
                            // byte 1 gives "\001".
                            sb.append((((b ushr 6) and 3) + 48).toChar())
                            sb.append((((b ushr 3) and 7) + 48).toChar())
                            sb.append(((b and 7) + 48).toChar())
                        }
                    }
                }
            }
            return sb.toString()
        }

        /**
         * Reads the motion duration scale from the coroutine context and defaults to 1.0 when
         * there is none. A negative factor is reported through IllegalArgumentThrower. A zero
         * factor is returned as is, and updateAnimationState handles it separately.
         */
        @JvmStatic
        fun getDensityScale(context: f40): Float {
            val scale = context[ComposeConstants.motionDurationScaleKey] as MotionDurationScale?
            val w = scale?.w() ?: 1.0f
            if (w >= 0.0f) return w
            IllegalArgumentThrower.illegalArgument("negative scale factor")
            return w
        }

        /**
         * Computes a packet duration from its first byte and, for code 3, a second byte. The top
         * five bits of toc pick the configuration and the low two bits the frame-count code. Code
         * 0 means one frame, codes 1 and 2 mean two, and code 3 reads the count from the low six
         * bits of countByte.
         */
        @JvmStatic
        fun opusPacketDuration(toc: Byte, countByte: Byte): Long {
            val config = (toc.toInt() and 0xff).shr(3)
            val code = toc.toInt() and 3
            val frameCount = if (code != 0) {
                if (code != 1 && code != 2) (countByte.toInt() and 63) else 2
            } else {
                1
            }
            val frames = frameCount.toLong()
            // Configurations from 16 up use 2500 shifted by the low two bits, and 12 to 15 use
            // 10000 shifted by the low bit. Below 12, low bits of 3 give 60000 and anything else
            // gives 10000 shifted by the low two bits. For example, toc 120 gives configuration 15
            // and code 0, so one frame of 10000 shl 1 = 20000.
            val frameDuration = if (config >= 16) 2500 shl (config and 3) else if (config >= 12) 10000 shl (config and 1) else if (config and 3 == 3) 60000 else 10000 shl (config and 3)
            // With at most 63 frames and a largest frame duration of 60000, the Long product stays
            // far from overflow.
            return frameDuration * frames
        }

        /**
         * Chooses between two lookups on layout for an offset. layout.a is used when the text is
         * non-empty and the offset shares its line with the character before or after it; layout.h
         * is used otherwise. Empty text always goes to layout.h.
         */
        @JvmStatic
        fun resolveTextOffset(layout: TextLayoutLookup, offset: Int): ResolvedTextDirection {
            val input = layout.a
            val paragraphs = layout.b
            if (input.a.k.length != 0) {
                // offset - 1 is only checked when offset is above 0, and offset + 1 only when
                // offset is below the text length, so neither neighbour check reaches outside that
                // range.
                val line = paragraphs.d(offset)
                // an offset sharing its line with a neighbour uses the direction at the offset
                if (offset != 0 && line == paragraphs.d(offset - 1) || offset != input.a.k.length && line == paragraphs.d(offset + 1)) {
                    return layout.a(offset)
                }
            }
            return layout.h(offset)
        }

        /**
         * Returns true when the code point's Character.getType category is one of the seven
         * numeric categories listed, and false for every other category.
         */
        @JvmStatic
        fun isBreakingCharacter(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Measures and places the children from startIndex to endIndex of one row or column line
         * in two passes. Children without weight are measured first, each against the space left
         * by the earlier ones. The remaining main-axis space, minus spacing, is then shared among
         * the weighted children in proportion to their weights. policy.c turns the main sizes into
         * positions, and policy.j builds the result. Placeables already present in the array are
         * reused rather than measured again.
         */
        @JvmStatic
        fun measureWeightedChildren(policy: RowColumnMeasurePolicy, mainAxisMin: Int, crossAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, spacing: Int,
                scope: LayoutMeasureScope, measurables: List<*>, placeables: Array<MeasuredPlaceable?>, startIndex: Int, endIndex: Int, crossAxisOffset: IntArray?,
                lineIndex: Int): yx1 {
            val spacingLong = spacing.toLong()
            val count = endIndex - startIndex
            val mainAxisSizes = IntArray(count)
            var crossAxisSpace = 0
            var weightedChildren = 0
            var fixedSpace = 0
            var spaceAfterLast = 0
            var totalWeight = 0.0f
            // first pass: measure the children without weight
            for (index in startIndex until endIndex) {
                val child = measurables[index] as PolicyMeasurable
                val weight = ArgumentChecks.requireFloat(ArgumentChecks.weightOf(child))
                if (weight > 0.0f) {
                    totalWeight += weight
                    weightedChildren++
                } else {
                    // remaining goes negative once fixed children overflow. It is clamped to 0 for
                    // the constraint, except that an unbounded main axis stays unbounded.
                    val remaining = mainAxisMax - fixedSpace
                    var placeable = placeables[index]
                    if (placeable == null) {
                        val maxMain: Int
                        if (mainAxisMax == Int.MAX_VALUE) {
                            maxMain = Int.MAX_VALUE
                        } else {
                            maxMain = if (remaining < 0) 0 else remaining
                        }
                        placeable = child.e(policy.d(0, maxMain, crossAxisMax, false))
                    }
                    val mainSize = policy.h(placeable)
                    val crossSize = policy.e(placeable)
                    mainAxisSizes[index - startIndex] = mainSize
                    var left = remaining - mainSize
                    if (left < 0) {
                        left = 0
                    }
                    // Spacing after a child is capped by the room left, so it can be shorter than
                    // spacing or zero. It is remembered so the last one can be taken back when no
                    // weighted child follows.
                    spaceAfterLast = Math.min(spacing, left)
                    fixedSpace += mainSize + spaceAfterLast
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                    placeables[index] = placeable
                }
            }
            var weightedSpace: Int
            if (weightedChildren == 0) {
                // With no weighted children, the last recorded spacing is removed, so n fixed
                // children are separated by n - 1 gaps.
                fixedSpace -= spaceAfterLast
                weightedSpace = 0
            } else {
                // second pass: share the remaining space by weight
                val totalSpacing = (weightedChildren - 1) * spacingLong
                // The target is mainAxisMax when bounded and mainAxisMin otherwise. For example,
                // mainAxisMax 100, one fixed child of 30 with spacing 10, and two weighted
                // children leave 100 - 40 - 10 = 50 to share.
                var remainingToTarget = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
                if (remainingToTarget < 0L) {
                    remainingToTarget = 0L
                }
                // Continuing that example, two weights of 1 give 25 per unit of weight.
                val weightUnitSpace = remainingToTarget / totalWeight
                // Subtracting each child's rounded share leaves the rounding error in
                // remainingToTarget, and a child whose weight reads 0 subtracts nothing. With a
                // target of 51 and two weights of 1, each share rounds 25.5 to 26, leaving 51 - 52
                // = -1.
                for (index in startIndex until endIndex) {
                    remainingToTarget -= Math.round(ArgumentChecks.requireFloat(ArgumentChecks.weightOf(measurables[index] as PolicyMeasurable)) * weightUnitSpace).toLong()
                }
                var weightedSize = 0
                for (index in startIndex until endIndex) {
                    if (placeables[index] == null) {
                        val child = measurables[index] as PolicyMeasurable
                        val parentData = ArgumentChecks.weightOf(child) as? FlexFill
                        val weight = ArgumentChecks.requireFloat(parentData)
                        if (!(weight > 0.0f)) {
                            PreconditionThrower.illegalArgument("All weights <= 0 should have placeables")
                        }
                        // the rounding remainder is handed out one pixel at a time
                        val remainderUnit = java.lang.Long.signum(remainingToTarget)
                        // In the 51 example, the first weighted child gets 26 - 1 = 25 and the
                        // remainder becomes 0, so the second gets 26, for a total of 51.
                        val childMainSize = Math.round(weight * weightUnitSpace) + remainderUnit
                        remainingToTarget -= remainderUnit.toLong()
                        // A share pushed below zero by the remainder is clamped to 0 before the
                        // constraints are built.
                        val max = Math.max(0, childMainSize)
                        // When parentData is null or its fill is true, the minimum equals the share
                        // so the child fills it. A share of Int.MAX_VALUE falls back to a minimum
                        // of 0.
                        val placeable = child.e(policy.d(if ((parentData?.fill ?: true) && max != Int.MAX_VALUE) max else 0, max, crossAxisMax, true))
                        val mainSize = policy.h(placeable)
                        val crossSize = policy.e(placeable)
                        mainAxisSizes[index - startIndex] = mainSize
                        weightedSize += mainSize
                        crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                        placeables[index] = placeable
                    }
                }
                // weightedSpace is the sum of the weighted sizes plus the spacing between weighted
                // children. It is then raised to at least 0 and, applied last, lowered to at most
                // mainAxisMax - fixedSpace.
                weightedSpace = (weightedSize + totalSpacing).toInt()
                val available = mainAxisMax - fixedSpace
                if (weightedSpace < 0) {
                    weightedSpace = 0
                }
                if (weightedSpace > available) {
                    weightedSpace = available
                }
            }
            // In the 50-to-share example, this gives 50 + 10 + 40 = 100.
            val mainAxisSize = weightedSpace + fixedSpace
            // width and height hold the main and cross sizes. The main size is at least
            // mainAxisMin, and the cross size is the largest child's cross size but at least
            // crossAxisMin.
            val width = Math.max(if (mainAxisSize < 0) 0 else mainAxisSize, mainAxisMin)
            val height = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
            val positions = IntArray(count)
            // policy.c fills positions from width and mainAxisSizes, and the positions then go
            // with the placeables, crossAxisOffset and lineIndex to policy.j.
            policy.c(width, mainAxisSizes, positions, scope)
            return policy.j(placeables, scope, positions, width, height, crossAxisOffset, lineIndex, startIndex, endIndex)
        }

        /**
         * Converts a text value into an ExtractedText that reports the whole text starting at
         * offset 0, with the selection start and end copied from the value.
         */
        @JvmStatic
        fun toExtractedText(value: TextValue): ExtractedText {
            val extractedText = ExtractedText()
            val k = value.text.toString()
            extractedText.text = k
            extractedText.startOffset = 0
            extractedText.partialEndOffset = k.length
            // A partialStartOffset of -1 marks the report as the full text rather than a changed
            // range.
            extractedText.partialStartOffset = -1
            val selection = value.selection
            extractedText.selectionStart = TextRangeHelpers.start(selection)
            extractedText.selectionEnd = TextRangeHelpers.end(selection)
            // text without line breaks is reported as single line
            extractedText.flags = if (!CharSearch.contains(k, '\n')) 1 else 0
            return extractedText
        }

        /**
         * Copies the animation scope into the state: the value, each velocity component into the
         * state's existing vector, h into n, g into m and the running flag into o.
         */
        @JvmStatic
        fun syncAnimationState(data: AnimationScope, state: AnimationStateBase) {
            val value = data.e.value
            state.k.value = value
            val velocity = state.l
            val dataVelocity = data.f
            // The loop runs over the state vector's size, so the scope's velocity must have at
            // least that many components.
            val size = velocity.b()
            for (index in 0 until size) {
                val component = dataVelocity.a(index)
                velocity.e(component, index)
            }
            state.n = data.h
            state.m = data.g
            state.o = data.i.value as Boolean
        }
    }
}
