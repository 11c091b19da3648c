package unnamed;

import java.util.Set;

/** The connecting side of the session binder (SessionController is the one implementation). */
public interface SessionConnector {
    Set getPendingControllers();

    ControllerRegistry getControllers();

    /** The session's state brought up to date for a newly connected controller. */
    ControllerState adjustPlayerInfo(ControllerState state);

    /** A private copy, so later session changes don't alter what the controller was sent. */
    ControllerState filterPlayerInfo(ControllerState state);
}
