package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The analytics client's timeline: tracked events wait in eventChannel and the app's foreground and
 * background changes in events. A session lasts while the app is in front or events come less than
 * minTimeBetweenSessionsMillis apart; each event gets the session id and the next event id.
 */
public final class EventTimeline {
    public final AnalyticsClient client;
    public final Channel eventChannel = ChannelKt.Channel(Channel.UNLIMITED, null, null);
    public final ConcurrentLinkedQueue events = new ConcurrentLinkedQueue();
    public final AtomicLong previousSessionId = new AtomicLong(-1L);
    public long lastEventId;
    public long lastEventTime;
    public boolean foreground;

    public EventTimeline(AnalyticsClient client) {
        this.client = client;
    }

    public static long readLong(EventStore storage, StorageKey key, long fallback) {
        return storage.getLong(key, fallback);
    }

    public void processEvent(QueuedEvent queued) {
        try {
            for (Object change; (change = events.poll()) != null; ) {
                if (change instanceof ForegroundEvent) {
                    startSession(((ForegroundEvent) change).timestamp);
                    foreground = true;
                } else {
                    lastEventTime = ((BackgroundEvent) change).timestamp;
                    foreground = false;
                }
            }
            AnalyticsEvent event = (AnalyticsEvent) queued;
            startSession(event.time);
            lastEventTime = event.time;
            event.sessionId = previousSessionId.get();
            event.eventId = ++lastEventId;
            EventStore storage = client.storage;
            storage.put(StorageKey.LAST_EVENT_ID, lastEventId);
            storage.put(StorageKey.LAST_EVENT_TIME, lastEventTime);
            client.store(event);
        } catch (Exception e) {
            client.error("Event processing failed: " + e);
        }
    }

    /** A new session starts at time when none runs or the last one expired (never while in front). */
    private void startSession(long time) throws Exception {
        if (!client.state.features.contains(TrackingFeature.SESSIONS)) {
            return;
        }
        long current = previousSessionId.get();
        if (current < 0 || (!foreground && time - lastEventTime > client.state.minTimeBetweenSessionsMillis)) {
            previousSessionId.set(time);
            client.storage.put(StorageKey.PREVIOUS_SESSION_ID, time);
        }
    }
}
