/*
 * Immutable decision value: accepted says whether the connecting controller is let in, and the
 * remaining fields carry the command sets, layout, button preferences and extras to grant, each
 * set once by the constructor and read directly.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/** The session's answer to a connecting controller; null parts fall back to the session's own. */
public final class ConnectionDecision {
    public final boolean accepted;
    public final CommandSet sessionCommands;
    public final PlayerCommandSet playerCommands;
    public final List customLayout;
    public final List buttonPreferences;
    public final Bundle sessionExtras;

    public ConnectionDecision(boolean accepted, CommandSet sessionCommands, PlayerCommandSet playerCommands,
                              List customLayout, List buttonPreferences, Bundle sessionExtras) {
        this.accepted = accepted;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.customLayout = customLayout;
        this.buttonPreferences = buttonPreferences;
        this.sessionExtras = sessionExtras;
    }
}
