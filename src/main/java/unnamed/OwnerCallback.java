/*
 * A Callback whose mode byte picks between two uses of the owning TextLayoutView. Mode 0 forwards
 * an AccessibilityEvent through the view's parent. Any other mode treats the argument as a
 * DragTracker and registers its reads again.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class OwnerCallback
        implements Callback {
    public final byte mode;
    public final TextLayoutView owner;

    public OwnerCallback(TextLayoutView textLayoutView, byte b) {
        this.mode = b;
        this.owner = textLayoutView;
    }

    @Override
    public final Object invoke(Object object) {
        byte b = this.mode;
        TextLayoutView owner = this.owner;
        switch (b) {
            case 0: {
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) object;
                View view = owner.view;
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            }
        }
        DragTracker dragTracker = (DragTracker) object;
        // A tracker that is absent from its own trackers list is skipped, and Unit is returned
        // without observing anything.
        if (!dragTracker.trackers.contains(dragTracker)) return Unit.INSTANCE;
        SnapshotObserver snapshotObserver = owner.view.getSnapshotObserver();
        OwnerCallback ownerCallback = owner.ownerCallback;
        ActionThunk actionThunk = new ActionThunk(dragTracker, owner, (byte) 1);
        // Observes reads under dragTracker with the owner's stored callback and a mode-1
        // ActionThunk bound to the tracker and the owner.
        snapshotObserver.observer.observeReads(dragTracker, ownerCallback, actionThunk);
        return Unit.INSTANCE;
    }
}
