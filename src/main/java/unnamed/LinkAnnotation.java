package unnamed;

/** An annotation on a run of text that makes it a link. */
public abstract class LinkAnnotation {
}
