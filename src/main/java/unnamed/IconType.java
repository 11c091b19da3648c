package unnamed;

/** The pictures ComposeHelpers.drawIcon draws, in its ordinal order. */
public enum IconType {
    PENCIL,
    CAMERA,
    NO_PHOTO,
    PALETTE,
    EYE,
    WRENCH
}
