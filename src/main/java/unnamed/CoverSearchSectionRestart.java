/*
 * Captures the ten arguments of a CoverArtUtils.CoverSearchSection call so that call can run
 * again. invoke passes them back unchanged, together with the composer it receives cast to
 * ComposerImpl, and ORs 1 into changed. The second invoke argument is never read, and the result
 * is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CoverArtUtils.CoverSearchSection's restart block: replays the call with the caller's flags and bit 0 set. */
public final class CoverSearchSectionRestart implements Function2 {
    private final Track track;
    private final boolean consented;
    private final boolean extraActionEnabled;
    private final NoArgFunction onConsent;
    private final OneArgFunction onCoverPicked;
    private final NoArgFunction onPrimaryAction;
    private final NoArgFunction onSecondaryAction;
    private final NoArgFunction onDismiss;
    private final NoArgFunction onTertiaryAction;
    private final int changed;

    public CoverSearchSectionRestart(Track track, boolean consented, boolean extraActionEnabled, NoArgFunction onConsent, OneArgFunction onCoverPicked, NoArgFunction onPrimaryAction,
            NoArgFunction onSecondaryAction, NoArgFunction onDismiss, NoArgFunction onTertiaryAction, int changed) {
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
        // A composer that is not a ComposerImpl makes the cast throw ClassCastException before the
        // section runs. With changed 6 the section receives 7; with 7 it still receives 7.
        CoverArtUtils.CoverSearchSection(track, consented, extraActionEnabled, onConsent, onCoverPicked, onPrimaryAction, onSecondaryAction,
                onDismiss, onTertiaryAction, (ComposerImpl) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
