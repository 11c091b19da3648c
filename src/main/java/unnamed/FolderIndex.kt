package unnamed

/** The shared index as the sync names it (see [DravodorIndex]). */
typealias FolderIndex = DravodorIndex
