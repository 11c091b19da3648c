/*
 * Packs ten unrelated suspend bodies into one coroutine class and picks one by stateId; any value
 * above 8 takes the last branch. The bodies are: photo thumbnail loading, cover-art search across
 * regions, splitting an event file in two halves, volume by screen, recording the current screen,
 * saving bytes to a file, adding a setting entry, launching two cover coroutines, publishing a
 * tape and side pair, and downscaling an image from a Uri to JPEG. invoke makes a fresh copy
 * through create and then runs resume, which does all of its work in one pass.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.player.DravodorPlayerService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MediaLoadingCoroutine extends SuspendLambda implements TwoArgBlock {
    /**
     * Fixed for each instance and handed on unchanged by create; it decides which body both create
     * and resume use.
     */
    public final byte stateId;
    public final Object arg2;
    public final Object arg3;
    /**
     * Left non-final because for states 0, 6, 7 and 9 create assigns it after construction from
     * the receiver passed to invoke; the other states carry it over from the constructor.
     */
    public Object arg1;

    /**
     * Used by create for the states that keep their own arg1. Arity 2 matches invoke's receiver
     * and continuation.
     */
    public MediaLoadingCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.stateId = b;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    /**
     * Leaves arg1 null so that create can fill it with the invoke receiver.
     */
    public MediaLoadingCoroutine(Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.stateId = b;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    /**
     * The first argument is cast to the state's receiver type (JsonStore for state 6, Scope for
     * the rest) and the second to the continuation. States 2, 3, 4 and 8 return Unit whatever
     * resume gives; the others return resume's result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.stateId;
        Unit unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                Scope scope = (Scope) obj;
                return ((MediaLoadingCoroutine) create((Continuation) obj2, scope)).resume(unit);
            case 1:
                Scope scope2 = (Scope) obj;
                return ((MediaLoadingCoroutine) create((Continuation) obj2, scope2)).resume(unit);
            case 2:
                Scope scope3 = (Scope) obj;
                ((MediaLoadingCoroutine) create((Continuation) obj2, scope3)).resume(unit);
                return unit;
            case 3:
                Scope scope4 = (Scope) obj;
                ((MediaLoadingCoroutine) create((Continuation) obj2, scope4)).resume(unit);
                return unit;
            case 4:
                Scope scope5 = (Scope) obj;
                ((MediaLoadingCoroutine) create((Continuation) obj2, scope5)).resume(unit);
                return unit;
            case 5:
                Scope scope6 = (Scope) obj;
                return ((MediaLoadingCoroutine) create((Continuation) obj2, scope6)).resume(unit);
            case 6:
                JsonStore jsonStore = (JsonStore) obj;
                return ((MediaLoadingCoroutine) create((Continuation) obj2, jsonStore)).resume(unit);
            case 7:
                Scope scope7 = (Scope) obj;
                return ((MediaLoadingCoroutine) create((Continuation) obj2, scope7)).resume(unit);
            case 8:
                Scope scope8 = (Scope) obj;
                ((MediaLoadingCoroutine) create((Continuation) obj2, scope8)).resume(unit);
                return unit;
            default:
                Scope scope9 = (Scope) obj;
                return ((MediaLoadingCoroutine) create((Continuation) obj2, scope9)).resume(unit);
        }
    }

    /**
     * Copies this instance for a new continuation. arg2 and arg3 are recast to the types each
     * state expects, so a wrong argument type fails here with ClassCastException rather than in
     * resume.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.stateId;
        Object obj2 = this.arg3;
        Object obj3 = this.arg2;
        switch (i) {
            case 0:
                // States 0, 6, 7 and 9 take the invoke receiver as arg1; the other states reuse
                // this.arg1.
                MediaLoadingCoroutine coroutine = new MediaLoadingCoroutine((PhotoInput) obj3, (SensorListenerHolder) obj2, continuation, (byte) 0);
                coroutine.arg1 = obj;
                return coroutine;
            case 1:
                return new MediaLoadingCoroutine((String) this.arg1, (String) obj3, (MatchScorer) obj2, continuation, (byte) 1);
            case 2:
                return new MediaLoadingCoroutine((EventFileHandler) this.arg1, (String) obj3, (JSONArray) obj2, continuation, (byte) 2);
            case 3:
                return new MediaLoadingCoroutine((ScreenHolder) this.arg1, (Volume) obj3, (GettableState) obj2, continuation, (byte) 3);
            case 4:
                return new MediaLoadingCoroutine((DravodorActivity) this.arg1, (PanelState) obj3, (DravodorPlayerService) obj2, continuation, (byte) 4);
            case 5:
                return new MediaLoadingCoroutine((DravodorActivity) this.arg1, (String) obj3, (byte[]) obj2, continuation, (byte) 5);
            case 6:
                MediaLoadingCoroutine coroutine2 = new MediaLoadingCoroutine((String) obj3, (String) obj2, continuation, (byte) 6);
                coroutine2.arg1 = obj;
                return coroutine2;
            case 7:
                MediaLoadingCoroutine coroutine3 = new MediaLoadingCoroutine((TrackListHolder) obj3, (Candidates) obj2, continuation, (byte) 7);
                coroutine3.arg1 = obj;
                return coroutine3;
            case 8:
                return new MediaLoadingCoroutine((LibraryTape) this.arg1, (CassetteDeck) obj3, (ValueHolder) obj2, continuation, (byte) 8);
            default:
                MediaLoadingCoroutine coroutine4 = new MediaLoadingCoroutine((Context) obj3, (Uri) obj2, continuation, (byte) 9);
                coroutine4.arg1 = obj;
                return coroutine4;
        }
    }

    /**
     * obj is the value the coroutine resumes with. Each branch first passes it to throwOnFailure,
     * so a failed resumption rethrows before any work starts.
     */
    @Override
    public final Object resume(Object obj) {
        // Every branch returns from inside this try, so any error, including checked I/O
        // exceptions, goes through sneakyThrow unwrapped.
        try {
            Unit unit = UnitValue.INSTANCE;
            byte b = this.stateId;
            Object obj4 = this.arg3;
            Object obj5 = this.arg2;
            switch (b) {
                // Decodes the file at the photo's path if there is one. If there is no path, or
                // decoding gives null, it loads a thumbnail by photo id. With no id either, the
                // result is null.
                case 0: {
                    Scope scope = (Scope) this.arg1;
                    ResultChecks.throwOnFailure(obj);
                    PhotoInput photoInput = (PhotoInput) obj5;
                    SensorListenerHolder sensorListenerHolder = (SensorListenerHolder) obj4;
                    Object fallback;
                    // Any throwable becomes a failure value, which is mapped to null below, so
                    // load errors never leave this state.
                    try {
                        String str2 = photoInput.path;
                        if (str2 == null || (fallback = BitmapFactory.decodeFile(str2)) == null) {
                            Number number = photoInput.photoId;
                            fallback = number != null ? sensorListenerHolder.loadThumbnail(number.longValue()) : null;
                        }
                    } catch (Throwable th) {
                        fallback = ResultKt.createFailure(th);
                    }
                    if (fallback instanceof kotlin.Result.Failure) {
                        return null;
                    }
                    return fallback;
                }
                case 1: {
                    ResultChecks.throwOnFailure(obj);
                    DeckColors deckColors = DeckColors.DEFAULT;
                    String str3 = (String) this.arg1;
                    String str4 = (String) obj5;
                    MatchScorer matchScorer = (MatchScorer) obj4;
                    // Joins the non-empty names with a space. For example, "A" and "B" give "A B",
                    // while "" and "B" give "B".
                    Iterable names = ListFactory.ofArray(new String[]{str3, str4});
                    ArrayList nonEmptyNames = new ArrayList();
                    for (Object name : names) {
                        if (((String) name).length() > 0) {
                            nonEmptyNames.add(name);
                        }
                    }
                    String joined = CollectionOps.joinToString(nonEmptyNames, " ", null, null, null, 62);
                    // The default locale's country is used only when it has exactly two
                    // characters; otherwise US stands in.
                    String country = Locale.getDefault().getCountry();
                    if (country.length() != 2) {
                        country = null;
                    }
                    if (country == null) {
                        country = "US";
                    }
                    // The region list is the locale country, then the countries DeckColors returns
                    // for the joined name, then US, with duplicates removed through a set.
                    List regions = CollectionOps.toList(CollectionOps.toSet(CollectionOps.plusElement(CollectionOps.plusAll(ListFactory.of(country), DeckColors.countriesFor(joined)), "US")));
                    // Queries are built in this order: the joined name with every region, the
                    // second name with every region, then the first name with only the first two
                    // regions.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(regions));
                    Iterator it = regions.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new LabeledButton(joined, (String) it.next()));
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(regions));
                    Iterator it2 = regions.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(new LabeledButton(str4, (String) it2.next()));
                    }
                    ArrayList pairs = CollectionOps.plusAll(arrayList, arrayList2);
                    Iterable topRegions = CollectionOps.take(2, regions);
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(topRegions));
                    Iterator it3 = topRegions.iterator();
                    while (it3.hasNext()) {
                        arrayList3.add(new LabeledButton(str3, (String) it3.next()));
                    }
                    ArrayList allPairs = CollectionOps.plusAll(pairs, arrayList3);
                    // Queries with an empty name part are dropped and duplicate pairs removed. An
                    // empty first name therefore adds no first-name queries.
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it4 = allPairs.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        Object next = it4.next();
                        if (((CharSequence) ((LabeledButton) next).first).length() > 0) {
                            arrayList4.add(next);
                        }
                    }
                    List queries = CollectionOps.toList(CollectionOps.toSet(arrayList4));
                    ArrayList arrayList5 = new ArrayList();
                    for (LabeledButton labeledButton : (List<LabeledButton>) queries) {
                        String str5 = (String) labeledButton.first;
                        String str6 = (String) labeledButton.second;
                        int i;
                        // Counts the collected candidates marked sure. The count is recomputed
                        // before each query because the list grows inside the loop.
                        if (!arrayList5.isEmpty()) {
                            Iterator it5 = arrayList5.iterator();
                            int i5 = 0;
                            while (it5.hasNext()) {
                                if (((CoverCandidate) it5.next()).sure && (i5 = i5 + 1) < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                            i = i5;
                        } else {
                            i = 0;
                        }
                        // Querying stops at five sure candidates or fifteen in total. The check
                        // runs only before each query, so one batch can push the total past
                        // fifteen.
                        if (i >= 5 || arrayList5.size() >= 15) {
                            break;
                        }
                        // A failed search counts as an empty result, so one failing region does
                        // not stop the remaining queries.
                        Object obj3;
                        try {
                            obj3 = deckColors.searchCovers(str5, str6);
                        } catch (Throwable th2) {
                            obj3 = ResultKt.createFailure(th2);
                        }
                        if (obj3 instanceof kotlin.Result.Failure) {
                            obj3 = EmptyListHolder.INSTANCE;
                        }
                        // matchScorer turns each search result into a candidate or null, and nulls
                        // are dropped.
                        ArrayList mapped = new ArrayList();
                        for (Object item : (Iterable) obj3) {
                            Object candidate = matchScorer.invoke(item);
                            if (candidate != null) {
                                mapped.add(candidate);
                            }
                        }
                        // Each new candidate is checked only against candidates from earlier
                        // queries. This batch is merged into arrayList5 after the loop.
                        ArrayList arrayList6 = new ArrayList();
                        nextCandidate:
                        for (Object item : mapped) {
                            CoverCandidate coverCandidate = (CoverCandidate) item;
                            if (!arrayList5.isEmpty()) {
                                Iterator it7 = arrayList5.iterator();
                                while (it7.hasNext()) {
                                    // skip candidates whose URL is already collected
                                    if (CoreOps.areEqual(((CoverCandidate) it7.next()).fullUrl, coverCandidate.fullUrl)) {
                                        continue nextCandidate;
                                    }
                                }
                            }
                            arrayList6.add(coverCandidate);
                        }
                        ListOps.addAllInto(arrayList5, arrayList6);
                    }
                    return arrayList5;
                }
                // If the file at the given path exists, the JSON events are split into two halves,
                // written to name-1.tmp and name-2.tmp in the storage directory, and then the
                // source file is deleted. If it does not exist, nothing happens.
                case 2: {
                    ResultChecks.throwOnFailure(obj);
                    EventStore persistDeque = ((EventFileHandler) this.arg1).storage;
                    String str7 = (String) obj5;
                    JSONArray jSONArray = (JSONArray) obj4;
                    File file = persistDeque.directory;
                    File file2 = new File(str7);
                    if (file2.exists()) {
                        String name = file2.getName();
                        File file3 = new File(file, name.concat("-1.tmp"));
                        File file4 = new File(file, name.concat("-2.tmp"));
                        // With 5 events, length is 2, so indices 0–1 go to the first file and 2–4
                        // to the second; an odd count puts the extra entry in the second half.
                        int length = jSONArray.length() / 2;
                        ArrayList arrayList7 = new ArrayList();
                        ArrayList arrayList8 = new ArrayList();
                        Iterator it8 = GeometryUtils.untilRange(0, jSONArray.length()).iterator();
                        while (it8.hasNext()) {
                            int nextInt = ((kotlin.collections.IntIterator) it8).nextInt();
                            if (nextInt < length) {
                                JSONObject jSONObject = jSONArray.getJSONObject(nextInt);
                                // getClass throws NullPointerException if the entry is null,
                                // before it is added.
                                jSONObject.getClass();
                                arrayList7.add(jSONObject);
                            } else {
                                JSONObject jSONObject2 = jSONArray.getJSONObject(nextInt);
                                jSONObject2.getClass();
                                arrayList8.add(jSONObject2);
                            }
                        }
                        persistDeque.writeIndex(arrayList7, file3, true);
                        persistDeque.writeIndex(arrayList8, file4, true);
                        // Deletion comes after both writes, so a throw from either write skips it
                        // and leaves the original file.
                        persistDeque.deleteFile(str7);
                        return unit;
                    }
                    return unit;
                }
                // Volume becomes 0 unless the screen is Open. When it is Open, volume becomes the
                // larger of the current volume and the state value, with null counting as 0. For
                // example, 0.3 and 0.5 give 0.5.
                case 3: {
                    ResultChecks.throwOnFailure(obj);
                    Volume volume = (Volume) obj5;
                    float level = 0.0f;
                    if (((ScreenHolder) this.arg1).screen == PanelState.Open) {
                        Uri uri = DravodorActivity.musicUri;
                        float volume2 = volume.getVolume();
                        Float f = (Float) ((GettableState) obj4).getValue();
                        level = Math.max(volume2, f != null ? f.floatValue() : 0.0f);
                    }
                    Uri uri2 = DravodorActivity.musicUri;
                    volume.setVolume(level);
                    return unit;
                }
                // Stores the new screen on the activity. When a player service is present and
                // folded, the screen is also passed to the deck's status.
                case 4: {
                    ResultChecks.throwOnFailure(obj);
                    DravodorActivity dravodorActivity = (DravodorActivity) this.arg1;
                    PanelState screen = (PanelState) obj5;
                    dravodorActivity.currentScreen = screen;
                    DravodorPlayerService dravodorPlayerService = (DravodorPlayerService) obj4;
                    if (dravodorPlayerService != null) {
                        // The screen must be non-null once a service exists; getClass throws
                        // otherwise.
                        screen.getClass();
                        if (dravodorPlayerService.folded) {
                            dravodorPlayerService.getDeck().setStatus(screen);
                        }
                    }
                    return unit;
                }
                // Writes the bytes to a file in the shells folder under the app's files directory
                // and returns its absolute path. mkdirs creates the folder on first use, and an
                // existing file with the same safe name is overwritten.
                case 5: {
                    ResultChecks.throwOnFailure(obj);
                    DravodorActivity dravodorActivity2 = (DravodorActivity) this.arg1;
                    String str8 = (String) obj5;
                    byte[] bArr = (byte[]) obj4;
                    // Null activity, name or bytes fail here with NullPointerException before any
                    // file is touched.
                    dravodorActivity2.getClass();
                    str8.getClass();
                    bArr.getClass();
                    File file5 = new File(dravodorActivity2.getFilesDir(), "shells");
                    file5.mkdirs();
                    File file6 = new File(file5, ModifierTag.safeFileName(str8));
                    FileOutputStream fileOutputStream = new FileOutputStream(file6);
                    try {
                        fileOutputStream.write(bArr);
                    } catch (Throwable th3) {
                        CoreOps.closeFinally(fileOutputStream, th3);
                        throw th3;
                    }
                    fileOutputStream.close();
                    String str = file6.getAbsolutePath();
                    str.getClass();
                    return str;
                }
                // Produces an edited copy of the store. The name is added to the set under
                // jsonKey, starting from an empty set when absent, and the second string is stored
                // under the key derived from the name.
                case 6: {
                    ResultChecks.throwOnFailure(obj);
                    JsonStore jsonStore = (JsonStore) this.arg1;
                    JsonStore edit = jsonStore.edit();
                    String str9 = (String) obj5;
                    String str10 = (String) obj4;
                    JsonKey jsonKey = SettingKeys.jsonKey;
                    Set set = (Set) jsonStore.get(jsonKey);
                    if (set == null) {
                        set = EmptySetHolder.INSTANCE;
                    }
                    edit.put(jsonKey, SetOps.plus(set, str9));
                    SettingKeyFactory settingKeyFactory = SettingKeys.settingKeys;
                    SettingKey[] settingKeyArr = SettingKeyFactory.keys;
                    edit.put(SettingKeyFactory.keyFor(str9), str10);
                    return edit.build();
                }
                // Launches two CoverCoroutine jobs, variants 1 and 2, in the same scope with the
                // same track list and candidates. Neither is awaited; the second launch's result
                // is returned.
                case 7: {
                    ResultChecks.throwOnFailure(obj);
                    Scope scope2 = (Scope) this.arg1;
                    TrackListHolder trackListHolder = (TrackListHolder) obj5;
                    Candidates candidates = (Candidates) obj4;
                    Launcher.launch(scope2, null, new CoverCoroutine(trackListHolder, candidates, null, (byte) 1), 1);
                    return Launcher.launch(scope2, null, new CoverCoroutine(trackListHolder, candidates, null, (byte) 2), 1);
                }
                // Publishes the tape paired with the deck's side, or null when there is no tape.
                // The deck is read only when a tape exists.
                case 8: {
                    ResultChecks.throwOnFailure(obj);
                    ValueHolder valueHolder = (ValueHolder) obj4;
                    LibraryTape message = (LibraryTape) this.arg1;
                    Object pair;
                    if (message != null) {
                        CassetteDeck cassetteDeck = (CassetteDeck) obj5;
                        ShapeKind shapeKind = cassetteDeck.side;
                        pair = new LabeledButton(message, shapeKind);
                    } else {
                        pair = null;
                    }
                    valueHolder.setValue(pair);
                    return unit;
                }
                // Decodes the image at the Uri at reduced size and returns it as JPEG bytes at
                // quality 85. The result is null if a stream can't be opened, decoding yields no
                // bitmap, or anything throws.
                default: {
                    Scope scope3 = (Scope) this.arg1;
                    ResultChecks.throwOnFailure(obj);
                    Context context = (Context) obj5;
                    Uri uri3 = (Uri) obj4;
                    Object fallback;
                    try {
                        Bitmap bitmap;
                        // API 28 and later decode through ImageDecoder, with
                        // ImageDownscaleListener handling the size. Older levels read the bounds
                        // first and then decode with a sample size.
                        if (Build.VERSION.SDK_INT >= 28) {
                            bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri3), new ImageDownscaleListener());
                        } else {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inJustDecodeBounds fills outWidth and outHeight without allocating
                            // pixel memory.
                            options.inJustDecodeBounds = true;
                            InputStream openInputStream = context.getContentResolver().openInputStream(uri3);
                            if (openInputStream != null) {
                                try {
                                    BitmapFactory.decodeStream(openInputStream, null, options);
                                } catch (Throwable th) {
                                    CoreOps.closeFinally(openInputStream, th);
                                    throw th;
                                }
                                openInputStream.close();
                            }
                            // largest power-of-two sample size that keeps the longer side at or above 1024
                            int i6 = 1;
                            while (true) {
                                // For a longer side of 5000: 5000/2 = 2500 and 5000/4 = 1250 both
                                // pass, 5000/8 = 625 stops, so the sample size is 4. Any image
                                // under 2048 keeps size 1.
                                int max = Math.max(options.outWidth, options.outHeight);
                                int i2 = i6 * 2;
                                if (max / i2 < 1024) {
                                    break;
                                }
                                i6 = i2;
                            }
                            // A second stream is opened because the bounds pass consumed the first
                            // one.
                            InputStream openInputStream2 = context.getContentResolver().openInputStream(uri3);
                            if (openInputStream2 != null) {
                                try {
                                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                                    options2.inSampleSize = i6;
                                    bitmap = BitmapFactory.decodeStream(openInputStream2, null, options2);
                                } catch (Throwable th) {
                                    CoreOps.closeFinally(openInputStream2, th);
                                    throw th;
                                }
                                openInputStream2.close();
                            } else {
                                bitmap = null;
                            }
                        }
                        if (bitmap != null) {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                                fallback = byteArrayOutputStream.toByteArray();
                            } catch (Throwable th) {
                                CoreOps.closeFinally(byteArrayOutputStream, th);
                                throw th;
                            }
                            byteArrayOutputStream.close();
                        } else {
                            fallback = null;
                        }
                    } catch (Throwable th6) {
                        fallback = ResultKt.createFailure(th6);
                    }
                    if (fallback instanceof kotlin.Result.Failure) {
                        return null;
                    }
                    return fallback;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
