/*
 * Three behaviours on a shared FrameHandler: kind 0 marks it ready, kind 1 calls update, and any
 * other kind passes the handler to its dispatcher unless it has been released.
 */
package unnamed;

// Runnable acting on a FrameHandler; the kind picks the action.
public final class DelayedRunnable implements Runnable {
    public final byte kind;
    public final FrameHandler service;

    public DelayedRunnable(FrameHandler service, byte kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                service.ready = true;
                break;
            case 1:
                service.update();
                break;
            default:
                // A released handler is skipped, so nothing is dispatched after release.
                if (!service.released) {
                    Dispatcher dispatcher = service.dispatcher;
                    dispatcher.getClass();
                    dispatcher.dispatch(service);
                }
                break;
        }
    }
}
