/*
 * Reads settings from the app's hub by collecting its cache flow on the app's scope and polling
 * the main looper until a value passes a check, then writes two updates through the hub and reads
 * them back from a second app object attached to the same base context. settingsOf launches a
 * collector that keeps the latest value, spins for up to 400 rounds of looper idle plus a 25 ms
 * sleep, cancels the job and returns that latest value. If time runs out the value may still fail
 * the check, or be null if nothing arrived.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.dravodor.deck.DravodorApp;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A setting written through the hub is read back by the app created again. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {
    /** The next settings the hub's flow gives that pass the check. */
    private static DeckSettings settingsOf(DravodorApp app, java.util.function.Predicate<DeckSettings> ready)
            throws InterruptedException {
        AtomicReference<DeckSettings> seen = new AtomicReference<>();
        FlowCollector record = (value, k) -> {
            seen.set((DeckSettings) value);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> collect =
                (scope, k) -> ((Flow) app.getHub().cache).collect(record, (kotlin.coroutines.Continuation) k);
        kotlinx.coroutines.Job job = Launcher.launch(app.scope, null, collect, 3);
        // At most 400 rounds of 25 ms bound the wait to about ten seconds plus the time spent
        // idling.
        for (int i = 0; i < 400 && (seen.get() == null || !ready.test(seen.get())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The collector is cancelled before returning, so no collection from one call outlives it
        // into the next.
        job.cancel(null);
        return seen.get();
    }

    @Test
    public void settingWrittenThroughTheHubIsReadBackAfterTheAppIsCreatedAgain() throws Exception {
        DravodorApp app = (DravodorApp) RuntimeEnvironment.getApplication();
        // Before any write the stored tape wear is REAL.
        assertEquals(WearLevel.REAL, settingsOf(app, s -> true).tapeWear);

        app.getHub().addListener(new SettingUpdate(WearLevel.FAST, (byte) 29));
        app.getHub().addListener(new VisibilityUpdate(true, "album:band/blue", (byte) 0));
        // Waiting for both updates to show in the flow before building the second app keeps the
        // later read from racing the writes.
        settingsOf(app, s -> s.tapeWear == WearLevel.FAST && s.hidden.contains("album:band/blue"));

        // The new application is attached to the first one's base context, so it reads the same
        // stored files.
        DravodorApp again = new DravodorApp();
        ReflectionHelpers.callInstanceMethod(again, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, app.getBaseContext()));
        again.onCreate();
        // Waiting for FAST rather than any value skips values emitted before the stored ones
        // arrive.
        DeckSettings read = settingsOf(again, s -> s.tapeWear == WearLevel.FAST);
        assertEquals(WearLevel.FAST, read.tapeWear);
        assertEquals(java.util.Set.of("album:band/blue"), read.hidden);
    }
}
