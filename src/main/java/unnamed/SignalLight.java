/*
 * Enumerates three light signals; their ordinals follow the order RED, AMBER, GREEN_PULSE.
 */
package unnamed;

public enum SignalLight {
    RED,
    AMBER,
    GREEN_PULSE
}
