/*
 * Manages snapshot maps for one subscription at a time. manage records the subscription and
 * returns one shared flow controller. The constructor adds an apply observer to the global list
 * under SnapshotGlobals.LOCK and keeps a Releaser for it, which reset disposes. Under this.lock,
 * swapSnapshots publishes pendingSnapshot as snapshot and exchanges head with spare; reset and
 * onDetach clear the pending state.
 */
package unnamed;

public final class SingleSubscriptionSnapshotManager extends SnapshotFlowManagerBase {
  public final Releaser releaser;
  public final OpcodeCallback flowController;

  public Subscription subscription;
  public Object snapshot;
  public Object pendingSnapshot;

  public SnapshotMap head;
  public SnapshotMap spare;

  public SingleSubscriptionSnapshotManager() {
    super((byte) 4);

    this.flowController = new OpcodeCallback(this, (byte) 6);

    Dispatchable observer = new Dispatchable(this, (byte) 19);
    SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.EMPTY_ACTION);
    synchronized (SnapshotGlobals.LOCK) {
      SnapshotGlobals.applyObservers = CollectionUtils.plusElement(SnapshotGlobals.applyObservers, observer);
    }
    this.releaser = new Releaser(observer, (byte) 28);
  }

  @Override
  public final void onSubscriptionEnded(Subscription ended) {
    this.pendingSnapshot = null;

    this.spare = null;
  }

  @Override
  public final void swapSnapshots() {
    SnapshotMap currentSnapshot;
    synchronized (this.lock) {
      this.snapshot = this.pendingSnapshot;

      if (this.spare == null) {
        this.head = null;
      } else {
        currentSnapshot = this.head;
        if (currentSnapshot == null) {
          SnapshotMap empty = SnapshotMaps.EMPTY;
          currentSnapshot = new SnapshotMap();
          this.head = currentSnapshot;
        }

        // When spare exists, head and spare trade places. A missing head is first filled with a
        // new SnapshotMap, so spare is left non-null.
        this.head = this.spare;

        this.spare = currentSnapshot;
      }
    }
  }

  @Override
  public final void reset() {
    Releaser handle = this.releaser;

    handle.dispose();

    this.pendingSnapshot = null;
    this.spare = null;

    synchronized (this.lock) {
      this.subscription = null;
      this.snapshot = null;

      this.head = null;
    }
  }

  @Override
  public final Callback manage(Subscription requested) {
    Subscription current = this.subscription;
    // Requesting the same subscription again is accepted. A different one is reported as an error
    // but still replaces the current one.
    if (current != null && !current.equals(requested)) {
      SnapshotFlowLog.reportError(
          "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
    }
    this.subscription = requested;
    return this.flowController;
  }

  @Override
  public final void onDetach(FloatState state) {
    this.subscription = null;
    this.pendingSnapshot = null;
    this.spare = null;
    // Because pendingSnapshot and spare are cleared first, this swap sets both snapshot and head
    // to null.
    swapSnapshots();
  }
}
