/*
 * A click callback bound to one tape: invoking it calls the controller's hideTape with the tape's
 * id and false, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** A hidden tape's PUT BACK button (kind 2): unhides the tape. */
public final class TaggedTapeAction implements Action0 {
    private final DeckController controller;
    private final LibraryTape tape;
    private final byte kind;

    public TaggedTapeAction(DeckController controller, LibraryTape tape, byte kind) {
        this.controller = controller;
        this.tape = tape;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.hideTape(tape.id, false);
        return Unit.INSTANCE;
    }
}
