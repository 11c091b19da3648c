package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CoverArtUtils.CoverSearchSection's restart block: replays the call with the caller's flags and bit 0 set. */
public final class v73 implements Function2 {
    private final Track track;
    private final boolean consented;
    private final boolean extraActionEnabled;
    private final b21 onConsent;
    private final d21 onCoverPicked;
    private final b21 onPrimaryAction;
    private final b21 onSecondaryAction;
    private final b21 onDismiss;
    private final b21 onTertiaryAction;
    private final int changed;

    public v73(Track track, boolean consented, boolean extraActionEnabled, b21 onConsent, d21 onCoverPicked, b21 onPrimaryAction,
            b21 onSecondaryAction, b21 onDismiss, b21 onTertiaryAction, int changed) {
        this.track = track;
        this.consented = consented;
        this.extraActionEnabled = extraActionEnabled;
        this.onConsent = onConsent;
        this.onCoverPicked = onCoverPicked;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.onTertiaryAction = onTertiaryAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CoverArtUtils.CoverSearchSection(track, consented, extraActionEnabled, onConsent, onCoverPicked, onPrimaryAction, onSecondaryAction,
                onDismiss, onTertiaryAction, (m31) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
