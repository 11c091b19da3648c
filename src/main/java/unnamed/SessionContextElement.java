package unnamed;

import android.content.Context;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** The coroutine-context element of a text input session: who owns it, its host and the Android context. */
public final class SessionContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<SessionContextElement> KEY = new CoroutineContext.Key<>() {
    };

    public final Object owner;
    public final Object host;
    public final Context context;

    public SessionContextElement(Object owner, Object host, Context context) {
        super(KEY);
        this.owner = owner;
        this.host = host;
        this.context = context;
    }
}
