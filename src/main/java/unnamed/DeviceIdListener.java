package unnamed;

/** Hears the virtual device id of the player's context change (Context.registerDeviceIdChangeListener). */
public interface DeviceIdListener extends java.util.function.IntConsumer {
}
