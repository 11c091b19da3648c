package unnamed;

/** What an animation's suspended frame keeps as its caller (the block's owner); nothing is called on it. */
public interface CallbackOwner {
}
