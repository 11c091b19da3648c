package unnamed;

/** The clickable's long-click semantics action (kind 8): runs its hold action, handled. */
public final class RegisterCallback implements Action {
    public final DeckInputController controller;
    public final byte kind;

    public RegisterCallback(DeckInputController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.onHoldAction.run();
        return Boolean.TRUE;
    }
}
