/*
 * Gathers static helpers that keep no state: hash combining, string concatenation, batched index
 * checks and flag setting, closing a resource by type, and a name lookup for network-type codes.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Utils {

    /**
     * Adds the value's hash to the seed, then multiplies, with int overflow wrapping; seed 1,
     * multiplier 31 and value 0 give 31.
     */
    public static int hashCombineLong(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * Same scheme as hashCombineLong; a null value throws NullPointerException from hashCode.
     */
    public static int hashCombineString(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so seed 0, multiplier 31 and true
     * give 38161.
     */
    public static int hashCombineBoolean(int seed, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    /**
     * name goes only to the null check; the returned Builder is built without it.
     */
    public static Builder createChecked(String name) {
        Preconditions.checkNotNull(name);
        return new Builder();
    }

    /**
     * The int goes between the two strings, so joinWithInt(3, "a", "b") gives "a3b".
     */
    public static String joinWithInt(int value, String first, String second) {
        return new StringBuilder(first).append(value).append(second).toString();
    }

    public static String appendInt(String text, int value) {
        return new StringBuilder(text).append(value).toString();
    }

    /**
     * Parts alternate string, int, string, int, string: ("x=", 1, ", y=", 2, "") gives "x=1, y=2".
     */
    public static String concatMixed(String first, int firstValue, String second, int secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third).toString();
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Same layout as joinWithInt, but returns the builder so the caller can keep appending.
     */
    public static StringBuilder builderWithInt(int value, String first, String second) {
        return new StringBuilder(first).append(value).append(second);
    }

    public static StringBuilder builderMixed(String first, int firstValue, String second, int secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    /**
     * Runs DeckStyles.checkIndex on each of the five indices in argument order.
     */
    public static void validateIndices(int i, int i1, int i2, int i3, int i4) {
        DeckStyles.checkIndex(i);
        DeckStyles.checkIndex(i1);
        DeckStyles.checkIndex(i2);
        DeckStyles.checkIndex(i3);
        DeckStyles.checkIndex(i4);
    }

    /**
     * Calls setFlag three times in the order first, second, third.
     */
    public static void applyFlags(Composer composer, boolean first, boolean second, boolean third) {
        composer.setFlag(first);
        composer.setFlag(second);
        composer.setFlag(third);
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) closeable;
            // The common ForkJoinPool is left running. Otherwise the service is shut down and
            // awaited in one-day steps until it terminates; the first interrupt triggers
            // shutdownNow, later ones are absorbed, and the thread's interrupt flag is set again
            // once waiting ends.
            if (service != ForkJoinPool.commonPool()) {
                boolean closed = ((ExecutorService)closeable).isTerminated();
                if (!closed) {
                    ((ExecutorService)closeable).shutdown();
                    int interrupted = 0;

                    while(!closed) {
                        try {
                            closed = ((ExecutorService)closeable).awaitTermination((long)1, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (interrupted == 0) {
                                ((ExecutorService)closeable).shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }

                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray)closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)closeable).release();
        } else {
            // A null argument fails every instanceof test and ends here with
            // IllegalArgumentException.
            if (!(closeable instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }

            ((MediaDrm)closeable).release();
        }
    }

    /**
     * Always throws, whatever value is passed; value is never read.
     */
    public static void throwCast(Object value) {
        throw new ClassCastException();
    }

    /**
     * Codes 1 to 6 map to fixed names; any other number, including 0, returns the string "null",
     * not a null reference.
     */
    public static String networkTypeName(int type) {
        switch (type) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }
}
