package unnamed;

import kotlin.Unit;

/** A music folder's REMOVE button (kind 16): drops the folder by its tree URI. */
public final class TaggedFolderAction implements Action0 {
    private final DeckController controller;
    private final String uri;
    private final byte kind;

    public TaggedFolderAction(DeckController controller, String uri, byte kind) {
        this.controller = controller;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.removeFolder(uri);
        return Unit.INSTANCE;
    }
}
