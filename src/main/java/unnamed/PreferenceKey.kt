package unnamed

/** The settings key as the hub names it (see [JsonKey]). */
typealias PreferenceKey = JsonKey<*>
