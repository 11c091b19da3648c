/*
 * Immutable snapshot of what a controller knows about a session, built one of two ways. The
 * six-argument constructor sets connection, command sets, layout, media buttons and extras and
 * leaves both state parts null. The two-argument constructor always marks the state connected,
 * with default command sets, null layout and buttons and empty extras, and carries only the
 * playback status and deck state.
 */
package unnamed;

import android.os.Bundle;

/**
 * What a controller knows of a session: whether it is connected, the commands it got, and the
 * session's state in two parts (primaryState = playback status, detailState = deck state).
 */
public final class ControllerState {
    /**
     * Not connected, with default command sets and no layout, buttons or state.
     */
    public static final ControllerState DEFAULT = new ControllerState(false, CommandSet.DEFAULT, CommandSet.DEFAULT, null, null, Bundle.EMPTY);

    public final boolean connected;
    public final CommandSet sessionCommands;
    public final CommandSet playerCommands;
    public final Object customLayout;
    public final Object mediaButtons;
    public final Bundle extras;
    public final PlaybackStatus primaryState;
    public final Object detailState;

    public ControllerState(boolean connected, CommandSet sessionCommands, CommandSet playerCommands, Object customLayout, Object mediaButtons, Bundle extras) {
        this.connected = connected;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.customLayout = customLayout;
        this.mediaButtons = mediaButtons;
        this.extras = extras;
        // This form never carries session state, so readers of primaryState and detailState must
        // handle null.
        this.primaryState = null;
        this.detailState = null;
    }

    public ControllerState(PlaybackStatus primaryState, Object detailState) {
        this.connected = true;
        this.sessionCommands = CommandSet.DEFAULT;
        this.playerCommands = CommandSet.DEFAULT;
        this.customLayout = null;
        this.mediaButtons = null;
        this.extras = Bundle.EMPTY;
        this.primaryState = primaryState;
        this.detailState = detailState;
    }
}
