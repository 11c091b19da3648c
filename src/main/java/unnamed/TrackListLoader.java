/*
 * Turns a listing of segments plus library settings into a TapeLibrary of track collections.
 * invoke builds a fresh loader that carries its two arguments and runs resume at once. resume
 * drops short segments, splits the rest by a title pattern and by artist, and groups them into
 * album or artist collections by the grouping mode. It then numbers repeated ids, sorts with a
 * collator, applies user labels and a custom order, and finally separates pinned collections from
 * the rest. All the work happens inside one resume call, which returns its result directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TrackListLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final TrackRepository repository;
    public Listing request;
    public LibrarySettings params;

    public TrackListLoader(TrackRepository repository, Continuation continuation) {
        super(3, continuation);
        this.repository = repository;
    }

    @Override // kotlin Function3 (a SuspendLambda's Function<Object> clashes with the raw Invocable3)
    public final Object invoke(Object p1, Object p2, Object p3) {
        Listing request = (Listing) p1;
        LibrarySettings params = (LibrarySettings) p2;
        Continuation continuation = (Continuation) p3;
        // A new instance per call keeps request and params from carrying over between calls. The
        // Unit passed to resume is only checked by throwOnFailure.
        TrackListLoader loader = new TrackListLoader(this.repository, continuation);
        loader.request = request;
        loader.params = params;
        return loader.resume(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object resume(Object obj) {
        Listing request = this.request;
        LibrarySettings params = this.params;
        // Rethrows if the resumed value carries a failure. A null request yields null instead of a
        // library.
        ResultKt.throwOnFailure(obj);
        if (request == null) {
            return null;
        }
        SourceKind source = request.sourceKind;
        List list = request.segments;
        RegexHolder regexHolder = MediaGrouping.VARIOUS_ARTISTS_PATTERN;
        GroupKind grouping = params.groupKind;
        boolean includeShort = params.includeShort;
        // Both getClass calls only force a NullPointerException when segments or grouping is null.
        list.getClass();
        grouping.getClass();
        List list2;
        // Unless short items are included, segments with a duration under 20000 are dropped. The
        // total reported in the result still counts the unfiltered list.
        if (includeShort) {
            list2 = list;
        } else {
            ArrayList filtered = new ArrayList();
            list2 = filtered;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((Segment) next).duration >= 20000L) {
                    filtered.add(next);
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Segments whose trimmed title fully matches VARIOUS_ARTISTS_PATTERN go to arrayList. All
        // others, including those with a null title, go to arrayList2.
        for (Object obj2 : list2) {
            String str = ((Segment) obj2).title;
            if (str != null) {
                String trim = Strings.trim(str).toString();
                if (trim != null) {
                    RegexHolder regexHolder2 = MediaGrouping.VARIOUS_ARTISTS_PATTERN;
                    regexHolder2.getClass();
                    if (regexHolder2.pattern.matcher(trim).matches()) {
                        arrayList.add(obj2);
                        continue;
                    }
                }
            }
            arrayList2.add(obj2);
        }
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        // Of the rest, segments with no normalized artist go to arrayList3, which later feeds the
        // untitled collection. The others go to arrayList4.
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (MediaGrouping.normalizeArtistName(((Segment) next2).artist) == null) {
                arrayList3.add(next2);
            } else {
                arrayList4.add(next2);
            }
        }
        ArrayList arrayList5 = new ArrayList();
        // Pattern-matched segments are grouped by buildGroupingKey into albums in every grouping
        // mode. LinkedHashMap keeps the groups in first-seen order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj3 : arrayList) {
            String buildGroupingKey = MediaGrouping.buildGroupingKey((Segment) obj3);
            Object obj4 = linkedHashMap.get(buildGroupingKey);
            if (obj4 == null) {
                obj4 = new ArrayList();
                linkedHashMap.put(buildGroupingKey, obj4);
            }
            ((List) obj4).add(obj3);
        }
        Iterator it3 = linkedHashMap.values().iterator();
        while (it3.hasNext()) {
            arrayList5.add(MediaGrouping.buildAlbum((List) it3.next()));
        }
        // Ordinal 0 makes one artist collection per normalized artist name and leaves the
        // artist-less segments in arrayList3.
        int ordinal = grouping.ordinal();
        if (ordinal == 0) {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Object obj5 : arrayList4) {
                String normalizeArtistName = MediaGrouping.normalizeArtistName(((Segment) obj5).artist);
                normalizeArtistName.getClass();
                Object obj6 = linkedHashMap2.get(normalizeArtistName);
                if (obj6 == null) {
                    obj6 = new ArrayList();
                    linkedHashMap2.put(normalizeArtistName, obj6);
                }
                ((List) obj6).add(obj5);
            }
            Iterator it4 = linkedHashMap2.values().iterator();
            while (it4.hasNext()) {
                arrayList5.add(MediaGrouping.buildArtist((List) it4.next()));
            }
        } else if (ordinal == 1) {
            // Ordinal 1 first makes albums from every remaining segment with a non-blank album. It
            // then makes artist collections from the album-less segments that have an artist. Only
            // segments lacking both end up in arrayList3, which is replaced at the end of this
            // branch.
            List plus = CollectionUtils.plus(arrayList4, arrayList3);
            ArrayList arrayList6 = new ArrayList();
            ArrayList arrayList7 = new ArrayList();
            for (Object obj7 : plus) {
                String str2 = ((Segment) obj7).album;
                if (str2 == null || Strings.isBlank(str2)) {
                    arrayList7.add(obj7);
                } else {
                    arrayList6.add(obj7);
                }
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            for (Object obj8 : arrayList6) {
                String buildGroupingKey2 = MediaGrouping.buildGroupingKey((Segment) obj8);
                Object obj9 = linkedHashMap3.get(buildGroupingKey2);
                if (obj9 == null) {
                    obj9 = new ArrayList();
                    linkedHashMap3.put(buildGroupingKey2, obj9);
                }
                ((List) obj9).add(obj8);
            }
            Iterator it5 = linkedHashMap3.values().iterator();
            while (it5.hasNext()) {
                arrayList5.add(MediaGrouping.buildAlbum((List) it5.next()));
            }
            ArrayList arrayList8 = new ArrayList();
            ArrayList arrayList9 = new ArrayList();
            for (Object obj10 : arrayList7) {
                if (MediaGrouping.normalizeArtistName(((Segment) obj10).artist) != null) {
                    arrayList8.add(obj10);
                } else {
                    arrayList9.add(obj10);
                }
            }
            LinkedHashMap linkedHashMap4 = new LinkedHashMap();
            for (Object obj11 : arrayList8) {
                String normalizeArtistName2 = MediaGrouping.normalizeArtistName(((Segment) obj11).artist);
                normalizeArtistName2.getClass();
                Object obj12 = linkedHashMap4.get(normalizeArtistName2);
                if (obj12 == null) {
                    obj12 = new ArrayList();
                    linkedHashMap4.put(normalizeArtistName2, obj12);
                }
                ((List) obj12).add(obj11);
            }
            Iterator it6 = linkedHashMap4.values().iterator();
            while (it6.hasNext()) {
                arrayList5.add(MediaGrouping.buildArtist((List) it6.next()));
            }
            arrayList3 = arrayList9;
        } else {
            Errors.unreachable();
            return null;
        }
        // Leftover segments become a single collection with id "untitled" of type ARTIST, built by
        // groupByArtist.
        if (!arrayList3.isEmpty()) {
            arrayList5.add(MediaGrouping.createTrackCollection("untitled", GroupType.ARTIST, "UNTITLED", null, MediaGrouping.groupByArtist(arrayList3), null, null));
        }
        // Collections are bucketed by id so that clashing ids can be renamed.
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        Iterator it7 = arrayList5.iterator();
        while (it7.hasNext()) {
            Object next3 = it7.next();
            String str3 = ((TrackCollection) next3).id;
            Object obj13 = linkedHashMap5.get(str3);
            if (obj13 == null) {
                obj13 = new ArrayList();
                linkedHashMap5.put(str3, obj13);
            }
            ((List) obj13).add(next3);
        }
        Iterable iterable = (Iterable) linkedHashMap5.values();
        ArrayList arrayList10 = new ArrayList();
        Iterator it8 = iterable.iterator();
        while (it8.hasNext()) {
            List list3 = (List) it8.next();
            List merged;
            if (list3.size() == 1) {
                merged = list3;
            } else {
                // Clashing collections are sorted by the two key selectors. The first keeps its id
                // and each later one gets "#" plus its 1-based position, so three collections with
                // id x become x, x#2 and x#3.
                List list4 = CollectionUtils.sortedWith(list3, UiHelpers.requireNonEmpty(new KeySelector((byte) 25), new KeySelector((byte) 26)));
                ArrayList arrayList11 = new ArrayList(CollectionUtils.sizeOrDefault(list4));
                Iterator it9 = list4.iterator();
                int i = 0;
                while (true) {
                    if (it9.hasNext()) {
                        Object next4 = it9.next();
                        int i2 = i + 1;
                        if (i >= 0) {
                            TrackCollection collection = (TrackCollection) next4;
                            if (i != 0) {
                                String str4 = collection.id;
                                collection = TrackCollection.copyWith(collection, str4 + "#" + i2, null, null, null, 2046);
                            }
                            arrayList11.add(collection);
                            i = i2;
                        } else {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                    } else {
                        merged = arrayList11;
                        break;
                    }
                }
            }
            ListOps.addAllInto(arrayList10, merged);
        }
        // Sorts with a ROOT-locale Collator at strength 0 (primary), where letters that differ
        // only in accent or case compare equal.
        MultiComparator thenComparator = new MultiComparator((byte) 7);
        Collator instance = Collator.getInstance(Locale.ROOT);
        instance.setStrength(0);
        List sortedWith = CollectionUtils.sortedWith(arrayList10, new CollatorComparator(thenComparator, instance));
        Map labels = params.labels;
        labels.getClass();
        // Labels are looked up by collection id and applied only when the map is non-empty. A
        // missing or empty label leaves the collection unchanged.
        if (!labels.isEmpty()) {
            RegexHolder regexHolder3 = MediaGrouping.VARIOUS_ARTISTS_PATTERN;
            ArrayList arrayList12 = new ArrayList(CollectionUtils.sizeOrDefault(sortedWith));
            Iterator it10 = sortedWith.iterator();
            while (it10.hasNext()) {
                TrackCollection collection = (TrackCollection) it10.next();
                Label label = (Label) labels.get(collection.id);
                String str5 = collection.album;
                if (label != null && !label.isEmpty()) {
                    // The artist override is the trimmed label artist when that is non-empty,
                    // otherwise the collection's own artist.
                    String str6 = label.artist;
                    if (str6 != null) {
                        str6 = Strings.trim(str6).toString();
                        if (str6 == null) {
                            str6 = collection.artist;
                        } else {
                            if (str6.length() <= 0) {
                                str6 = null;
                            }
                            if (str6 == null) {
                                str6 = collection.artist;
                            }
                        }
                    } else {
                        str6 = collection.artist;
                    }
                    // The album starts as the collection's album, but only for ALBUM collections.
                    // A non-empty trimmed label album replaces it.
                    String str7 = collection.kind == GroupType.ALBUM ? str5 : null;
                    String str8 = label.album;
                    if (str8 != null) {
                        String trim2 = Strings.trim(str8).toString();
                        if (trim2 != null) {
                            if (trim2.length() <= 0) {
                                trim2 = null;
                            }
                            if (trim2 != null) {
                                str7 = trim2;
                            }
                        }
                    }
                    // The new title is "artist — album" when both exist, otherwise whichever one
                    // exists, otherwise the old title. For example, label artist " Foo " on an
                    // ALBUM collection with album Bar gives the title "Foo — Bar". The album field
                    // falls back to the old album.
                    collection = TrackCollection.copyWith(collection, null, str6 != null && str7 != null ? ComposeNode.joinWith(str6, " — ", str7) : str6 == null ? str7 == null ? collection.title : str7 : str6, str6, str7 == null ? str5 : str7, 1267);
                }
                arrayList12.add(collection);
            }
            // Labels can change titles and artists, so the list is sorted again with the same
            // comparator.
            MultiComparator thenComparator2 = new MultiComparator((byte) 7);
            Collator instance2 = Collator.getInstance(Locale.ROOT);
            instance2.setStrength(0);
            sortedWith = CollectionUtils.sortedWith(arrayList12, new CollatorComparator(thenComparator2, instance2));
        }
        ScreenType richCondition = params.screenType;
        List richIndex = params.order;
        richCondition.getClass();
        richIndex.getClass();
        // A custom order applies only outside the AZ screen type and only when params.order is
        // non-empty. Each id maps to its position in that list; an id listed twice keeps its last
        // position. The map starts with a capacity of at least 16.
        if (richCondition != ScreenType.AZ && !richIndex.isEmpty()) {
            PairSequence indexed = new PairSequence(new PairMapper(richIndex, (byte) 7), (byte) 0);
            int capacity = CollectionUtils.mapCapacity(CollectionUtils.sizeOrDefault(indexed));
            Map<String, Integer> mutableMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            Iterator entries = indexed.iterator();
            while (true) {
                IndexingIterator indexing = (IndexingIterator) entries;
                if (!((Iterator) indexing.source).hasNext()) {
                    break;
                }
                IndexedEntry entry = (IndexedEntry) indexing.next();
                int index = entry.index;
                mutableMap.put((String) entry.value, index);
            }
            ArrayList arrayList13 = new ArrayList();
            ArrayList arrayList14 = new ArrayList();
            // Collections whose id appears in the order are sorted by OrderedComparator over that
            // map and placed first. The rest follow in their existing sorted order.
            for (Object obj14 : sortedWith) {
                if (mutableMap.containsKey(((TrackCollection) obj14).id)) {
                    arrayList13.add(obj14);
                } else {
                    arrayList14.add(obj14);
                }
            }
            sortedWith = CollectionUtils.plus(CollectionUtils.sortedWith(arrayList13, new OrderedComparator(mutableMap, (byte) 3)), arrayList14);
        }
        // An empty result from the DEVICE source returns an empty library flagged true instead of
        // the normal one.
        if (sortedWith.isEmpty() && source == SourceKind.DEVICE) {
            return new TapeLibrary(EmptyList.INSTANCE, true, request.cached, SourceKind.DEVICE, 0, EmptyList.INSTANCE);
        }
        // Pinned collections are split off, and both lists keep the sort order. The total passed
        // on is the size of the original segment list before any filtering.
        ArrayList arrayList15 = new ArrayList();
        ArrayList arrayList16 = new ArrayList();
        for (Object obj15 : sortedWith) {
            if (params.pinnedIds.contains(((TrackCollection) obj15).id)) {
                arrayList15.add(obj15);
            } else {
                arrayList16.add(obj15);
            }
        }
        return new TapeLibrary(arrayList16, false, request.cached, source, list.size(), arrayList15);
    }
}
