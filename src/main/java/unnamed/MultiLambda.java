/*
 * Runs one of four coroutine bodies chosen by the mode byte, each kept in the same suspend lambda
 * class with up to four captured objects. `create` copies the captured objects into a fresh
 * instance bound to a continuation, and for modes 0 and 2 it also stores the scope argument as the
 * receiver. `resume` then runs the branch for the mode, and `invoke` chains the two. Mode 0
 * launches two child tasks on the scope, and mode 1 logs and removes one file path from a
 * handler's storage. Mode 2 scans media roots, reuses or reads metadata, reports progress, builds
 * segments and rewrites a JSON cache file. Any other mode delegates to `ViewHelper.process`.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import app.dravodor.deck.DravodorApp;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class MultiLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in `create`, `resume` and `invoke`: 0, 1 and 2 have their own branches, and
     * every other value takes the default branch, which is built here with 3.
     */
    public final byte mode;
    /**
     * For modes 0 and 2 this holds the scope that `create` stores after construction. For mode 1
     * it holds the handler, and for the default mode the view, both set by the second constructor;
     * for those modes `create` ignores its receiver argument.
     */
    public Object receiver;
    /**
     * Their meaning depends on the mode, and `create` and `resume` cast them to the types that
     * mode expects.
     */
    public final Object first, second, third;

    /**
     * Leaves `receiver` null, so callers that need one (modes 0 and 2) assign it right after
     * construction. The 2 passed to the superclass matches the two arguments of `invoke`.
     */
    public MultiLambda(Object first, Object second, Object third, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the receiver up front; only modes 1 and 3 are built this way in `create`.
     */
    public MultiLambda(Object receiver, Serializable first, List second, Object third, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                MultiLambda lambda = new MultiLambda((StateHolder) this.first, (FirstSource) this.second, (SecondSource) this.third, continuation, (byte) 0);
                lambda.receiver = receiver;
                return lambda;
            }
            case 1:
                // The receiver argument is dropped here; the handler captured in this instance is
                // passed on instead.
                return new MultiLambda((EventFileHandler) this.receiver, (String) this.first, (ArrayList) this.second, (ArrayList) this.third, continuation, (byte) 1);
            case 2: {
                MultiLambda lambda = new MultiLambda((ArrayList) this.first, (MediaLibrary) this.second, (ProgressCallback) this.third, continuation, (byte) 2);
                lambda.receiver = receiver;
                return lambda;
            }
            default:
                return new MultiLambda((View) this.receiver, (LabeledButton) this.first, (List) this.second, (Logger) this.third, continuation, (byte) 3);
        }
    }

    @Override
    public final Object resume(Object obj) {
        try {
            byte mode = this.mode;
            switch (mode) {
                case 0: {
                    Results.throwOnFailure(obj);
                    Scope scope = (Scope) this.receiver;
                    StateHolder holder = (StateHolder) this.first;
                    // both collectors run as children of the receiver scope
                    Coroutines.launch(scope, null, new CollectTask(holder, (FirstSource) this.second, null, (byte) 0), 1);
                    Coroutines.launch(scope, null, new ObserveTask(holder, (SecondSource) this.third, null, (byte) 13), 1);
                    return Unit.INSTANCE;
                }
                case 1: {
                    String filePath = (String) this.first;
                    Results.throwOnFailure(obj);
                    EventFileHandler handler = (EventFileHandler) this.receiver;
                    // With no logger the message is skipped, but the file is still removed below.
                    Logger log = handler.log;
                    if (log != null) {
                        // Prints the element at index 2 of the dash-split path, or null when there
                        // are fewer than three pieces; for a path like "x-y-z-w" that is "z". The
                        // two list sizes are only counted for the log.
                        log.d("--> remove file: " + CollectionUtils.getOrNull(2, StringUtils.split(filePath, new String[]{"-"})) + ", dropped events: "
                                + ((ArrayList) this.second).size() + ", retry events: " + ((ArrayList) this.third).size());
                    }
                    // Only the path entry is removed from the handler's storage; the event lists
                    // are not touched here.
                    handler.storage.files.remove(filePath);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ProgressCallback progress = (ProgressCallback) this.third;
                    Scope scope = (Scope) this.receiver;
                    Results.throwOnFailure(obj);
                    ArrayList roots = (ArrayList) this.first;
                    MediaLibrary library = (MediaLibrary) this.second;
                    // Collects the queued items from all roots, in root order.
                    ArrayList fullScanEntries = new ArrayList<>();
                    for (Uri root : (ArrayList<Uri>) roots) {
                        Object entries;
                        try {
                            // A root whose scan throws is treated as empty, so the remaining roots
                            // are still scanned.
                            entries = library.scan(root);
                        } catch (Throwable e) {
                            entries = ResultKt.createFailure(e);
                        }
                        if (entries instanceof kotlin.Result.Failure) {
                            entries = EmptyItems.INSTANCE;
                        }
                        ListOps.addAllInto(fullScanEntries, (Iterable) entries);
                    }
                    // The same file is read as the cache here and overwritten at the end of the
                    // scan.
                    File index = (File) library.index;

                    // load the metadata cache written by a previous scan
                    LinkedHashMap cachedLookup = new LinkedHashMap<>();
                    Object parsed;
                    try {
                        String text = FileText.read(index);
                        parsed = new JSONObject(text);
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    // Any read or parse failure leaves this null, so the cache starts empty and
                    // every file is read afresh.
                    JSONObject storedRoot = (JSONObject) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    // Only version 1 is accepted. A missing version reads as 0 through `optInt`,
                    // so that cache is ignored too.
                    if (storedRoot != null && storedRoot.optInt("version") == 1) {
                        JSONObject storedFiles = storedRoot.optJSONObject("files");
                        if (storedFiles != null) {
                            Iterator<String> keys = storedFiles.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                // `getJSONObject` throws when an entry is not an object; that is
                                // not caught here and ends `resume` through the outer handler.
                                JSONObject stored = storedFiles.getJSONObject(key);
                                long modified = stored.optLong("m");
                                long size = stored.optLong("s");
                                String title = MediaLibrary.readString(stored, "t");
                                String artist = MediaLibrary.readString(stored, "a");
                                String album = MediaLibrary.readString(stored, "al");
                                String albumArtist = MediaLibrary.readString(stored, "aa");
                                long duration = stored.optLong("d");
                                // Checking `has` keeps an absent year or track as null rather than
                                // 0.
                                Integer year = stored.has("y") ? Integer.valueOf(stored.getInt("y")) : null;
                                Integer track = stored.has("n") ? Integer.valueOf(stored.getInt("n")) : null;
                                String art = MediaLibrary.readString(stored, "art");
                                // A stored artwork path is kept only if that file still exists on
                                // disk.
                                String artPath = art != null && new File(art).exists() ? art : null;
                                cachedLookup.put(key,
                                        new MediaInfo(modified, size, title, artist, album, albumArtist, duration, year, track, artPath));
                            }
                        }
                    }

                    int cap = fullScanEntries.size();
                    ArrayList scannedResults = new ArrayList<>(cap);
                    int itemCount = fullScanEntries.size();
                    // Reports 0 of the total before any item is processed, including when the
                    // total is 0.
                    progress.report(new Progress(0, itemCount));
                    int scanIdx = 0;
                    for (Object item : fullScanEntries) {
                        int nextScanIdx = scanIdx + 1;
                        // `scanIdx` can only turn negative through int overflow after
                        // `Integer.MAX_VALUE` items.
                        if (scanIdx < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }

                        QueuedItem queued = (QueuedItem) item;
                        // Checks for cancellation once per item, so a cancelled scope stops the
                        // scan between files.
                        Jobs.ensureActive(scope.context());

                        Uri uri = queued.uri;
                        // The URI string is the cache key and, below, also the segment's id and
                        // location.
                        String key = uri.toString();
                        MediaInfo cachedMediaInfo = (MediaInfo) cachedLookup.get(key);
                        lookup: {
                            // a cached entry is only reused while the file is unchanged
                            if (cachedMediaInfo != null) {
                                // A change in either value, for example a cached size of 4000
                                // against a queued size of 4100, discards the cached data and the
                                // file is read again.
                                if (cachedMediaInfo.modified != queued.modified || cachedMediaInfo.size != queued.size) {
                                    cachedMediaInfo = null;
                                }
                                if (cachedMediaInfo != null) {
                                    break lookup;
                                }
                            }

                            Object details;
                            try {
                                // The retriever is released on both the normal path and the
                                // exception path.
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                MediaInfo read;
                                try {
                                    retriever.setDataSource((DravodorApp) library.app, uri);
                                    Set knownValues = MetadataNumbers.entries;
                                    Number trackNumber = MetadataNumbers.parse(MediaLibrary.extract(retriever, MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER));
                                    Integer discNumber = MetadataNumbers.parse(MediaLibrary.extract(retriever, MediaMetadataRetriever.METADATA_KEY_DISC_NUMBER));
                                    long modified = queued.modified;
                                    long size = queued.size;
                                    String title = MediaLibrary.extract(retriever, MediaMetadataRetriever.METADATA_KEY_TITLE);
                                    String artist = MediaLibrary.extract(retriever, MediaMetadataRetriever.METADATA_KEY_ARTIST);
                                    String album = MediaLibrary.extract(retriever, MediaMetadataRetriever.METADATA_KEY_ALBUM);
                                    String albumArtist = MediaLibrary.extract(retriever, MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
                                    String durationText = MediaLibrary.extract(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
                                    Long parsedDuration;
                                    long duration;
                                    // The duration is parsed in base 10; a missing or non-numeric
                                    // value gives 0, and that drops the file from the results
                                    // further down.
                                    if (durationText != null && (parsedDuration = NumberParsing.toLongOrNull(durationText, 10)) != null) {
                                        duration = parsedDuration;
                                    } else {
                                        duration = 0L;
                                    }
                                    String yearText = MediaLibrary.extract(retriever, MediaMetadataRetriever.METADATA_KEY_YEAR);
                                    if (yearText == null) {
                                        yearText = MediaLibrary.extract(retriever, MediaMetadataRetriever.METADATA_KEY_DATE);
                                    }
                                    // only the first four characters count, and only plausible years
                                    Integer year;
                                    if (yearText != null) {
                                        String trimmed = StringUtils.trim(yearText).toString();
                                        // "2019-05-12" becomes "2019" and is kept. "999" parses
                                        // but is below 1000, so it is dropped, and "3000" is
                                        // dropped as well.
                                        year = NumberParsing.toIntOrNull(StringUtils.take(trimmed, 4));
                                        if (year != null) {
                                            int value = year.intValue();
                                            if (1000 > value || value >= 3000) {
                                                year = null;
                                            }
                                        }
                                    } else {
                                        year = null;
                                    }
                                    // the disc number is folded into the track number
                                    Integer track;
                                    if (trackNumber != null) {
                                        int disc = discNumber != null ? discNumber : 0;
                                        // Disc 2, track 7 gives 2007; with no disc number, track 7
                                        // stays 7.
                                        track = disc * 1000 + trackNumber.intValue();
                                    } else {
                                        track = null;
                                    }
                                    byte[] embeddedPicture = retriever.getEmbeddedPicture();
                                    // `saveArtwork` turns the picture bytes into the path stored
                                    // in the media info; with no picture the path is null.
                                    String artPath = embeddedPicture != null ? library.saveArtwork(embeddedPicture) : null;
                                    read = new MediaInfo(modified, size, title, artist, album, albumArtist, duration, year, track, artPath);
                                } catch (Throwable e) {
                                    retriever.release();
                                    throw e;
                                }
                                retriever.release();
                                details = read;
                            } catch (Throwable e) {
                                // Any failure while reading gives null, so that file is neither
                                // cached nor added to the results.
                                details = ResultKt.createFailure(e);
                            }
                            if (details instanceof kotlin.Result.Failure) {
                                details = null;
                            }

                            cachedMediaInfo = (MediaInfo) details;
                            if (cachedMediaInfo != null) {
                                // Freshly read data replaces any stale entry, so the rewritten
                                // cache holds it.
                                cachedLookup.put(key, cachedMediaInfo);
                            }
                        }

                        if (cachedMediaInfo != null) {
                            Segment scanned;
                            // Files with zero or negative duration get no segment, but their
                            // metadata stays cached.
                            if (cachedMediaInfo.duration <= 0L) {
                                scanned = null;
                            } else {
                                String id = uri.toString();
                                String location = uri.toString();
                                String title = cachedMediaInfo.title;
                                if (title == null) {
                                    title = queued.fileName;
                                    // Falls back to the file name without its last extension:
                                    // "song.mp3" gives "song", "a.b.flac" gives "a.b", and a name
                                    // without a dot is kept whole.
                                    int dot = StringUtils.lastIndexOf(title, '.');
                                    if (dot != -1) {
                                        title = title.substring(0, dot);
                                    }
                                }
                                String artist = cachedMediaInfo.artist;
                                // When the artist is missing the album artist is used, and when
                                // that is missing too an empty string.
                                if (artist == null) {
                                    artist = cachedMediaInfo.albumArtist;
                                    if (artist == null) {
                                        artist = "";
                                    }
                                }
                                String album = cachedMediaInfo.album;
                                if (album == null) {
                                    // When the album is missing the folder name is used.
                                    album = queued.folderName;
                                }
                                scanned = new Segment(id, location, title, artist, album, cachedMediaInfo.duration, cachedMediaInfo.year,
                                        cachedMediaInfo.track, cachedMediaInfo.albumArtist, null, queued.folder, cachedMediaInfo.artPath, 512);
                            }
                            if (scanned != null) {
                                scannedResults.add(scanned);
                            }
                        }

                        // Reports after every fifth item and after the last one; with 12 items the
                        // reports are 5, 10 and 12 of 12.
                        if (scanIdx % 5 == 4 || scanIdx == fullScanEntries.size() - 1) {
                            progress.report(new Progress(nextScanIdx, fullScanEntries.size()));
                        }

                        scanIdx = nextScanIdx;
                    }

                    // drop cache entries of files that were not found any more, then save the cache
                    Set cachedKeys = cachedLookup.keySet();
                    int capacity = CollectionUtils.sizeOrDefault(fullScanEntries);
                    ArrayList scannedKeys = new ArrayList<>(capacity);
                    for (QueuedItem queued : (ArrayList<QueuedItem>) fullScanEntries) {
                        scannedKeys.add(queued.uri.toString());
                    }
                    // `retainAll` on the key set view also removes the map entries, so files no
                    // longer found leave the saved cache.
                    cachedKeys.retainAll((Collection) CollectionUtils.toSet(scannedKeys));
                    JSONObject cacheJson = new JSONObject();
                    // Entries are written in the map's insertion order. Null fields are left out,
                    // so on the next read the `has` checks see them as absent.
                    for (Map.Entry cached : (Set<Map.Entry>) cachedLookup.entrySet()) {
                        MediaInfo info = (MediaInfo) cached.getValue();
                        JSONObject json = new JSONObject();
                        json.put("m", (Object)Long.valueOf(info.modified));
                        json.put("s", (Object)Long.valueOf(info.size));
                        String metaTitle = info.title;
                        if (metaTitle != null) json.put("t", (Object)metaTitle);
                        String metaArtist = info.artist;
                        if (metaArtist != null) json.put("a", (Object)metaArtist);
                        String metaAlbum = info.album;
                        if (metaAlbum != null) json.put("al", (Object)metaAlbum);
                        String metaAlbumArtist = info.albumArtist;
                        if (metaAlbumArtist != null) json.put("aa", (Object)metaAlbumArtist);
                        json.put("d", (Object)Long.valueOf(info.duration));
                        Number metaYear = info.year;
                        if (metaYear != null) json.put("y", (Object)Integer.valueOf(metaYear.intValue()));
                        Number metaTrack = info.track;
                        if (metaTrack != null) json.put("n", (Object)Integer.valueOf(metaTrack.intValue()));
                        String metaArtPath = info.artPath;
                        if (metaArtPath != null) json.put("art", (Object)metaArtPath);
                        cacheJson.put((String)cached.getKey(), (Object)json);
                    }
                    try {
                        // Writes version 1, matching the only version the loader accepts.
                        String cacheStr = new JSONObject().put("version", 1).put("files", cacheJson).toString();
                        FileText.write(index, cacheStr);
                    } catch (Throwable e) {
                        // a cache that cannot be written is ignored
                    }

                    // This list of segments becomes the result that `invoke` returns for mode 2.
                    return scannedResults;
                }
                default:
                    Results.throwOnFailure(obj);
                    return ViewHelper.process((View) this.receiver, (LabeledButton) this.first, (List) this.second, (Logger) this.third);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves `resume` unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0 and 1 discard the result of `resume` and return Unit, while mode 2 and the
        // default mode return it. Each call first builds a fresh instance through `create`.
        switch (this.mode) {
            case 0:
                ((MultiLambda) create((Continuation) obj2, (Scope) obj)).resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((MultiLambda) create((Continuation) obj2, (Scope) obj)).resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((MultiLambda) create((Continuation) obj2, (Scope) obj)).resume(Unit.INSTANCE);
            default:
                return ((MultiLambda) create((Continuation) obj2, (Scope) obj)).resume(Unit.INSTANCE);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and never fails, so the original throwable itself
        // propagates.
        throw (T) thrown;
    }
}
