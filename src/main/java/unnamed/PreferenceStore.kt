package unnamed

/** The settings being edited, as the hub names them (see [JsonStore]). */
typealias PreferenceStore = JsonStore
