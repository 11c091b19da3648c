package unnamed;

/** The composer under the name some files use; every composer is an ComposerImpl. */
public abstract class ComposeState extends ComposeRecorder {
    ComposeState(Visitor composition, Object rootNode) {
        super(composition, rootNode);
    }
}
