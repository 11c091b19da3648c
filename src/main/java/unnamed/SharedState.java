package unnamed;

/** A state object shared by every user of one holder (Constants2.DEFAULT, SharedHolder.state). */
public final class SharedState {
}
