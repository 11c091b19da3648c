package unnamed;

/** Surface texture of a cover material. */
public enum MaterialType {
    CLOTH, LEATHER, WOOD
}
