package unnamed;

/** MutableInteractionSource (minified name); InteractionSource is the class. */
public interface MutableInteractionSource {
}
