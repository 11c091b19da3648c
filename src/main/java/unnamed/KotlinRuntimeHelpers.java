package unnamed;

import java.util.ArrayList;

import android.util.Log;
import kotlin.UninitializedPropertyAccessException;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Small kotlin-runtime helpers the decompiled code calls under one name: equality, lateinit checks,
 * comparisons, context arithmetic, cancellable resumption and logging.
 */
public final class KotlinRuntimeHelpers {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** The context holding the elements of both; second's win on equal keys. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** The members of a single-element context (kotlin's Element.DefaultImpls). */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return ContextDefaults.plus(element, context);
    }

    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return ContextDefaults.get(element, key);
    }

    public static CoroutineContext minusElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return ContextDefaults.minusKey(element, key);
    }

    /** Resumes through the continuation's dispatcher, unless its job was cancelled meanwhile. */
    public static void resumeCancellableWith(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    private KotlinRuntimeHelpers() {
    }

    /** The keys of group and its ancestors, innermost first: where a value sits in the slot table (kind 10 of ActionThunk). */
    public static ArrayList pathTo(SlotReader reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        for (int g = group; g >= 0; g = reader.groups[g * 5 + 2]) {
            path.add(reader.groups[g * 5]);
        }
        return path;
    }

    /** A measured box's size packed as width bits high, height bits low. */
    public static long packSize(Object measured) {
        Bounds box = (Bounds) measured;
        return ((long) Float.floatToRawIntBits(box.getWidth()) << 32) | (Float.floatToRawIntBits(box.getHeight()) & 0xffffffffL);
    }
}
