package unnamed;

/** A state object shared by every user of one holder (DefaultSharedState.DEFAULT, SharedHolder.state). */
public final class SharedState {
}
