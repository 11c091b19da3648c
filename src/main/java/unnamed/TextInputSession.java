package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A text field's input session: the input service it was opened on (whose currentSession is the
 * open one; a replaced session stays silent) and the platform side that talks to the keyboard.
 */
public final class TextInputSession {
    public final Service service;
    public final Platform platformService;

    public TextInputSession(Service service, Platform platformService) {
        this.service = service;
        this.platformService = platformService;
        service.currentSession.set(this);
    }

    /** The input service: the session open on it. */
    public static final class Service {
        public final AtomicReference currentSession = new AtomicReference();
    }

    /** The platform input service: told where the focused text is (a Bounds in root px). */
    public interface Platform {
        void notifyFocusedRect(Object rect);
    }
}
