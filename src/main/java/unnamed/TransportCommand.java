/*
 * A no-argument action that seeks the Controller in a direction chosen by its action byte. Bytes 1
 * and 2 rewind, while 0 and any other value fast-forward.
 */
package unnamed;

import kotlin.Unit;

public final class TransportCommand
        implements Action {
    public final byte action;
    public final Controller deck;

    public TransportCommand(Controller controller, byte b) {
        this.action = b;
        this.deck = controller;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        Controller object = this.deck;
        // Mode 0 and the fallback both give FF, so any unknown byte acts as fast-forward.
        switch (b) {
            case 0: {
                object.seek(SeekDirection.FF);
                return Unit.INSTANCE;
            }
            case 1: {
                object.seek(SeekDirection.REW);
                return Unit.INSTANCE;
            }
            case 2: {
                object.seek(SeekDirection.REW);
                return Unit.INSTANCE;
            }
        }
        object.seek(SeekDirection.FF);
        return Unit.INSTANCE;
    }
}
