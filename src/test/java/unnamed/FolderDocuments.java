/*
 * Serves the files under the static base through DocumentsProvider, so code that uses
 * DocumentsContract URIs can list, open and create them. Document ids are paths below base, and
 * each query builds MatrixCursor rows from the file's name, type, modified time and size. base
 * must be set before any query or open, because every id is resolved against it.
 */
package unnamed;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;

/** A documents provider over the test's files (document id = path below base, e.g. "music/Blue/01.wav"); writable. */
public final class FolderDocuments extends DocumentsProvider {
    static final String AUTHORITY = "app.dravodor.deck.test.documents";
    /**
     * Set by a test before the provider is used; every id resolves against it.
     */
    static File base;

    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE};

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File file(String id) {
        return new File(base, id);
    }

    private static void add(MatrixCursor cursor, String id) {
        File f = file(id);
        // Directories get the directory type, names ending in .wav get audio/wav, and every other
        // file gets text/plain.
        String mime = f.isDirectory() ? Document.MIME_TYPE_DIR : f.getName().endsWith(".wav") ? "audio/wav" : "text/plain";
        // Only the asked columns, in the asked order, as a real provider answers.
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, f.getName())
                .add(Document.COLUMN_MIME_TYPE, mime).add(Document.COLUMN_LAST_MODIFIED, f.lastModified())
                .add(Document.COLUMN_SIZE, f.length());
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        // An empty cursor with no columns: the provider offers no roots.
        return new MatrixCursor(new String[0]);
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) {
        // A null projection falls back to all five columns.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        add(cursor, documentId);
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        String[] names = file(parentDocumentId).list();
        // Sorted so children come in name order, whatever order the file system lists them in.
        java.util.Arrays.sort(names);
        for (String name : names) {
            add(cursor, parentDocumentId + "/" + name);
        }
        return cursor;
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        // The "/" keeps a sibling with a shared prefix out, e.g. "music/Blues/01.wav" is not a
        // child of "music/Blue".
        return documentId.startsWith(parentDocumentId + "/");
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        // The mode string, e.g. "r" or "rw", is turned into open flags.
        return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        String id = parentDocumentId + "/" + displayName;
        boolean made;
        try {
            // The type picks a directory or an empty file; either fails when something already has
            // that name.
            made = Document.MIME_TYPE_DIR.equals(mimeType) ? file(id).mkdir() : file(id).createNewFile();
        } catch (java.io.IOException e) {
            made = false;
        }
        // Both a false result and an IOException end here, so callers see a single
        // FileNotFoundException naming the id.
        if (!made) throw new FileNotFoundException(id);
        return id;
    }
}
