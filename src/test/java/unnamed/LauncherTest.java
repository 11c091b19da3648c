package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

/** The tree's suspend lambdas run through Launcher.launch as real kotlinx coroutines. */
public class LauncherTest {

    /** A scroll target whose move suspends for a while, as a lazy list's scroll does. */
    static final class Target implements IndexTargetOwner {
        final List<String> moves = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public Object moveTo(int index, Object continuation) {
            moves.add(index + " on " + Thread.currentThread().getName());
            return DelayKt.delay(20L, (Continuation) continuation);
        }
    }

    @Test
    public void delayedRefreshRunsOnTheDispatcherAndResumesAfterSuspending() throws Exception {
        Target target = new Target();
        AppScope scope = new AppScope(KotlinRuntimeHelpers.combine(JobKt.Job(null), Dispatchers.getDefault()));

        LaunchedJob job = Launcher.launch(scope, null, new DelayedRefreshAction(target, 7, null), 3);
        job.invokeOnCompletion(cause -> {
            target.done.countDown();
            return kotlin.Unit.INSTANCE;
        });

        assertTrue(target.done.await(5, TimeUnit.SECONDS));
        assertTrue(job.isCompleted());
        assertTrue(!job.isCancelled());
        // One move only: the resumption after the delay returns Unit instead of moving again.
        assertEquals(1, target.moves.size());
        assertTrue(target.moves.get(0), target.moves.get(0).startsWith("7 on DefaultDispatcher-worker"));
    }

    @Test
    public void startMaskWithoutTheDefaultStartRunsUndispatchedInTheCaller() {
        Target target = new Target();
        AppScope scope = new AppScope(KotlinRuntimeHelpers.combine(JobKt.Job(null), Dispatchers.getDefault()));

        LaunchedJob job = Launcher.launch(scope, null, new DelayedRefreshAction(target, 2, null), 1);

        // The body ran on this thread up to its first suspension, before launch returned.
        // (kotlinx's debug mode, on under -ea, appends " @coroutine#n" to the thread name)
        assertTrue(target.moves.get(0), target.moves.get(0).startsWith("2 on " + Thread.currentThread().getName()));
        job.cancel(null);
    }
}
