package unnamed;

/** The composer under the name some files use; every composer is an ComposerImpl. */
public abstract class ComposeRecorder extends ComposeContext {
    ComposeRecorder(Visitor composition, Object rootNode) {
        super(composition, rootNode);
    }
}
