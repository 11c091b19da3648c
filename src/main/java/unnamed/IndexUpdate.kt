package unnamed

/** The settings update that stores a synced index (see [CallbackDispatcher] kind 12). */
typealias IndexUpdate = CallbackDispatcher
