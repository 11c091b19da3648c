package unnamed;

/**
 * The extensions consumer adapter of window backends for vendor API level 1 devices. The device
 * stand-in speaks the level-2 Consumer, so the registry is made without one (null).
 */
public interface Delegate {
}
