package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AnalyticsUploadServer;

/** Job 27: the USAGE STATS switch decides whether the app's events are stored and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class UsageStatsTest {
    private AnalyticsUploadServer server;

    @Before
    public void setUp() throws Exception {
        server = new AnalyticsUploadServer();
        System.setProperty("dravodor.analytics.url", server.url());
        AppEvents.appContext = RuntimeEnvironment.getApplication();
        AppEvents.enabledFlag = null;
        AppEvents.logger = null;
        AppEvents.pendingQueue.clear();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("dravodor.analytics.url");
        server.close();
    }

    private static void setUsageStats(boolean on) {
        new AnalyticsEnabledToggle().invoke(on, null);
    }

    private JSONObject awaitUpload(int count) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (server.received.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(count, server.received.size());
        return new JSONObject(server.received.get(count - 1));
    }

    @Test
    public void onQueuedAndLoggedEventsAreUploaded() throws Exception {
        // Logged before the switch is read: queued, then replayed once the app's start-up job applies the
        // stored USAGE STATS (on by default) and builds the client.
        AppEvents.logEvent("Tape.loaded");
        for (int i = 0; i < 400 && AppEvents.logger == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        AppEvents.logEvent("Deck.listened", new ChoicePair("minutes", 7L), new ChoicePair("range", "5-15"));
        AppEvents.logger.flush();

        JSONObject upload = awaitUpload(1);
        assertEquals("YOUR_API_KEY", upload.getString("api_key"));
        JSONArray events = upload.getJSONArray("events");
        JSONObject loaded = null, listened = null;
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            if (event.getString("event_type").equals("Dravodor.Tape.loaded")) loaded = event;
            if (event.getString("event_type").equals("Dravodor.Deck.listened")) listened = event;
        }
        assertEquals("5-15", listened.getJSONObject("event_properties").getString("range"));
        assertEquals(listened.getLong("session_id"), loaded.getLong("session_id"));
        assertTrue(listened.getLong("event_id") > loaded.getLong("event_id"));
        assertTrue(!listened.has("ip_address") && !listened.has("carrier"));
    }

    @Test
    public void offBuildsAndSendsNothing() throws Exception {
        AppEvents.logEvent("Tape.loaded");
        setUsageStats(false);
        AppEvents.logEvent("Deck.play");

        assertNull(AppEvents.logger);
        assertTrue(AppEvents.pendingQueue.isEmpty());
        Thread.sleep(300);
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void failedUploadKeepsEventsAndRefusedOnesAreDropped() throws Exception {
        setUsageStats(true);
        server.responseCode = 503;
        AppEvents.logEvent("Deck.play");
        AppEvents.logger.flush();
        awaitUpload(1);
        Thread.sleep(300); // the client handles the answer after the server has the body

        // Kept after the failure: the next upload sends it again; the server then refuses event 0.
        server.responseCode = 400;
        server.responseBody = "{\"code\":400,\"events_with_invalid_fields\":{\"time\":[0]}}";
        AppEvents.logger.flush();
        JSONObject retried = awaitUpload(2);
        assertEquals("Dravodor.Deck.play", retried.getJSONArray("events").getJSONObject(0).getString("event_type"));

        // Dropped after the refusal: nothing is left to send.
        server.responseCode = 200;
        AppEvents.logger.flush();
        Thread.sleep(300);
        assertEquals(2, server.received.size());
    }

    @Test
    public void tooLargeBatchIsSentAgainInHalves() throws Exception {
        setUsageStats(true);
        server.responseCode = 413;
        AppEvents.logEvent("Deck.play");
        AppEvents.logEvent("Deck.eject");
        AppEvents.logger.flush();
        assertEquals(2, awaitUpload(1).getJSONArray("events").length());

        server.responseCode = 200;
        Thread.sleep(300);
        AppEvents.logger.flush();
        JSONObject second = awaitUpload(3);
        JSONObject first = new JSONObject(server.received.get(1));
        assertEquals("Dravodor.Deck.play", first.getJSONArray("events").getJSONObject(0).getString("event_type"));
        assertEquals("Dravodor.Deck.eject", second.getJSONArray("events").getJSONObject(0).getString("event_type"));
    }
}
