/*
 * Opens the app's preferences store through SettingsStoreDelegate under the name
 * dravodor_settings, writes the tape-wear key, ends that store's scope, and reads the key back
 * from a second store opened on a new scope. Each store gets its own IO scope with a supervisor
 * job, so cancelling the first ends only that store. runBlocking bridges the suspending updateData
 * and first calls into the plain JUnit thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings file: a setting written through the app's store is read back by a store built anew. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private static DataStore<Preferences> open(CoroutineScope scope) {
        Context ctx = RuntimeEnvironment.getApplication();
        // properties[0] is passed as the property the delegate's getValue takes; the name given
        // above picks the file both stores open.
        return new SettingsStoreDelegate("dravodor_settings", scope).getValue(ctx, SettingsStoreDelegate.properties[0]);
    }

    private static CoroutineScope newScope() {
        // A SupervisorJob keeps one failed child from cancelling the whole scope, and IO threads
        // carry the store's file work.
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }

    @Test
    public void settingSurvivesANewStore() throws Exception {
        CoroutineScope first = newScope();
        DataStore<Preferences> store = open(first);
        // runBlocking returns only once updateData has finished, so the write is persisted before
        // the scope is cancelled.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> store.updateData((prefs, k2) -> {
            MutablePreferences edit = ((Preferences) prefs).toMutablePreferences();
            edit.set(SettingKeys.TAPE_WEAR.key, "FAST");
            return edit;
        }, (Continuation) k));
        // The old store lets go of its file once its scope ends, as when the process dies.
        JobKt.cancel(first.getCoroutineContext(), null);
        // A fixed 200 ms pause gives the cancelled store time to let go of its file before the
        // second store opens it.
        Thread.sleep(200);

        DataStore<Preferences> again = open(newScope());
        Preferences read = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> FlowKt.first(again.getData(), (Continuation) k));
        assertEquals("FAST", read.get(SettingKeys.TAPE_WEAR.key));
    }
}
