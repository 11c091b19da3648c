package unnamed;

/** Whether the shell shows a photo: a value holder of a Boolean (FontFunction case 15). */
public final class PhotoSource extends ValueHolder {
}
