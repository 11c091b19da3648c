package unnamed;

/** Placeable under the name layout modifiers use for what they measured. */
public abstract class MeasuredChild extends Placeable {
}
