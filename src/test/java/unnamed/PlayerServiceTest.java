/*
 * Drives the player service directly through a Robolectric ServiceController: it is created, a
 * test tape is loaded, and the deck's transport mode is checked after outside requests. One test
 * follows the posted notification and its Play action. The other follows the two kinds of binding,
 * a local binder or a media session connection. After each step the main looper is idled so that
 * work the service posted has run before anything is asserted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;

import app.dravodor.deck.R;
import app.dravodor.deck.player.DravodorPlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The player service's media session and notification. */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    private ServiceController<DravodorPlayerService> controller;
    private DravodorPlayerService service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        controller = Robolectric.buildService(DravodorPlayerService.class).create();
        service = controller.get();
        notifications = service.getSystemService(NotificationManager.class);
        // Runs the work posted during onCreate, so that each test starts from a settled service.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Session ids are unique per process: the next test's service makes "dravodor" again.
        controller.destroy();
    }

    /**
     * Reads the deck state's value at this moment, so it is called again after each step and never
     * kept.
     */
    private CassetteDeck deck() {
        return (CassetteDeck) ((MutableState) service.getDeck().state).getValue();
    }

    private Notification notification() {
        // Takes the first posted notification; get throws if the service has posted none yet.
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    @Test
    public void postsNotificationWhosePlayActionPlaysTheDeck() throws Exception {
        TestTapes.load(service);
        shadowOf(Looper.getMainLooper()).idle();

        Notification posted = notification();
        assertEquals(R.drawable.ic_stat_deck, posted.getSmallIcon().getResId());
        assertEquals(service.getString(R.string.default_notification_channel_name),
                notifications.getNotificationChannel(posted.getChannelId()).getName().toString());
        assertEquals(TestTapes.TITLE, posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play", posted.actions[0].title.toString());

        // The Play action's pending intent is unwrapped to the intent it carries and passed to
        // onStartCommand, as the system would on a tap, with start id 1.
        Intent play = shadowOf(posted.actions[0].actionIntent).getSavedIntent();
        service.onStartCommand(play, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(TransportMode.PLAYING, deck().mode);
        // Read again through notification() rather than from posted, whose first action still says
        // Play.
        assertEquals("Pause", notification().actions[0].title.toString());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void bindGivesLocalBinderOrSessionWhosePlayReachesTheDeck() throws Exception {
        TestTapes.load(service);
        // The local bind action gets the in-process LocalBinder, while the media session action
        // below gets a binder to connect through.
        assertTrue(service.onBind(new Intent("app.dravodor.deck.LOCAL_BIND")) instanceof LocalBinder);

        IBinder binder = service.onBind(new Intent("androidx.media3.session.MediaSessionService"));
        ControllerInfo controller = new ControllerInfo("com.example.remote", 10001, false, new InProcessController());
        PlaybackSession session = ((MediaSessionService.ConnectBinder) binder).connect(controller);
        assertNotNull(session);

        // A controller that never connected is not obeyed.
        session.impl.stub.play(new ControllerInfo("com.example.other", 10002, false, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TransportMode.STOPPED, deck().mode);

        // The same ControllerInfo object that connected above, so this play is obeyed.
        session.impl.stub.play(controller);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TransportMode.PLAYING, deck().mode);
    }
}
