package unnamed;

import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * The platform-facing side of a session (media3's legacy stub): it owns the platform MediaSession
 * (through compat, a ComponentHub over a SessionImpl) and is the callback the platform session calls.
 */
public final class SessionStub {
    public final SessionCore core;
    public final ControllerRegistry services;
    public final ComponentHub compat;
    public final PlatformCallback platformCallback;
    public final Object lock = new Object();
    public WeakReference sessionRef;
    public Handler handler;

    public SessionStub(SessionCore core) {
        this.core = core;
        this.services = core.controllers;
        this.platformCallback = new PlatformCallback(this);
        MediaSession platform = new MediaSession(core.context, core.id);
        platform.setSessionActivity(core.sessionActivity);
        this.compat = new ComponentHub(new SessionImpl(platform), null);
        compat.setCallback(this, new Handler(Looper.getMainLooper()));
        platform.setActive(true);
    }

    public MediaSession.Token getToken() {
        return ((SessionImpl) compat.primary).session.getSessionToken();
    }

    public void release() {
        MediaSession platform = ((SessionImpl) compat.primary).session;
        platform.setActive(false);
        platform.release();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
