/*
 * Collects prefetch requests for one indexed item, building each from the owner's current handle
 * provider and metrics.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingRequests {
   public final PrefetchState owner;
   public final int index;
   public final ArrayList requests;

   public PendingRequests(PrefetchState owner, int index) {
      this.owner = owner;
      this.index = index;
      this.requests = new ArrayList();
   }

   public final void enqueueRequest(int index) {
      PrefetchState owner = this.owner;
      PrefetchHandleProvider handleProvider = owner.handleProvider;
      // With no handle provider yet, the request is dropped rather than queued.
      if (handleProvider == null) {
         return;
      }
      PrefetchMetrics metrics = owner.metrics;
      this.requests.add(new PrefetchRequest(handleProvider, index, metrics, null));
   }
}
