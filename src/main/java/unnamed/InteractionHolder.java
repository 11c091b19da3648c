package unnamed;

/** MutableInteractionSource under the name SaveCancelButtons casts to; InteractionSource is the class. */
public interface InteractionHolder {
}
