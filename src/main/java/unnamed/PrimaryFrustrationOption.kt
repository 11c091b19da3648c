package unnamed

/** Interaction option: detect rage clicks. */
object PrimaryFrustrationOption
