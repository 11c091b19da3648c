package unnamed;

/** An element that can describe its semantics as a configuration (for the inspector). */
public interface SemanticsSource {
    PointerState createSemanticsConfiguration();
}
