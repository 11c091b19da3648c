package unnamed;

import android.content.Context;

/** The platform side of a text-input session: start runs block (a suspend (Any?) -> Any?) with the session it opens. */
public interface SessionHost {
    Object start(Context context, Object block);
}
