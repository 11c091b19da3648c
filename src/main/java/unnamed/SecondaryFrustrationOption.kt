package unnamed

/** Interaction option: detect dead clicks. */
object SecondaryFrustrationOption
