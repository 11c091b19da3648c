package unnamed;

import java.io.Closeable;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's Intrinsics.areEqual and io's closeFinally (close after a failure, keeping the failure). */
public final class CoreOps {
    private CoreOps() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Closes after the block failed with cause; a failure to close is added to cause. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException | RuntimeException e) {
            if (cause != null) cause.addSuppressed(e);
        }
    }
}
