package unnamed;

/** The composer under the name that TapeDeckUi and others use; every composer is an ComposerImpl. */
public abstract class UiComposer extends ComposerHandle {
    UiComposer(Visitor composition, Object rootNode) {
        super(composition, rootNode);
    }
}
