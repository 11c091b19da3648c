package unnamed;

import kotlin.Unit;

/** The fridge dialog's TAKE IT OUT (kind 8): the dialog closes with a click and onReturn runs (the tape is chilled). */
public final class ReturnAction implements Action {
    private final Action onReturn;
    private final DeckOptions sounds;
    private final ValueState dialogVisible;
    public final byte kind;

    public ReturnAction(Action onReturn, DeckOptions sounds, ValueState dialogVisible, byte kind) {
        this.onReturn = onReturn;
        this.sounds = sounds;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogVisible.setValue(Boolean.FALSE);
        sounds.play(DeckOptions.KEY_UP);
        onReturn.invoke();
        return Unit.INSTANCE;
    }
}
