package unnamed

/** The state value of an image that could be read from neither location. */
object LoadFailed
