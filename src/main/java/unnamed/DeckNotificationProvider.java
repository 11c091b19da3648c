/*
 * Builds the playback notification for a session. It creates the low-importance channel if it is
 * missing and records the session's id. It then reads the deck state for the title and the side
 * and transport text, and adds one play-or-pause action whose media-button intent is aimed back at
 * the service's own class. smallIcon is read at build time for both the notification icon and the
 * action icon.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.view.KeyEvent;

import app.dravodor.deck.player.DravodorPlayerService;

/**
 * The deck's media notification: the loaded tape, its side and transport state, and a play/pause
 * action that sends a media-button intent back to the service.
 */
public final class DeckNotificationProvider {
    public static final String CHANNEL_ID = "dravodor_playback";

    public final DravodorPlayerService service;
    public final NotificationIdSource ids;
    public final int channelNameRes;
    public int smallIcon;
    public int notificationId;

    public DeckNotificationProvider(DravodorPlayerService service, NotificationIdSource ids, int channelNameRes) {
        this.service = service;
        this.ids = ids;
        this.channelNameRes = channelNameRes;
    }

    public Notification createNotification(PlaybackSession session) {
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // The channel is created only when absent, so repeated calls reuse it.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, service.getString(channelNameRes),
                    NotificationManager.IMPORTANCE_LOW));
        }
        // The stored id is replaced on every call, so it always belongs to the latest session
        // passed in.
        notificationId = ids.idFor(session);
        CassetteDeck deck = session.impl.deckState();
        boolean playing = deck.mode == TransportMode.PLAYING;
        // FF and REW have their own labels; any other mode that is not PLAYING shows as Stopped.
        String state = switch (deck.mode) {
            case PLAYING -> "Playing";
            case FF -> "Fast forward";
            case REW -> "Rewind";
            default -> "Stopped";
        };
        // While playing, the action sends a pause key; otherwise it sends play.
        int key = playing ? KeyEvent.KEYCODE_MEDIA_PAUSE : KeyEvent.KEYCODE_MEDIA_PLAY;
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).setClass(service, service.getClass())
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        // The key code is the request code, so the play and pause intents stay separate
        // PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        PendingIntent action = PendingIntent.getService(service, key, button, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The notification is ongoing only while playing, so it can be dismissed when stopped or
        // winding. Compact view index 0 shows the single action.
        return new Notification.Builder(service, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(deck.tape != null ? deck.tape.title : "No tape")
                .setContentText(deck.tape != null ? "Side " + deck.side.name() + " · " + state : state)
                .setContentIntent(session.impl.sessionActivity)
                .setOngoing(playing)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .addAction(new Notification.Action.Builder(Icon.createWithResource(service, smallIcon),
                        playing ? "Pause" : "Play", action).build())
                .setStyle(new Notification.MediaStyle().setMediaSession(session.impl.legacyStub.getToken())
                        .setShowActionsInCompactView(0))
                .build();
    }
}
