package com.amplitude.core.platform;

/**
 * Replaces the analytics SDK's plugin type: the app only lists, compares and names its client's
 * plugins, and its lifecycle plugin stand-in must be one without pulling in the SDK's client.
 */
public interface Plugin {
    /** Whether the plugin runs before, with, or after the client's own event processing. */
    default String type() {
        return "Utility";
    }
}
