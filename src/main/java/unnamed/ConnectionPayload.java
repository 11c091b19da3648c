/*
 * Collects everything sent to a newly connected controller into one value whose fields the
 * constructor sets once. toBundle copies only part of it into a Bundle: the version numbers,
 * session activity, session command codes, both extras bundles, platform token, playback state
 * when known, and the custom layout's size.
 */
package unnamed;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** What a newly connected controller is sent: the session's binder, commands, layout and state. */
public final class ConnectionPayload {
    public static final String BINDER_KEY = "in_process_binder";

    public final int libraryVersion;
    public final int interfaceVersion;
    public final SessionConnector stub;
    public final PendingIntent sessionActivity;
    public final List customLayout;
    public final List buttonPreferences;
    public final List itemButtons;
    public final CommandSet sessionCommands;
    public final PlayerCommandSet playerCommands;
    public final Object availableCommands;
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final ControllerState state;
    public final MediaSession.Token platformToken;
    public final Object imageInfo;

    public ConnectionPayload(int libraryVersion, int interfaceVersion, SessionConnector stub, PendingIntent sessionActivity,
                             List customLayout, List buttonPreferences, List itemButtons, CommandSet sessionCommands,
                             PlayerCommandSet playerCommands, Object availableCommands, Bundle tokenExtras,
                             Bundle sessionExtras, ControllerState state, MediaSession.Token platformToken, Object imageInfo) {
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.stub = stub;
        this.sessionActivity = sessionActivity;
        this.customLayout = customLayout;
        this.buttonPreferences = buttonPreferences;
        this.itemButtons = itemButtons;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.availableCommands = availableCommands;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.state = state;
        this.platformToken = platformToken;
        this.imageInfo = imageInfo;
    }

    /** The parcelable form for a controller in another process. */
    public Bundle toBundle(int controllerInterfaceVersion) {
        Bundle b = new Bundle();
        b.putInt("library_version", libraryVersion);
        // The lower of the two interface versions is sent, so a controller on 3 talking to a
        // session on 4 is told 3.
        b.putInt("interface_version", Math.min(interfaceVersion, controllerInterfaceVersion));
        b.putParcelable("session_activity", sessionActivity);
        // Only the command codes are copied, and sessionCommands is dereferenced here, so it must
        // not be null when toBundle runs.
        b.putIntArray("session_commands", sessionCommands.codes);
        b.putBundle("token_extras", tokenExtras);
        b.putBundle("session_extras", sessionExtras);
        b.putParcelable("platform_token", platformToken);
        // The playback_state key is written only when both state and its primary state exist, so
        // readers must allow it to be absent.
        if (state != null && state.primaryState != null) {
            b.putInt("playback_state", state.primaryState.state);
        }
        // Only the layout's size goes into the bundle, with a null layout counted as 0.
        b.putInt("custom_layout_size", customLayout == null ? 0 : customLayout.size());
        return b;
    }
}
