package unnamed;

/** The content type every item of a lazy list shares unless it names its own. */
public enum ItemDefaults {
    BASE
}
