package unnamed;

/** Where the library's tracks came from: all music on the phone, or the chosen folders. */
public enum SourceKind {
    DEVICE,
    FOLDERS
}
