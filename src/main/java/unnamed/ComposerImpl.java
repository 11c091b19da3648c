package unnamed;

/** The one composer class that is created (the other composer names are its supertypes). */
public final class ComposerImpl extends UiComposer {
    ComposerImpl(Visitor composition, Object rootNode) {
        super(composition, rootNode);
    }
}
