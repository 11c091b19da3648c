package unnamed;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import app.dravodor.deck.DravodorApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Finds the audio files under a music folder (a document tree the user picked) and keeps the
 * scan's tag cache and embedded artwork in the app's files.
 */
public final class MediaLibrary {
    public final DravodorApp app;
    public final File index;

    public MediaLibrary(DravodorApp app) {
        this.app = app;
        this.index = new File(app.getFilesDir(), "dravodor-scan-cache.json");
    }

    /** Every audio file under the tree, depth first, folders in the provider's order. */
    public List<QueuedItem> scan(Uri root) {
        ArrayList<QueuedItem> found = new ArrayList<>();
        String rootId = DocumentsContract.getTreeDocumentId(root);
        walk(root, rootId, lastSegment(rootId), found);
        return found;
    }

    private void walk(Uri tree, String parentId, String folderName, List<QueuedItem> found) {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, parentId);
        String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                DocumentsContract.Document.COLUMN_SIZE};
        // The Bundle form: a documents provider answers only that one (minSdk 26).
        try (Cursor c = app.getContentResolver().query(children, columns, (Bundle) null, null)) {
            while (c != null && c.moveToNext()) {
                String id = c.getString(0);
                String name = c.getString(1);
                String mime = c.getString(2);
                if (DocumentsContract.Document.MIME_TYPE_DIR.equals(mime)) {
                    walk(tree, id, name, found);
                } else if (mime != null && mime.startsWith("audio/")) {
                    Uri uri = DocumentsContract.buildDocumentUriUsingTree(tree, id);
                    String folder = DocumentsContract.buildDocumentUriUsingTree(tree, parentId).toString();
                    found.add(new QueuedItem(uri, c.getLong(3), c.getLong(4), name, folderName, folder));
                }
            }
        }
    }

    private static String lastSegment(String documentId) {
        String path = documentId.substring(documentId.indexOf(':') + 1);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Saves an embedded picture once per content and returns its path. */
    public String saveArtwork(byte[] bytes) throws IOException {
        File dir = new File(app.getFilesDir(), "artwork");
        dir.mkdirs();
        File file = new File(dir, Integer.toHexString(java.util.Arrays.hashCode(bytes)) + "_" + bytes.length + ".img");
        if (!file.exists()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
        }
        return file.getAbsolutePath();
    }

    /** A cached text field; absent and empty both read as null. */
    public static String readString(JSONObject json, String key) {
        String value = json.optString(key, "");
        return value.isEmpty() ? null : value;
    }

    /** A tag, trimmed; a missing or blank tag is null. */
    public static String extract(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        if (value == null) return null;
        value = value.trim();
        return value.isEmpty() ? null : value;
    }
}
