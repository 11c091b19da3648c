package unnamed;

/** The composer under the name some files use; every composer is an m31. */
public abstract class ComposeState extends ComposeRecorder {
    ComposeState(Visitor composition, Object rootNode) {
        super(composition, rootNode);
    }
}
