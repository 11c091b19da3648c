package unnamed

/** ArtistAlbum is a Kotlin-side name of [Label]. */
typealias ArtistAlbum = Label
