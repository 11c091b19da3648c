/*
 * A coroutine body that decodes one path to a Bitmap on Dispatchers.IO, then records the outcome
 * in the Counter: the path leaves pending, and a decoded bitmap goes into the cache while the
 * counter's value rises by one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads one shell photo file into the Counter's cache, decoding it on the I/O dispatcher; the file
 * leaves the pending set either way, so a file that can't be read is tried again later.
 */
public final class Loader extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final Counter photos;
    public final String path;
    public final byte kind;
    public int label;

    public Loader(Counter photos, String path, Continuation completion, byte kind) {
        super(2, completion);
        this.photos = photos;
        this.path = path;
        this.kind = kind;
    }

    /**
     * create and invoke make a fresh Loader for each run, so label starts at 0 each time.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return new Loader(photos, path, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((Loader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Function2<Object, Object, Object> decode = (scope, k) -> BitmapFactory.decodeFile(path);
            // withContext may suspend; then COROUTINE_SUSPENDED goes back to the caller, and the
            // coroutine later resumes with label 1 and the decoded result, skipping the decode
            // branch.
            result = BuildersKt.withContext(Dispatchers.getIO(), decode, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        ((java.util.Set) photos.pending).remove(path);
        // Removal runs before the failure check, so a failed decode also leaves pending before its
        // exception is rethrown.
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = (Bitmap) result;
        // decodeFile returns null for a file it can't decode; then nothing is cached and the count
        // stays.
        if (bitmap != null) {
            ((Counter.Photos) photos.cache).put(path, new ImageHolder(bitmap));
            photos.value.setIntValue(photos.getValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
