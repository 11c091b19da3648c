/*
 * Runs one of many small callbacks chosen by a byte tag, using two captured objects and the single
 * call argument. The tags cover event emission, logging, flow wiring, popup layout, releasing and
 * registering listeners, placement, several canvas drawing routines, accessibility labels,
 * transition specs, image lookup, paging measurement, flow stacks and font resolution. The
 * constructor fixes the tag and both captured objects, and invoke forwards to apply, which casts
 * first and second to whatever the chosen tag expects. Tag 20 narrows a font list to the best
 * weight match, loads that font through a lock-guarded cache with an asset fallback, and otherwise
 * maps the request onto platform Typeface defaults.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One immutable instance per capture; the same class serves every tag, so the meaning of first and
 * second is fixed only by kind.
 */
public final class FontFunction implements Callback {

    /**
     * Selects the branch taken in apply; a value outside 0 to 28 falls into the default branch,
     * which builds a CombinedFlow.
     */
    public final byte kind;
    /**
     * Captured object whose type depends on kind, for example the emitter for tag 0 or the
     * FontLoader for tag 20.
     */
    public final Object first;
    /**
     * Second captured object, also typed by kind; for tag 20 it is the TypefaceRequest being
     * resolved.
     */
    public final Object second;

    /**
     * Stores the pair and the tag without checks, so a wrong combination only shows up as a
     * ClassCastException when apply runs.
     */
    public FontFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Resolves the captured request to a font result: a FontList source is narrowed to one entry
     * and loaded, a missing or platform-default source is mapped to a Typeface, and any other
     * source yields null after reporting a failure.
     */
    private final Object resolveFont(Object t) {
        FontLoader loader = (FontLoader) this.first;
        TypefaceRequest request = (TypefaceRequest) this.second;
        Callback callback = (Callback) t;
        CacheHolder cache = loader.fontCache;
        ResourceLoader google = loader.resourceLoader;
        Fetcher asset = loader.fetchRunner;
        FontSource source = request.source;
        boolean defaultItalic;
        Object localResult;

        // Only a FontList source gets weight matching; every other source leaves localResult null
        // and falls through to the platform-default handling below.
        if (!(source instanceof FontList)) {
            defaultItalic = false;
            localResult = null;
        } else {
            List fonts = ((FontList) source).fonts;
            WeightValue styleRequested = request.style;
            int variantRequested = request.variant;

            // 1. Exact weight with the upright variant
            ArrayList candidates = new ArrayList<>(fonts.size());
            int count = fonts.size();
            for (int i = 0; i < count; i++) {
                Object fontEntry = fonts.get(i);
                // The variant test reads only the requested variant, not the entry, so a non-zero
                // variant rejects every entry at this first pass.
                if (ChoiceComparator.sameStyle(((FontEntry) fontEntry).style, styleRequested) && variantRequested == 0) {
                    candidates.add(fontEntry);
                }
            }

            // No exact match: the code falls back to nearest-weight selection, with a strategy
            // that depends on whether the request is light, heavy or in between.
            if (candidates.isEmpty()) {
                // 2. Match variant only
                ArrayList variantCandidates = new ArrayList<>(fonts.size());
                int n2 = fonts.size();
                for (int i = 0; i < n2; i++) {
                    Object fontEntry = fonts.get(i);
                    // As above, this keeps every entry when the variant is 0 and none otherwise,
                    // so in both cases fonts still holds the full entry list.
                    if (variantRequested == 0) {
                        variantCandidates.add(fontEntry);
                    }
                }

                if (!variantCandidates.isEmpty()) {
                    fonts = variantCandidates;
                }

                // The sign of this comparison picks the light branch; the heavy and middle
                // branches are told apart against UPPER_BOUND below.
                int lowerCompare = styleRequested.compareWeight(WeightValue.LOWER_BOUND);
                int targetWeight = styleRequested.weight;

                if (lowerCompare < 0) {
                    // Light request: closest lighter weight, else the closest heavier one
                    int totalCandidates = fonts.size();
                    WeightValue bestLower = null;
                    WeightValue bestHigher = null;
                    // One scan tracks the closest weight below the target and the closest at or
                    // above it; an entry equal to the target sets both and stops the scan.
                    for (int i = 0; i < totalCandidates; i++) {
                        WeightValue entryStyle = ((FontEntry) fonts.get(i)).style;
                        int w = entryStyle.weight;
                        // For example, with entry weights 100, 200, 400, 500 and a target of 300,
                        // bestLower ends as 200 and bestHigher as 400.
                        if (ChoiceComparator.compare(w, targetWeight) < 0) {
                            if (bestLower == null || ChoiceComparator.compare(w, bestLower.weight) > 0) {
                                bestLower = entryStyle;
                            }
                        } else {
                            // Reached only when compare is not below zero, so this accepts an
                            // exact weight match and short-circuits the scan.
                            if (ChoiceComparator.compare(w, targetWeight) <= 0) {
                                bestLower = entryStyle;
                                bestHigher = bestLower;
                                break;
                            }
                            if (bestHigher == null || ChoiceComparator.compare(w, bestHigher.weight) < 0) {
                                bestHigher = entryStyle;
                            }
                        }
                    }
                    // A light request prefers the lighter neighbour; only when nothing lies below
                    // the target does it take the closest heavier one, 400 in the example above.
                    if (bestLower == null) {
                        bestLower = bestHigher;
                    }
                    // Every entry sharing the chosen style is kept, so several files with the same
                    // weight all stay candidates and the first one wins later.
                    candidates = new ArrayList<>(fonts.size());
                    int finalCandSize = fonts.size();
                    for (int i = 0; i < finalCandSize; i++) {
                        Object entry = fonts.get(i);
                        if (ChoiceComparator.sameStyle(((FontEntry) entry).style, bestLower)) {
                            candidates.add(entry);
                        }
                    }
                } else {
                    WeightValue upperBound = WeightValue.UPPER_BOUND;
                    // Strictly heavier than UPPER_BOUND; a request equal to the bound goes to the
                    // middle branch instead.
                    if (styleRequested.compareWeight(upperBound) > 0) {
                        // Heavy request: closest heavier weight, else the closest lighter one
                        int totalCandidates = fonts.size();
                        WeightValue bestLower = null;
                        WeightValue bestHigher = null;
                        for (int i = 0; i < totalCandidates; i++) {
                            WeightValue entryStyle = ((FontEntry) fonts.get(i)).style;
                            int w = entryStyle.weight;
                            if (ChoiceComparator.compare(w, targetWeight) < 0) {
                                if (bestLower == null || ChoiceComparator.compare(w, bestLower.weight) > 0) {
                                    bestLower = entryStyle;
                                }
                            } else {
                                if (ChoiceComparator.compare(w, targetWeight) <= 0) {
                                    bestLower = entryStyle;
                                    bestHigher = bestLower;
                                    break;
                                }
                                if (bestHigher == null || ChoiceComparator.compare(w, bestHigher.weight) < 0) {
                                    bestHigher = entryStyle;
                                }
                            }
                        }
                        // The reverse of the light case: the closest heavier weight wins, and the
                        // lighter neighbour is used only when nothing is at or above the target.
                        if (bestHigher != null) {
                            bestLower = bestHigher;
                        }
                        candidates = new ArrayList<>(fonts.size());
                        int finalCandSize = fonts.size();
                        for (int i = 0; i < finalCandSize; i++) {
                            Object entry = fonts.get(i);
                            if (ChoiceComparator.sameStyle(((FontEntry) entry).style, bestLower)) {
                                candidates.add(entry);
                            }
                        }
                    } else {
                        // Middle request: search up to the upper bound first
                        int totalCandidates = fonts.size();
                        WeightValue bestLower = null;
                        WeightValue bestHigher = null;
                        for (int i = 0; i < totalCandidates; i++) {
                            WeightValue entryStyle = ((FontEntry) fonts.get(i)).style;
                            // Entries heavier than UPPER_BOUND are ignored in this first pass, so
                            // a middle request never jumps past the bound while a lighter weight
                            // is available.
                            if (ChoiceComparator.compare(entryStyle.weight, upperBound.weight) <= 0) {
                                int w = entryStyle.weight;
                                if (ChoiceComparator.compare(w, targetWeight) < 0) {
                                    if (bestLower == null || ChoiceComparator.compare(w, bestLower.weight) > 0) {
                                        bestLower = entryStyle;
                                    }
                                } else {
                                    if (ChoiceComparator.compare(w, targetWeight) <= 0) {
                                        bestLower = entryStyle;
                                        bestHigher = bestLower;
                                        break;
                                    }
                                    if (bestHigher == null || ChoiceComparator.compare(w, bestHigher.weight) < 0) {
                                        bestHigher = entryStyle;
                                    }
                                }
                            }
                        }
                        // With the example weights, a target of 300 and a bound above 400,
                        // bestHigher is 400 and wins over 200.
                        if (bestHigher != null) {
                            bestLower = bestHigher;
                        }
                        candidates = new ArrayList<>(fonts.size());
                        int finalCandSize = fonts.size();
                        for (int i = 0; i < finalCandSize; i++) {
                            Object entry = fonts.get(i);
                            if (ChoiceComparator.sameStyle(((FontEntry) entry).style, bestLower)) {
                                candidates.add(entry);
                            }
                        }

                        // When no entry at or below the bound was picked, a second pass considers
                        // only weights from the bound upwards.
                        if (candidates.isEmpty()) {
                            // Expand fallback to weights from the upper bound on
                            WeightValue fallbackBound = WeightValue.UPPER_BOUND;
                            int fallSize = fonts.size();
                            WeightValue bestLowerFall = null;
                            WeightValue bestHigherFall = null;
                            for (int i = 0; i < fallSize; i++) {
                                WeightValue entryStyle = ((FontEntry) fonts.get(i)).style;
                                // Entries from the bound upwards lie at or above a middle target,
                                // so in practice this pass picks the lightest of them.
                                if (fallbackBound == null || ChoiceComparator.compare(entryStyle.weight, fallbackBound.weight) >= 0) {
                                    int w = entryStyle.weight;
                                    if (ChoiceComparator.compare(w, targetWeight) < 0) {
                                        if (bestLowerFall == null || ChoiceComparator.compare(w, bestLowerFall.weight) > 0) {
                                            bestLowerFall = entryStyle;
                                        }
                                    } else {
                                        if (ChoiceComparator.compare(w, targetWeight) <= 0) {
                                            bestLowerFall = entryStyle;
                                            bestHigherFall = bestLowerFall;
                                            break;
                                        }
                                        if (bestHigherFall == null || ChoiceComparator.compare(w, bestHigherFall.weight) < 0) {
                                            bestHigherFall = entryStyle;
                                        }
                                    }
                                }
                            }
                            // Same preference as the first middle pass: the closest heavier
                            // weight, else the closest lighter one.
                            if (bestHigherFall != null) {
                                bestLowerFall = bestHigherFall;
                            }
                            candidates = new ArrayList<>(fonts.size());
                            int finalCount = fonts.size();
                            for (int i = 0; i < finalCount; i++) {
                                Object entry = fonts.get(i);
                                if (ChoiceComparator.sameStyle(((FontEntry) entry).style, bestLowerFall)) {
                                    candidates.add(entry);
                                }
                            }
                        }
                    }
                }
            }

            Services optCache = cache.services;
            ChoicePair resolvedFontStep;

            // An empty candidate list happens only when fonts itself is empty; the asset fetcher
            // then supplies the font directly.
            if (candidates.size() > 0) {
                defaultItalic = false;
                // Only the first candidate is loaded; list order decides among entries of the same
                // style.
                FontEntry targetEntry = (FontEntry) candidates.get(0);
                Monitor lock = (Monitor) optCache.lock;
                Object loadedDynamic;
                lookup: {
                    // The store is checked first and the index second; a hit in either, even one
                    // holding a null value, skips loading altogether.
                    synchronized (lock) {
                        Object k = targetEntry;
                        CacheEntry cacheHit = (CacheEntry) ((EntryStore) optCache.store).get(k);
                        if (cacheHit == null) {
                            cacheHit = (CacheEntry) ((EntryIndex) optCache.index).find(k);
                        }
                        // A hit ends the labelled block, so neither the load nor the cache write
                        // below runs.
                        if (cacheHit != null) {
                            loadedDynamic = cacheHit.value;
                            break lookup;
                        }
                    }

                    // Not cached: load the resource, falling back to assets
                    try {
                        // The load runs outside the lock, so other lookups on the same cache are
                        // not blocked while a resource is fetched.
                        loadedDynamic = google.load(targetEntry);
                    } catch (Exception e) {
                        // Any exception from the resource loader falls back to the asset fetcher
                        // for the whole request.
                        loadedDynamic = asset.fetch(request);
                    }

                    Object k = targetEntry;
                    synchronized ((Monitor) optCache.lock) {
                        // A null result is remembered in the index as an empty entry, so later
                        // calls for the same entry hit the cache instead of retrying the load.
                        if (loadedDynamic == null) {
                            ((EntryIndex) optCache.index).put(k, new CacheEntry(null));
                        } else {
                            ((EntryStore) optCache.store).put(k, new CacheEntry(loadedDynamic));
                        }
                    }
                }

                // A null from the cache or loader still gets one asset fetch here, so the value
                // passed to resolve comes from the asset fetcher whenever no loaded value exists.
                Object loadedAssetViaWrapper = loadedDynamic == null
                        ? asset.fetch(request)
                        : loadedDynamic;

                // The loaded value is combined with the entry and the requested style and variant
                // from the request to form the final result.
                Object resolved = NalUtil.resolve(request.context, loadedAssetViaWrapper, targetEntry, request.style, request.variant);
                resolvedFontStep = new ChoicePair(null, resolved);
            } else {
                defaultItalic = false;
                Object fallbackAsset = asset.fetch(request);
                resolvedFontStep = new ChoicePair(null, fallbackAsset);
            }

            // The pair splits into a pending list and the resolved value.
            List pending = (List) resolvedFontStep.first;
            Object bitmap = resolvedFontStep.second;

            // Without a pending list the value is wrapped as ready; the true flag travels with it
            // into ResolvedValue.
            if (pending == null) {
                localResult = new ResolvedValue(bitmap, true);
            } else {
                // With a pending list, a PageLoader is launched in the cache scope and its holder
                // is returned in place of a finished value.
                PageLoader loaderCb = new PageLoader(pending, bitmap, request, cache.services, callback, google);
                Launcher.launch(cache.scope, null, new SuspendAction(loaderCb, null, (byte) 11), 1);
                localResult = new StateValueHolder(loaderCb);
            }
        }

        // Reached for any source that is not a FontList.
        if (localResult == null) {
            CallbackHolder defaultObj = loader.callbackHolder;
            FontSource src = request.source;

            // A non-null source that is neither a FontList nor the platform default cannot be
            // resolved here and is reported below.
            if (src != null && !(src instanceof PlatformDefaultSource)) {
                localResult = null;
            } else {
                // Default resolution from the platform typefaces
                FontSpec defSpec = (FontSpec) defaultObj.kind;
                WeightValue styleReq = request.style;
                int variantReq = request.variant;

                // defSpec.kind picks between two ways of building the platform typeface: value 26
                // takes the first branch and every other value takes the default branch.
                Typeface defVal = switch (defSpec.kind) {
                    case 26 -> {
                        if (variantReq == 0 && ChoiceComparator.sameStyle(styleReq, WeightValue.NORMAL)) {
                            yield Typeface.DEFAULT;
                        } else if (variantReq == 0 && ChoiceComparator.sameStyle(styleReq, WeightValue.BOLD)) {
                            yield Typeface.DEFAULT_BOLD;
                        } else {
                            // defaultItalic is always false on this path, so the italic flag is
                            // set exactly when the variant is 1, and the weight is passed through
                            // unchanged.
                            yield Typeface.create(Typeface.DEFAULT, styleReq.weight, variantReq == 1 || defaultItalic);
                        }
                    }
                    default -> {
                        if (variantReq == 0 && ChoiceComparator.sameStyle(styleReq, WeightValue.NORMAL)) {
                            yield Typeface.DEFAULT;
                        } else {
                            // Here weight is reduced to bold or not: any weight at or above
                            // BOLD_THRESHOLD counts as bold.
                            int styleVal = styleReq.compareWeight(WeightValue.BOLD_THRESHOLD) >= 0 ? 1 : 0;
                            int variantVal = variantReq == 1 ? 1 : 0;
                            // The result follows the Typeface style constants: 0 normal, 1 bold, 2
                            // italic, 3 bold italic; for example a heavy weight with variant 1
                            // gives 3.
                            if (variantVal != 0 && styleVal != 0) {
                                styleVal = 3;
                            } else if (styleVal != 0) {
                                styleVal = 1;
                            } else {
                                styleVal = variantVal != 0 ? 2 : 0;
                            }
                            yield Typeface.defaultFromStyle(styleVal);
                        }
                    }
                };

                // The platform typeface is returned as an already resolved value, like a
                // successfully loaded font.
                localResult = new ResolvedValue(defVal, true);
            }

            // Only the unsupported-source case reaches here; the failure is reported and null is
            // returned to the caller.
            if (localResult == null) {
                Failures.report("Could not load font");
                localResult = null;
            }
        }

        return localResult;
    }

    /**
     * Callback entry point; all work happens in apply.
     */
    @Override
    public Object invoke(Object value) {
        return apply(value);
    }

    /**
     * Each case reads its own cast of first (obj3), second (obj2) and the argument (obj1); most
     * return Unit, while some return a closure, a value or null.
     */
    @Override
    public final Object apply(Object obj1) {
        byte kindByte = this.kind;
        ImageHolder imageHolder = null;
        int index = 0;
        // Shared return value for every case that only has side effects.
        Unit result = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;

        switch ((int) kindByte) {
            case 0: {
                EventEmitter eventEmitter = (EventEmitter) obj3;
                Subscription subscription = (Subscription) obj2;
                // The result of tryEmit is discarded, so an emission the emitter refuses is
                // silently dropped.
                eventEmitter.tryEmit(subscription);
                return result;
            }
            case 1: {
                String str = (String) obj3;
                ChoicePair[] tupleArray = (ChoicePair[]) obj2;
                Logger logger = (Logger) obj1;
                // The fixed prefix is joined with the captured string, and the log call gets a
                // copy of the captured pair array.
                Logger.write(logger, "Dravodor.".concat(str), ListFactory.listOf(Arrays.copyOf(tupleArray, tupleArray.length)), 4);
                return result;
            }
            case 2: {
                SourceFlow flow = (SourceFlow) obj3;
                LayoutScope layout = (LayoutScope) obj2;
                // The layout scope is wrapped in a Mapper with tag 0 and merged with the source
                // flow; nothing is collected here.
                return new FlowMerge(flow, new Mapper(layout, (byte) 0));
            }
            case 3: {
                PopupLayout node = (PopupLayout) obj3;
                OffsetAdjuster adjuster = (OffsetAdjuster) obj2;
                // The provider must be set before layout so the new position is used in this
                // layout pass.
                node.setPositionProvider(adjuster);
                node.layout();
                return new PositionResult((byte) 0);
            }
            case 4: {
                ComposeHolder composeHolder = (ComposeHolder) obj3;
                Owner cOwner = (Owner) obj2;
                // Releases the handle and unbinds the binding, then clears both fields, so a
                // second call finds nulls and does nothing.
                Releasable releasable = composeHolder.handle;
                if (releasable != null) {
                    releasable.release();
                }
                composeHolder.handle = null;
                Binding binding = cOwner.binding;
                if (binding != null) {
                    binding.unbind(result);
                }
                cOwner.binding = null;
                return result;
            }
            case 5: {
                Router router = (Router) obj3;
                SourceListener sourceHolder = (SourceListener) obj2;
                // A hub registers the handler directly; without one, the listener is routed
                // through the target's state.
                MixedServiceHub hub = router.hub;
                if (hub != null) {
                    MixedServiceHub.registerHandler(hub, sourceHolder.handler);
                } else {
                    Target target = router.target;
                    // With neither a hub nor a target nothing can be registered, so the failure is
                    // reported and null returned instead of a closure.
                    if (target == null) {
                        Failures.report("Unreachable");
                        return null;
                    }
                    Registry listeners = sourceHolder.registry;
                    // The callback appends whatever value it receives to the same listeners list
                    // that holds the entry itself.
                    Callback callback = value -> ((ArrayList) listeners.listeners).add(value);
                    ListenerEntry entry = new ListenerEntry(listeners, callback);
                    ((ArrayList) listeners.listeners).add(entry);
                    // The entry is registered with the hub read from the target's current state
                    // value at this moment.
                    MixedServiceHub.registerHandler(((TargetState) target.state.getValue()).hub, entry);
                }
                // The returned Closure keeps the router and holder, so its own tag 0 code can act
                // on this registration later.
                return new Closure(router, sourceHolder, (byte) 0);
            }
            case 6: {
                Placeable placed = (Placeable) obj3;
                Style style = (Style) obj2;
                // Places the captured placeable at the origin on the style's layer.
                Placement.place((Placement) obj1, placed, 0, 0, style.layer, 4);
                return result;
            }
            case 7: {
                ShapePath path = (ShapePath) obj3;
                PathStyle pathStyle = (PathStyle) obj2;
                DrawReceiver receiver = (DrawReceiver) obj1;
                // Content is drawn first so the path appears on top of it; cases 8 and 11 use the
                // same order.
                receiver.drawContent();
                DrawingScope.drawPath(receiver, path, pathStyle, 0.0F, null, 60);
                return result;
            }
            case 8: {
                ShapeHolder shapeHolder = (ShapeHolder) obj3;
                PathStyle sectionPathStyle = (PathStyle) obj2;
                DrawReceiver recv = (DrawReceiver) obj1;
                recv.drawContent();
                DrawingScope.drawPath(recv, shapeHolder.path, sectionPathStyle, 0.0F, null, 60);
                return result;
            }
            case 9: {
                Reporter rep = (Reporter) obj3;
                Listener listener = (Listener) obj2;
                // Unsubscribes the captured listener from the reporter.
                rep.subscribers.remove(listener);
                return result;
            }
            case 10: {
                SizeInfo info = (SizeInfo) obj3;
                Iterable scalesList = (List) obj2;
                DrawingScope scope = (DrawingScope) obj1;
                // With no scale values nothing is drawn at all, even if the particle list is not
                // empty.
                if (!info.scales.isEmpty()) {
                    // The draw size is a packed pair: width in the high 32 bits and height in the
                    // low 32, each stored as raw float bits.
                    float size = Float.intBitsToFloat((int) (scope.size() >> 32));
                    float size2 = Float.intBitsToFloat((int) (scope.size() & 4294967295L));
                    int j = 0;
                    for (Object arrayObj : scalesList) {
                        int next = j + 1;
                        // j only goes negative after integer overflow, which would take more than
                        // Integer.MAX_VALUE particles; the list helper then throws.
                        if (j < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        Particle particle = (Particle) arrayObj;
                        List scalesList2 = info.scales;
                        // The ratio for particle j comes from info.scales, with 0 for any index
                        // past its end, and such particles are then skipped.
                        float ratio = j >= 0 && j < scalesList2.size() ? ((Number) scalesList2.get(j)).floatValue() : 0.0F;
                        // Ratios of 0.01 or less skip the particle entirely, so it neither draws
                        // nor consumes random numbers.
                        if (!(ratio <= 0.01F)) {
                            // Positions scale with width and height separately, but the radius
                            // scales with width only, so shapes keep their proportions when the
                            // height changes.
                            float bxInner = particle.xScale * size;
                            float byInner = particle.yScale * size2;
                            long bPacked = (long) Float.floatToRawIntBits(bxInner) << 32 | Float.floatToRawIntBits(byInner) & 4294967295L;
                            float brInner = particle.radiusScale * size;
                            // Seeding with seed * 1009 + j gives every particle its own random
                            // sequence that repeats identically on each redraw, so the shapes stay
                            // still between frames.
                            Random random = new Random(info.seed * 1009L + j);
                            int ordinal = particle.kind.ordinal();

                            // The particle kind's enum ordinal selects one of four drawing
                            // patterns; any other ordinal ends in Asserts.fail.
                            switch (ordinal) {
                                case 0:
                                    // Five overlapping blobs: each is moved up to 0.45 of the
                                    // radius from the centre at a random angle.
                                    for (int k = 0; k < 5; k++) {
                                        float distR = random.nextFloat() * (brInner * 0.45F);
                                        float randT = random.nextFloat() * 2.0F * 3.1415927F;
                                        float bxFinal = Float.intBitsToFloat((int) (bPacked >> 32));
                                        double t = randT;
                                        float bxVal = (float) Math.cos(t) * distR + bxFinal;
                                        float byFinal = Float.intBitsToFloat((int) (bPacked & 4294967295L));
                                        float byVal = (float) Math.sin(t) * distR + byFinal;
                                        long bOffset = (long) Float.floatToRawIntBits(bxVal) << 32 | Float.floatToRawIntBits(byVal) & 4294967295L;
                                        // Blob size lies between 0.45 and 0.85 of the radius, and
                                        // the gradient runs from a colour scaled by the ratio to
                                        // the tertiary colour.
                                        float sizeR = (random.nextFloat() * 0.4F + 0.45F) * brInner;
                                        ColorValue[] stops = new ColorValue[2];
                                        long copy = ColorValue.copy(ColorFactory.fromLong(4282068510L), ratio * 0.32F, 0.0F, 0.0F, 0.0F, 14);
                                        stops[0] = new Color(copy);
                                        long pak = ColorValue.tertiary;
                                        stops[1] = new Color(pak);
                                        List listGradient = Lists.listOfArray(stops);
                                        DrawingScope.drawRoundRect(scope, new Gradient(listGradient, bOffset, sizeR), sizeR, bOffset, null, 120);
                                    }
                                    break;
                                case 1:
                                    // Sixteen specks scattered within the full radius, each with a
                                    // radius between 0.002 and 0.005 of the draw width.
                                    for (int k = 0; k < 16; k++) {
                                        float distPr = random.nextFloat() * brInner;
                                        float randT = random.nextFloat() * 2.0F * 3.1415927F;
                                        long copy2 = ColorValue.copy(ColorFactory.fromLong(4284438347L), ratio * 0.55F, 0.0F, 0.0F, 0.0F, 14);
                                        float radR = (random.nextFloat() * 0.003F + 0.002F) * size;
                                        float bxFinal = Float.intBitsToFloat((int) (bPacked >> 32));
                                        double t = randT;
                                        float localBx = distPr * (float) Math.cos(t) + bxFinal;
                                        float byFinal2 = Float.intBitsToFloat((int) (bPacked & 4294967295L));
                                        float byVal = (float) Math.sin(t) * distPr + byFinal2;
                                        long bOff2 = (long) Float.floatToRawIntBits(localBx) << 32 | Float.floatToRawIntBits(byVal) & 4294967295L;
                                        DrawingScope.drawGlow(scope, copy2, radR, bOff2, null, 120);
                                    }
                                    // Two strokes, each running between two points at 0.6 of the
                                    // radius on opposite sides of the centre along a random angle
                                    // in the range 0 to pi.
                                    for (int k = 0; k < 2; k++) {
                                        float randT = random.nextFloat() * 3.1415927F;
                                        int xBits = (int) (bPacked >> 32);
                                        float bxFinal = Float.intBitsToFloat(xBits);
                                        float distLen = brInner * 0.6F;
                                        double rand = randT;
                                        // The start point is the centre minus the direction
                                        // vector; approachX and approachY below add the same
                                        // vector to get the end point.
                                        float xOff0 = bxFinal - (float) Math.cos(rand) * distLen;
                                        int yBits = (int) (bPacked & 4294967295L);
                                        float yOff0 = Float.intBitsToFloat(yBits) - (float) Math.sin(rand) * distLen;
                                        long bStart = (long) Float.floatToRawIntBits(xOff0) << 32 | Float.floatToRawIntBits(yOff0) & 4294967295L;

                                        float approachX = (float) Math.cos(rand) * distLen + Float.intBitsToFloat(xBits);
                                        float approachY = distLen * (float) Math.sin(rand) + Float.intBitsToFloat(yBits);
                                        long approachVal = Float.floatToRawIntBits(approachY) & 4294967295L | (long) Float.floatToRawIntBits(approachX) << 32;

                                        // The control point is jittered by up to 0.3 of the radius
                                        // in each axis, so each stroke bends a random amount.
                                        float spread = brInner * 0.3F;
                                        float tentX = (random.nextFloat() - 0.5F) * spread * 2.0F + Float.intBitsToFloat(xBits);
                                        float tentY = (random.nextFloat() - 0.5F) * spread * 2.0F + Float.intBitsToFloat(yBits);
                                        long stPacked = (long) Float.floatToRawIntBits(tentX) << 32 | Float.floatToRawIntBits(tentY) & 4294967295L;

                                        // Curved stroke from start to end, bent through a random control point
                                        ShapePath box = PathFactory.createPathWrapper();
                                        box.moveTo(Float.intBitsToFloat((int) (bStart >> 32)), Float.intBitsToFloat((int) (bStart & 4294967295L)));
                                        box.quadTo(Float.intBitsToFloat((int) (stPacked >> 32)), Float.intBitsToFloat((int) (stPacked & 4294967295L)),
                                                Float.intBitsToFloat((int) (approachVal >> 32)), Float.intBitsToFloat((int) (approachVal & 4294967295L)));

                                        DrawingScope.drawPathShape(scope, box,
                                                ColorValue.copy(ColorFactory.fromLong(4283320125L), ratio * 0.6F, 0.0F, 0.0F, 0.0F, 14),
                                                new StrokeStyle(1.3F, 0.0F, 0, 0, null, 30), 52);
                                    }
                                    break;
                                case 2: {
                                    // A faint filled glow is drawn first and a stroked ring of
                                    // width 0.12 of the radius goes over it.
                                    DrawingScope.drawGlow(scope, ColorValue.copy(ColorFactory.fromLong(4286205478L), ratio * 0.08F, 0.0F, 0.0F, 0.0F, 14), brInner, bPacked, null, 120);
                                    DrawingScope.drawGlow(scope, ColorValue.copy(ColorFactory.fromLong(4285219875L), ratio * 0.45F, 0.0F, 0.0F, 0.0F, 14), brInner, bPacked,
                                            new StrokeStyle(brInner * 0.12F, 0.0F, 0, 0, null, 30), 104);
                                    long brush = ColorValue.copy(ColorFactory.fromLong(4285219875L), ratio * 0.3F, 0.0F, 0.0F, 0.0F, 14);
                                    float speed = particle.speed;
                                    float bxFinal = Float.intBitsToFloat((int) (bPacked >> 32));
                                    float bRLen = 0.92F * brInner;
                                    // The flare box starts at x minus 0.84 r and y minus 0.92 r
                                    // with sides of 1.84 r; for r = 100 that is (x - 84, y - 92)
                                    // and a 184 by 184 box.
                                    float yOff0 = Float.intBitsToFloat((int) (bPacked & 4294967295L)) - bRLen;
                                    long bStartLen = (long) Float.floatToRawIntBits(brInner * 0.08F + (bxFinal - bRLen)) << 32
                                            | Float.floatToRawIntBits(yOff0) & 4294967295L;
                                    float brLen2 = 1.84F * brInner;
                                    // particle.speed and 200.0F are passed as the flare's first
                                    // numeric arguments, so the speed shapes the flare itself
                                    // rather than its position.
                                    DrawingScope.drawFlare(scope, brush, speed, 200.0F, false, bStartLen,
                                            (long) Float.floatToRawIntBits(brLen2) << 32 | Float.floatToRawIntBits(brLen2) & 4294967295L,
                                            new StrokeStyle(brInner * 0.07F, 0.0F, 0, 0, null, 30), 832);
                                    break;
                                }
                                case 3: {
                                    float speed = particle.speed;
                                    // The canvas state is captured before rotating and restored in
                                    // the finally block, so the rotation never leaks into later
                                    // particles, even if drawing throws.
                                    DrawContext canvas = scope.context();
                                    long j4 = canvas.getDuration();
                                    canvas.getSourceInfo().migrateIdentity();
                                    try {
                                        ((Transform) canvas.store).applyRotation(speed, bPacked);
                                        // Seven outlines, k = 1 to 7, grow linearly with progress
                                        // k / 7.
                                        for (int k = 1; k < 8; k++) {
                                            float progress = k / 7.0F;
                                            long subBrush = ColorValue.copy(ColorFactory.fromLong(4282003494L), ratio * 0.2F, 0.0F, 0.0F, 0.0F, 14);
                                            // Each box is centred on the particle: its left edge
                                            // is 0.75 r p back with width 1.5 r p, and its top
                                            // edge r p up with height 2 r p.
                                            float sx = Float.intBitsToFloat((int) (bPacked >> 32)) - brInner * 0.75F * progress;
                                            float sY = Float.intBitsToFloat((int) (bPacked & 4294967295L)) - brInner * progress;
                                            scope.drawDot(subBrush,
                                                    (long) Float.floatToRawIntBits(sx) << 32 | Float.floatToRawIntBits(sY) & 4294967295L,
                                                    (long) Float.floatToRawIntBits(1.5F * brInner * progress) << 32
                                                    | Float.floatToRawIntBits(brInner * 2.0F * progress) & 4294967295L,
                                                    new StrokeStyle(brInner * 0.05F, 0.0F, 0, 0, null, 30));
                                        }
                                    } finally {
                                        MiscUtils.restoreCanvas(canvas, j4);
                                    }
                                    break;
                                }
                                default:
                                    // Reached only for an ordinal outside 0 to 3; the case returns
                                    // null instead of Unit.
                                    Asserts.fail();
                                    return null;
                            }
                        }
                        // The index advances even for skipped particles, so each particle keeps
                        // its ratio and seed position.
                        j = next;
                    }
                }
                return result;
            }
            case 11: {
                ToggleState state = (ToggleState) obj3;
                PathStyle pathStyle = (PathStyle) obj2;
                DrawReceiver drawReceiver = (DrawReceiver) obj1;
                drawReceiver.drawContent();
                // The shadow is drawn over the content when either flag is true.
                if ((Boolean) state.showA.getValue() || (Boolean) state.showB.getValue()) {
                    DrawingScope.drawShadow(drawReceiver, pathStyle, 0L, 0L, 0.0F, null, 126);
                }
                return result;
            }
            case 12: {
                ColorValue[] z = new ColorValue[2];
                ColorPalette colors = (ColorPalette) obj3;
                Counter level = (Counter) obj2;
                DrawingScope covers = (DrawingScope) obj1;
                // drawSize is the height from the low half of the packed size; the outline offset
                // is half of it.
                float drawSize = Float.intBitsToFloat((int) (covers.size() & 4294967295L));
                float outlineOffset = drawSize / 2.0F;
                long oOffset = (long) Float.floatToRawIntBits(outlineOffset) << 32 | Float.floatToRawIntBits(outlineOffset) & 4294967295L;
                long primary = ColorValue.primary;
                // Full-size outer shape with corner radius half the height, which makes fully
                // rounded ends.
                DrawingScope.drawOutline(covers, ColorValue.copy(primary, 0.5F, 0.0F, 0.0F, 0.0F, 14), 0L, covers.size(), oOffset, null, 242);
                // The inset is 8 percent of the height and is removed from both sides of each
                // axis.
                float inset = 0.08F * drawSize;
                float fullWidth = Float.intBitsToFloat((int) (covers.size() >> 32));
                float twoInsets = inset * 2.0F;
                // For a 200 by 80 area the inset is 6.4, the inner box is 187.2 by 67.2 at (6.4,
                // 6.4), and its corner radius is 33.6.
                long rectSize = (long) Float.floatToRawIntBits(fullWidth - twoInsets) << 32
                        | Float.floatToRawIntBits(drawSize - twoInsets) & 4294967295L;
                long startTone = colors.start;
                z[0] = new Color(startTone);
                long goldTone = colors.end;
                z[1] = new Color(goldTone);
                GradientBrush inverse = BrushFactory.linearGradient(0.0F, 0.0F, 14, Lists.listOfArray(z));
                long off = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 4294967295L;
                int rectHeightBits = (int) (rectSize & 4294967295L);
                float rRatio = Float.intBitsToFloat(rectHeightBits) / 2.0F;
                DrawingScope.drawTexture(covers, inverse, off, rectSize,
                        (long) Float.floatToRawIntBits(rRatio) << 32 | Float.floatToRawIntBits(rRatio) & 4294967295L, null, 240);

                // A non-zero level adds a highlight over half the inner box: the left half when
                // negative, the right half when positive.
                if (level.value() != 0) {
                    int rectWidthBits = (int) (rectSize >> 32);
                    float borderW = Float.intBitsToFloat(rectWidthBits) / 2.0F;
                    float borderH = Float.intBitsToFloat(rectHeightBits);
                    long borderSize = (long) Float.floatToRawIntBits(borderW) << 32 | Float.floatToRawIntBits(borderH) & 4294967295L;
                    // With the example sizes a positive level starts the highlight at 93.6 + 6.4 =
                    // 100, exactly the middle of the full width.
                    float goalDist = level.value() < 0 ? inset : Float.intBitsToFloat(rectWidthBits) / 2.0F + inset;
                    long borderBrush = ColorValue.copy(primary, 0.22F, 0.0F, 0.0F, 0.0F, 14);
                    long borderOffset = (long) Float.floatToRawIntBits(goalDist) << 32 | Float.floatToRawIntBits(inset) & 4294967295L;
                    float brH = Float.intBitsToFloat(rectHeightBits) / 2.0F;
                    DrawingScope.drawOutline(covers, borderBrush, borderOffset, borderSize,
                            (long) Float.floatToRawIntBits(brH) << 32 | Float.floatToRawIntBits(brH) & 4294967295L, null, 240);
                }

                long blurBrush = ColorValue.copy(primary, 0.25F, 0.0F, 0.0F, 0.0F, 14);
                float bkW = Float.intBitsToFloat((int) (covers.size() >> 32)) / 2.0F;
                float blurOffsetY = inset * 2.5F;
                // The two points share x at half the width and run from 2.5 insets below the top
                // to 2.5 insets above the bottom, with stroke width 1.5.
                DrawingScope.drawBlur(covers, blurBrush,
                        (long) Float.floatToRawIntBits(bkW) << 32 | Float.floatToRawIntBits(blurOffsetY) & 4294967295L,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (covers.size() >> 32)) / 2.0F) << 32
                        | Float.floatToRawIntBits(drawSize - blurOffsetY) & 4294967295L, 1.5F, 496);

                // The accent marks have half-length 0.2 of the height around their centre points.
                float height08 = drawSize * 0.2F;
                long offR = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (covers.size() >> 32)) * 0.25F) << 32
                        | Float.floatToRawIntBits(outlineOffset) & 4294967295L;
                long starPackH = Float.floatToRawIntBits(Float.intBitsToFloat((int) (covers.size() >> 32)) * 0.75F);
                long l13 = Float.floatToRawIntBits(outlineOffset) & 4294967295L | starPackH << 32;
                long accent = colors.accent;
                // The left mark at a quarter of the width spans only horizontally.
                long offL = OffsetMath.add(offR,
                        (long) Float.floatToRawIntBits(height08) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L);
                long offT = OffsetMath.subtract(offR,
                        (long) Float.floatToRawIntBits(height08) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L);
                float r3 = drawSize * 0.07F;
                DrawingScope.drawBlur(covers, accent, offL, offT, r3, 496);
                // The right mark at three quarters of the width gets a horizontal span here and a
                // vertical one in the next call, crossing at the same centre.
                DrawingScope.drawBlur(covers, colors.accent,
                        OffsetMath.add(l13, (long) Float.floatToRawIntBits(height08) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L),
                        OffsetMath.subtract(l13, (long) Float.floatToRawIntBits(height08) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L),
                        r3, 496);
                DrawingScope.drawBlur(covers, colors.accent,
                        OffsetMath.add(l13, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(height08) & 4294967295L),
                        OffsetMath.subtract(l13, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(height08) & 4294967295L),
                        r3, 496);
                return result;
            }
            case 13: {
                CoverSkin cScheme = (CoverSkin) obj3;
                TextLayouter layouter = (TextLayouter) obj2;
                DrawingScope dScope = (DrawingScope) obj1;
                // minRad is 26 percent of the width and scales every element of this face, so the
                // drawing follows width only.
                long c = dScope.center();
                float minRad = SizeMath.width(dScope.size()) * 0.26F;
                long clr = cScheme.faceInk;

                // The glow is 1.12 minRad and shifted up by 0.08 minRad, so it shows mostly above
                // the face.
                DrawingScope.drawGlow(dScope, ColorValue.copy(ColorValue.primary, 0.5F, 0.0F, 0.0F, 0.0F, 14), minRad * 1.12F,
                        OffsetMath.subtract(c, (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(0.08F * minRad) & 4294967295L), null, 120);

                ColorValue[] faceArr = new ColorValue[2];
                long f1 = ColorFactory.fromLong(4284111968L);
                faceArr[0] = new Color(f1);
                long f2 = ColorFactory.fromLong(4280229922L);
                faceArr[1] = new Color(f2);
                List listFace = Lists.listOfArray(faceArr);

                float tempX = minRad * 0.3F;
                // The gradient centre is moved 0.3 minRad right and down from the face centre, and
                // the gradient reaches 1.4 minRad.
                long grdTmp = OffsetMath.add(c, (long) Float.floatToRawIntBits(tempX) << 32 | Float.floatToRawIntBits(tempX) & 4294967295L);
                float swW = 1.4F * minRad;
                DrawingScope.drawRoundRect(dScope, new Gradient(listFace, grdTmp, swW), minRad, c, null, 120);
                DrawingScope.drawGlow(dScope, ColorValue.copy(ColorValue.secondary, 0.15F, 0.0F, 0.0F, 0.0F, 14), minRad, c,
                        new StrokeStyle(minRad * 0.06F, 0.0F, 0, 0, null, 30), 104);

                // The canvas state is saved before the -30 degree rotation about the centre and
                // restored in finally, so the labels drawn later are not rotated.
                DrawContext fCanvas = dScope.context();
                long j2 = fCanvas.getDuration();
                fCanvas.getSourceInfo().migrateIdentity();
                try {
                    ((Transform) fCanvas.store).applyRotation(-30.0F, c);
                    long ringCol = ColorFactory.fromLong(4279111183L);
                    long ringSizeW = Float.floatToRawIntBits(0.7F * minRad);
                    // The bar is placed 0.7 minRad right and 0.13 minRad down from the centre,
                    // with size 1.4 by 0.26 minRad and corners of 0.1 minRad.
                    long ringOffset = OffsetMath.add(c, Float.floatToRawIntBits(0.13F * minRad) & 4294967295L | ringSizeW << 32);
                    long innerSizeSw = (long) Float.floatToRawIntBits(swW) << 32 | Float.floatToRawIntBits(minRad * 0.26F) & 4294967295L;
                    float corners = 0.1F * minRad;
                    DrawingScope.drawOutline(dScope, ringCol, ringOffset, innerSizeSw,
                            (long) Float.floatToRawIntBits(corners) << 32 | Float.floatToRawIntBits(corners) & 4294967295L, null, 240);
                } finally {
                    MiscUtils.restoreCanvas(fCanvas, j2);
                }

                FontList textFam = FontDefaults.standard;
                WeightValue textWeight = WeightValue.LABEL;
                // Dividing by density turns the pixel size into a density-independent size before
                // building the text unit, so the label scales with the face in pixels.
                long fontSz = ComposeHelpers.textUnit(0.42F * minRad / dScope.getDensity(), 4294967296L);
                TextSpec txtStyle = new TextStyle(clr, fontSz, textWeight, null, textFam, 0L, null, 0, 0L, 16777176);
                MeasuredText txtLock = TextLayouter.layout(layouter, "LOCK", txtStyle);
                long locSize = txtLock.size;
                MeasuredText openTxtLayout = TextLayouter.layout(layouter, "OPEN", txtStyle);

                // Text sizes are packed integer pairs
                int centerXBits = (int) (c >> 32);
                // Each label is centred horizontally on the face centre; "LOCK" ends 1.25 minRad
                // above the centre, so its own height is subtracted.
                float posH = Float.intBitsToFloat(centerXBits) - (int) (locSize >> 32) / 2.0F;
                int centerYBits = (int) (c & 4294967295L);
                float mPointVM = Float.intBitsToFloat(centerYBits);
                float padShift = minRad * 1.25F;
                TextDrawer.draw(dScope, txtLock, (long) Float.floatToRawIntBits(posH) << 32
                        | Float.floatToRawIntBits(mPointVM - padShift - (int) (locSize & 4294967295L)) & 4294967295L);

                // "OPEN" starts 1.25 minRad below the centre, placing the two labels symmetric
                // around the face.
                float openH = Float.intBitsToFloat(centerXBits) - (int) (openTxtLayout.size >> 32) / 2.0F;
                float openV = Float.intBitsToFloat(centerYBits) + padShift;
                long openBits = Float.floatToRawIntBits(openH);
                TextDrawer.draw(dScope, openTxtLayout, Float.floatToRawIntBits(openV) & 4294967295L | openBits << 32);
                return result;
            }
            case 14: {
                CassetteDeck tape = (CassetteDeck) obj3;
                ActionCallback tCallback = (ActionCallback) obj2;
                PointerState element = (PointerState) obj1;
                LibraryTape clrT = tape.tape;
                // The label names the tape title and side when a tape is loaded, and reads as an
                // empty window otherwise.
                Labeler.label(element,
                        clrT != null
                        ? "Cassette " + clrT.title + ", side " + tape.side + ". Slide two fingers across to turn it over."
                        : "Empty window");
                // The turn-over action is offered only when a tape is present, matching the spoken
                // hint in the label.
                if (tape.tape != null) {
                    Labeler.actions(element, Lists.singletonList(new MenuItem("Turn the tape over", new TapeAction(tCallback, (byte) 0))));
                }
                return result;
            }
            case 15: {
                ValueHolder lDisk = (PhotoSource) obj3;
                Counter lVol = (Counter) obj2;
                Flows lrF;

                // Both branches build an entering and an exiting transition with the same 320 and
                // 2 timing; only the tags used to map the level differ: 0 and 1 here, 2 and 3 with
                // dispatch tags 6 and 7 otherwise.
                if ((Boolean) lDisk.getValue()) {
                    int ws0 = 320;
                    int pipeSteps = 2;
                    Spec wRange = Defaults.spec;
                    Timing currentPipe = DeckStyles.create(ws0, pipeSteps, wRange);
                    SignedMultiplier initLvl = new SignedMultiplier(lVol, (byte) 0);
                    MotionSpec motion = MeasureDefaults.scope;
                    Mapping pipelineA = new Mapping(initLvl, (byte) 0);
                    Wrapper c0Flow = new Wrapper(new Config(null, new Pipe(pipelineA, currentPipe), null, null, 125));

                    currentPipe = DeckStyles.create(ws0, pipeSteps, wRange);
                    initLvl = new SignedMultiplier(lVol, (byte) 1);
                    pipelineA = new Mapping(initLvl, (byte) 1);
                    SlideOutTransition rightAfl = new SlideOutTransition(new Config(null, new Pipe(pipelineA, currentPipe), null, null, 125));

                    lrF = new Flows(c0Flow, rightAfl);
                } else {
                    int ws0 = 320;
                    int pipeSteps = 2;
                    Spec wRange = Defaults.spec;
                    Timing currentPipe = DeckStyles.create(ws0, pipeSteps, wRange);
                    SignedMultiplier initLvl = new SignedMultiplier(lVol, (byte) 2);
                    DispatchFunction newDispatcher = new DispatchFunction(initLvl, (byte) 6);
                    MotionSpec motion = MeasureDefaults.scope;
                    Wrapper c0Flow = new Wrapper(new Config(null, new Pipe(newDispatcher, currentPipe), null, null, 125));

                    currentPipe = DeckStyles.create(ws0, pipeSteps, wRange);
                    initLvl = new SignedMultiplier(lVol, (byte) 3);
                    newDispatcher = new DispatchFunction(initLvl, (byte) 7);
                    SlideOutTransition rightAfl = new SlideOutTransition(new Config(null, new Pipe(newDispatcher, currentPipe), null, null, 125));

                    lrF = new Flows(c0Flow, rightAfl);
                }
                return lrF;
            }
            case 16: {
                TapeKind plain = (TapeKind) obj3;
                String side = (String) obj2;
                PointerState rtElement = (PointerState) obj1;
                // Builds the preview label from the kind's label and enum name followed by the
                // side string.
                Labeler.label(rtElement, MiscUtils.startBuilder("Preview: ", plain.label, " ", plain.name(), " ").append(side).toString());
                return result;
            }
            case 17: {
                EventEmitter clsEmit = (EventEmitter) obj3;
                Event clsEv = (Event) obj2;
                clsEmit.tryEmit(clsEv);
                return result;
            }
            case 18:
                ((DeckActions) obj3).selectTrack((Track) obj2, (Integer) obj1);
                return result;
            case 19: {
                TapePictureKeys rawHitB = (TapePictureKeys) obj3;
                Counter pCounter = (Counter) obj2;
                Track nameT = (Track) obj1;
                // A missing name for the track id, or a null counter, returns null with no load
                // started.
                String bestKey = (String) rawHitB.names.get(nameT.id);
                if (bestKey != null && pCounter != null) {
                    ImageHolder deckCache = (ImageHolder) ((MapCache) pCounter.cache).get(bestKey);
                    if (deckCache != null) {
                        imageHolder = deckCache;
                    } else if (((LinkedHashSet) pCounter.pending).add(bestKey)) {
                        // The load runs asynchronously in the counter's scope; this call returns
                        // null and a later call finds the image in the cache.
                        Launcher.launch((Scope) pCounter.scope, null, new Loader(pCounter, bestKey, null, (byte) 10), 3);
                    }
                }
                return imageHolder;
            }
            case 20:
                // The only tag that reads first and second as FontLoader and TypefaceRequest; the
                // argument is the callback used for later loads.
                return resolveFont(obj1);
            case 21: {
                AtomicBoolean trigger = (AtomicBoolean) obj3;
                Subscriber writeRunner = (SubscriberHolder) obj2;
                // compareAndSet lets only the first call on this instance notify; later calls
                // return without effect.
                boolean ok = trigger.compareAndSet(false, true);
                if (ok) {
                    writeRunner.notify(result);
                }
                return result;
            }
            case 22: {
                HandlerHolder triggerVal = (HandlerHolder) obj3;
                PendingTask task = (PendingTask) obj2;
                // Cancels the captured task on the holder's handler if it is still queued.
                triggerVal.handler.removeCallbacks(task);
                return result;
            }
            case 23: {
                Tracker sLock = (Tracker) obj3;
                Observer targetLock = (Observer) obj2;
                // The observer is added and the tracker marked active before the closure is built,
                // so the closure with tag 1 can later remove it.
                sLock.registry.add(targetLock);
                sLock.active.setValue(Boolean.TRUE);
                return new Closure(sLock, targetLock, (byte) 1);
            }
            case 24: {
                DeckHandler deckLower = (DeckHandler) obj3;
                DeckActions bSelectL = (DeckActions) obj2;
                Track bLowT = (Track) obj1;
                // The deck is prepared before playback starts on the given track.
                deckLower.prepare();
                bSelectL.play(bLowT);
                return result;
            }
            case 25: {
                DeckHandler deckLowerA = (DeckHandler) obj3;
                Callback actOnL = (Callback) obj2;
                Track bLowTA = (Track) obj1;
                // The deck is released before the callback gets the track, so the callback sees a
                // released deck.
                deckLowerA.release();
                actOnL.apply(bLowTA);
                return result;
            }
            case 26: {
                Paging hLen = (Paging) obj3;
                Bound ptPack = (Bound) obj2;
                // The argument is a page index; items are numbered from the page's first index.
                Page searchP = hLen.pageAt((Integer) obj1);
                int itemIndex = searchP.firstIndex;
                List rBack = (List) searchP.spans;
                ArrayList sidesMatch = new ArrayList<>(rBack.size());
                int nSize = rBack.size();
                int offset = 0;

                for (; index < nSize; index++) {
                    // The int cast keeps the low 32 bits of the packed value as the span length.
                    int spanLength = (int) ((ItemSpan) rBack.get(index)).packedValue;
                    Integer entry3 = itemIndex;
                    // Offsets add up span by span: spans 2, 1, 3 starting at item 10 give (10,
                    // offset 0, length 2), (11, 2, 1) and (12, 3, 3).
                    long ptBnd = ptPack.spanConstraints(offset, spanLength);
                    Index res = new Index(ptBnd);
                    sidesMatch.add(new ChoicePair(entry3, res));
                    itemIndex++;
                    offset += spanLength;
                }
                // One pair of item index and constraints per span, in span order.
                return sidesMatch;
            }
            case 27: {
                Bound bridPr = (Bound) obj3;
                Measurement bridRepl = (Measurement) obj2;
                int pcHint = (Integer) obj1;
                Paging lowLen = bridPr.paging;
                int wCounter = lowLen.lineCount;
                // Measures one item with constraints from offset 0 across its own span, using the
                // measurement's current options.
                int dd2 = lowLen.spanOf(pcHint);
                return bridRepl.measure(pcHint, bridPr.spanConstraints(0, dd2), 0, dd2, bridRepl.options);
            }
            case 28: {
                CombinedFlow vStack = (CombinedFlow) obj3;
                // Pushes the value onto the shared stack and returns a closure with tag 2 holding
                // the same stack and value.
                vStack.stack.push(obj2);
                return new Closure(vStack, obj2, (byte) 2);
            }
            default: {
                InputChannel where = (InputChannel) obj3;
                OutputChannel sTop = (OutputChannel) obj2;
                Map map = (Map) obj1;
                // Any tag above 28 builds a new CombinedFlow from the two channels and the map
                // argument.
                return new CombinedFlow(where, map, sTop);
            }
        }
    }
}
