package unnamed;

import kotlin.Unit;

/** A hatch button bound to the controller. kind: 1 CHOOSE MUSIC FOLDER (keep with my music), 2 ADD FOLDER, 3 HOME WIDGET. */
public final class TaggedControllerAction implements Action0 {
    private final DeckController controller;
    private final byte kind;

    public TaggedControllerAction(DeckController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            controller.openDisplay();
        } else if (kind == 2) {
            controller.addFolder();
        } else {
            controller.pinWidget();
        }
        return Unit.INSTANCE;
    }
}
