/*
 * Applies an on/off value to the shared AppEvents state and acts as a suspend-function reference
 * that compares equal to one for AppEvents.setEnabled. invoke returns at once when no app context
 * is stored. Otherwise it records the flag and, unless VaultClient reports the checked flag,
 * creates the AnalyticsClient on the first enable and sets its opt-out to the inverse of the
 * value. On enable it runs every queued callback against the client. The pending queue is cleared
 * on every path after the context check, so callbacks never outlive one call that gets past it.
 */
package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;

import com.amplitude.core.platform.Plugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class AnalyticsEnabledToggle implements SuspendFunction, FunctionDelegateHolder {
   @Override
   public final FunctionRef getFunctionDelegate() {
      // A new reference is built on each call, and equals and hashCode both go through it, so two
      // toggles compare equal exactly when their delegates do.
      return new AdaptedFunctionRef(2, AppEvents.INSTANCE, AppEvents.class, "setEnabled", "setEnabled(Z)V", 4);
   }

   @Override
   public final boolean equals(Object other) {
      // Any object that is both a SuspendFunction and a FunctionDelegateHolder can compare equal,
      // not only another AnalyticsEnabledToggle.
      if (other instanceof SuspendFunction && other instanceof FunctionDelegateHolder) {
         return this.getFunctionDelegate().equals(((FunctionDelegateHolder)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final Object invoke(Object value, Continuation continuation) {
      Boolean enabled = (Boolean)value;
      // Unboxing here throws NullPointerException if the value passed in is null.
      boolean isEnabled = enabled;
      AppEvents events = AppEvents.INSTANCE;
      PendingQueue queue = AppEvents.pendingQueue;
      Context context = AppEvents.appContext;
      // With no context even the flag is left unchanged and queued callbacks stay queued for a
      // later call.
      if (context == null) {
         return Unit.INSTANCE;
      } else {
         AppEvents.enabledFlag = enabled;
         // When this flag is set the client is neither created nor updated and pending callbacks
         // are dropped without running.
         if (VaultClient.isFlagSet("63991c57603ebe1e76ebc73a718d5592")) {
            queue.clear();
            return Unit.INSTANCE;
         } else {
            // The client is built only on an enable while none exists; disabling first leaves
            // logger null, so the opt-out step below is skipped.
            if (isEnabled && AppEvents.logger == null) {
               Set features = Sets.setOf(new TrackingFeature[]{TrackingFeature.SESSIONS, TrackingFeature.APP_LIFECYCLES});
               TrackedFieldSet excludedFields = new TrackedFieldSet();
               // These location, carrier and device-identifier fields are marked as excluded
               // before the configuration is built.
               excludedFields.exclude("ip_address");
               excludedFields.exclude("city");
               excludedFields.exclude("region");
               excludedFields.exclude("dma");
               excludedFields.exclude("lat_lng");
               excludedFields.exclude("carrier");
               excludedFields.exclude("adid");
               excludedFields.exclude("app_set_id");
               ClientConfiguration configuration = new ClientConfiguration(context, excludedFields, features);
               EventStore store = new EventStore();
               new ArrayList();
               TaskScope scope = ColorUtils.scopeOf(BitUtils.newJob());
               CoroutineDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
               IoDispatcher io = IoDispatcher.instance;
               // Two separate views of the IO dispatcher are made, each allowing only one task at
               // a time.
               LimitedDispatcher firstDispatcher = io.limitedTo(1);
               LimitedDispatcher secondDispatcher = io.limitedTo(1);
               AppEvents.logger = new AnalyticsClient(configuration, store, scope, io, firstDispatcher, secondDispatcher);
            }

            AnalyticsClient client = AppEvents.logger;
            if (client != null) {
               // Disabling keeps the client and only sets optOut, so a later enable reuses the
               // same instance.
               client.state.optOut = !isEnabled;
               // Plugin failures during the state change are logged, not rethrown
               Iterator iterator = client.getPlugins().iterator();
               while (iterator.hasNext()) {
                  Plugin plugin = (Plugin)iterator.next();
                  try {
                     plugin.getClass();
                  } catch (Exception error) {
                     client.getLogger().error("Plugin '" + plugin.getClass().getName() + "' threw during state callback: " + error);
                  }
               }
            }

            AnalyticsClient readyClient = AppEvents.logger;
            // Replay needs both an enable and an existing client, so on disable the queue is only
            // cleared below.
            if (isEnabled && readyClient != null) {
               // Replays callbacks queued before the client existed
               while (!queue.isEmpty()) {
                  ((Callback)queue.removeFirst()).onResult(readyClient);
               }
            }

            // Also reached after a replay; clearing again is harmless because the loop above
            // already emptied the queue.
            queue.clear();
            return Unit.INSTANCE;
         }
      }
   }
}
