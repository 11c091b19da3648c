package unnamed;

/** A controller connected to a session: the session's binder and the callbacks it gave the session. */
public final class ControllerImpl {
    public final ControllerInfo info;
    public final SessionController service;
    public final ControllerCallback callbacks;

    public ControllerImpl(ControllerInfo info, SessionController service, ControllerCallback callbacks) {
        this.info = info;
        this.service = service;
        this.callbacks = callbacks;
    }
}
