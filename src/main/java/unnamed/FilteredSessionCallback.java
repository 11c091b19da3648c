package unnamed;

import android.os.RemoteException;

/**
 * Runs the delegate callback for a controller only if the originating
 * controller is allowed for it or, without an originating controller, if the
 * controller's entry accepts the command code.
 */
public final class FilteredSessionCallback implements SessionCallback {
    public final SessionStub stub;
    public final ControllerInfo controllerInfo;
    /**
     * Stored as a char, so only the low 16 bits of the int code are kept.
     */
    public final char commandCode;
    public final SessionCallback delegate;

    public FilteredSessionCallback(SessionStub sessionStub, ControllerInfo originController, int commandCode, SessionCallback delegate) {
        this.stub = sessionStub;
        this.controllerInfo = originController;
        this.commandCode = (char) commandCode;
        this.delegate = delegate;
    }

    /**
     * With an origin controller, only the registry's allow check applies. Without one, the
     * controller needs an index entry whose filter matches the code.
     */
    @Override
    public final void dispatch(Measurer controller) {
        SessionCallback delegate = this.delegate;
        ControllerRegistry registry = stub.services;
        ControllerInfo originController = this.controllerInfo;

        if (originController != null) {
            if (!registry.isAllowedFor(controller, originController)) {
                return;
            }
        } else {
            registry.checkThread();
            SessionEntry sessionEntry = (SessionEntry) ((KeyedMap) registry.index).get(controller);
            if (sessionEntry == null || !sessionEntry.filter.matches(commandCode)) {
                return;
            }
        }

        // A RemoteException from the delegate is logged and swallowed, never rethrown.
        try {
            // Lets the RemoteException handler below compile.
            if (false) {
                throw (RemoteException) null;
            }
            delegate.dispatch(controller);
        } catch (RemoteException e) {
            CommonUtils.logError("MediaSessionLegacyStub", "Exception in " + controller, e);
        }
    }
}
