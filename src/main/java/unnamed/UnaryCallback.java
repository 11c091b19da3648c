package unnamed;

/** The one-argument function type under the name TapeDeckUi casts bound method references to. */
public interface UnaryCallback extends Callback {
}
