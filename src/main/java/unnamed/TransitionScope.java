package unnamed;

/** The scope of an animated transition's content (compose's AnimatedContentScope). */
public interface TransitionScope {
}
