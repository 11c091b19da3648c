package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestScreens.bindService;
import static unnamed.TestScreens.frames;
import static unnamed.TestScreens.host;
import static unnamed.TestScreens.launch;
import static unnamed.TestScreens.swipeTap;
import static unnamed.TestScreens.until;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.player.DravodorPlayerService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import standin.AnalyticsUploadServer;

/**
 * From the program's start: user actions on the deck screen reach the upload stand-in through
 * the app's own flush triggers (the interval timer, backgrounding); the hatch's USAGE STATS OFF stops both.
 * Then how the client takes the server's error answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class UsageStatsTest {
    private AnalyticsUploadServer server;
    private ServiceController<DravodorPlayerService> service;
    private ActivityController<DravodorActivity> activity;
    private OwnerImpl view;

    @Before
    public void setUp() throws Exception {
        server = new AnalyticsUploadServer();
        System.setProperty("dravodor.analytics.url", server.url());
        // One app per process on a phone; here the tests share the classes, so the client starts afresh.
        AppEvents.enabledFlag = null;
        AppEvents.logger = null;
    }

    /** The app as it starts: the bound player service with a tape in the deck, the deck screen. */
    private void start() throws Exception {
        service = bindService();
        TestTapes.load(service.get());
        activity = launch();
        until(() -> service.get().playStats != null && AppEvents.logger != null, 10);
        frames(30);
        view = host(activity.get().getWindow().getDecorView());
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) service.destroy();
        System.clearProperty("dravodor.analytics.url");
        server.close();
    }

    /** The event types of every body the stand-in received. */
    private List<String> uploaded() throws Exception {
        List<String> types = new ArrayList<>();
        for (String body : server.received) {
            JSONArray events = new JSONObject(body).getJSONArray("events");
            for (int i = 0; i < events.length(); i++) types.add(events.getJSONObject(i).getString("event_type"));
        }
        return types;
    }

    @Test
    public void userEventsReachTheServerOnTheTimerAndWhenTheAppGoesToTheBackground() throws Exception {
        start();
        swipeTap(view, "key_play");
        swipeTap(view, "brand");
        // The client's flush interval passes on the app's clock.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        until(() -> !server.received.isEmpty(), 10);
        assertTrue(uploaded().containsAll(List.of("Dravodor.Deck.play", "Dravodor.Hatch.opened")));
        assertEquals("YOUR_API_KEY", new JSONObject(server.received.get(0)).getString("api_key"));

        swipeTap(view, "hatch_close");
        swipeTap(view, "key_stop/eject");
        activity.pause().stop();
        until(() -> server.received.size() >= 2, 10);
        assertTrue(uploaded().contains("Dravodor.Deck.eject"));
    }

    @Test
    public void offByTouchStoresAndSendsNothingAndOnAgainDoes() throws Exception {
        start();
        swipeTap(view, "brand");
        swipeTap(view, "usage_stats_off");
        until(() -> !AppEvents.logger.isEnabled(), 10);
        swipeTap(view, "hatch_close");
        swipeTap(view, "key_play");
        activity.pause().stop();
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        Thread.sleep(500);
        assertTrue(server.received.isEmpty());

        activity.restart().resume();
        swipeTap(view, "brand");
        swipeTap(view, "usage_stats_on");
        until(() -> AppEvents.logger.isEnabled(), 10);
        swipeTap(view, "hatch_close");
        swipeTap(view, "key_stop/eject");
        activity.pause().stop();
        until(() -> !server.received.isEmpty(), 10);
        assertTrue(uploaded().contains("Dravodor.Deck.eject"));
        assertFalse(uploaded().contains("Dravodor.Deck.play"));
    }

    /** An upload driven here, not by the app's triggers, to answer it with an error. */
    private JSONObject awaitUpload(int count) throws Exception {
        for (int i = 0; i < 500 && server.received.size() < count; i++) Thread.sleep(20);
        assertEquals(count, server.received.size());
        return new JSONObject(server.received.get(count - 1));
    }

    @Test
    public void failedUploadKeepsEventsAndRefusedOnesAreDropped() throws Exception {
        new AnalyticsEnabledToggle().invoke(true, null);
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
        new AnalyticsEnabledToggle().invoke(true, null);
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
