package unnamed;

/** A player listener the player registers on itself (PlayerImpl.listenerBridge). */
public interface PlayerEventListener extends PlayerListener {
}
