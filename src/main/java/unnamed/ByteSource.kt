package unnamed

/** Where an image's bytes can be read: the primary location, and the one tried when that yields nothing. */
class ByteSource(@JvmField val primary: Any?, @JvmField val fallback: Any?)
