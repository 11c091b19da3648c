package unnamed

/** Minified protobuf ByteString (CoverArtUtils.escapeBytes reads size() and a(index) = byteAt). */
typealias ProtoByteString = ByteSequence
