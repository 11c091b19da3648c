package androidx.media3.session;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.ControllerInfo;
import unnamed.DeckNotificationProvider;
import unnamed.Measurer;
import unnamed.PlaybackSession;

/**
 * Replaces media3's MediaSessionService: the app calls it through minified members (field l, a(session))
 * and overrides onGetSession(Measurer) returning the tree's PlaybackSession. It hands the session to
 * binding controllers, passes media-button intents to it and keeps the session's notification posted,
 * in the foreground while the deck plays.
 */
public abstract class MediaSessionService extends Service {
    /** Main-thread handler; the app posts its notification-provider setup to it. */
    public final Handler l = new Handler(Looper.getMainLooper());
    /** Coroutines of the service's lifetime, on the main thread; cancelled in onDestroy. */
    public final CoroutineScope lifecycleScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public PlaybackSession session;
    public DeckNotificationProvider notificationProvider;
    public boolean foreground;

    public abstract PlaybackSession onGetSession(Measurer controller);

    public void setMediaNotificationProvider(DeckNotificationProvider provider) {
        this.notificationProvider = provider;
    }

    /** Adds the session: it reports its state changes here so the notification follows them. */
    public final void a(PlaybackSession session) {
        this.session = session;
        session.impl.onStateChanged = this::updateNotification;
        updateNotification();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ConnectBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) && session != null) {
            KeyEvent key = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (key != null) {
                session.impl.dispatchMediaButton(key);
            }
        }
        return START_STICKY;
    }

    /** Posts the notification; only a playing session holds the service in the foreground. */
    public final void updateNotification() {
        if (session == null || notificationProvider == null || session.impl.released) {
            return;
        }
        Notification notification = notificationProvider.createNotification(session);
        int id = notificationProvider.notificationId;
        if (session.impl.isPlaying()) {
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(id, notification);
            }
            foreground = true;
            return;
        }
        if (foreground) {
            stopForeground(STOP_FOREGROUND_DETACH);
            foreground = false;
        }
        getSystemService(NotificationManager.class).notify(id, notification);
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(lifecycleScope, null);
        if (notificationProvider != null) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            getSystemService(NotificationManager.class).cancel(notificationProvider.notificationId);
        }
        super.onDestroy();
    }

    /** What a bind other than the app's local one returns: controllers connect through it. */
    public final class ConnectBinder extends Binder {
        public PlaybackSession connect(ControllerInfo controller) {
            PlaybackSession s = onGetSession(controller);
            if (s != null) {
                if (s != session) {
                    a(s);
                }
                s.impl.connect(controller);
            }
            return s;
        }
    }
}
