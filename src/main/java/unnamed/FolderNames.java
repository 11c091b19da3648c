package unnamed;

/** The name a music folder is shown under in the hatch: the last part of its tree document id ("primary:Music/Rock" -> "Rock"). */
public final class FolderNames {
    private FolderNames() {
    }

    public static String displayName(String treeDocumentId) {
        int colon = treeDocumentId.lastIndexOf(':');
        String path = treeDocumentId.substring(colon + 1);
        // The volume's root ("primary:") is named by its volume.
        if (path.isEmpty()) return colon > 0 ? treeDocumentId.substring(0, colon) : treeDocumentId;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
