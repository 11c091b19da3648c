package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract

/** A document tree the user granted (the "keep with my music" folder), walked by document id. */
class DocumentTree {
    @JvmField var treeUri: Uri? = null
    @JvmField var resolver: ContentResolver? = null
    @JvmField var rootId: String? = null

    /** A child document: its id and when it last changed. */
    class Child(@JvmField val documentId: String, @JvmField val lastModified: Long)

    /** The child of [parentId] named [name], or null. */
    fun findChild(parentId: String, name: String): Child? {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parentId)
        val columns = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
        )
        resolver!!.query(children, columns, null as android.os.Bundle?, null)?.use { c ->
            while (c.moveToNext()) {
                if (c.getString(1) == name) return Child(c.getString(0), c.getLong(2))
            }
        }
        return null
    }

    /** Creates a document (or folder) under [parentId] and returns its id. */
    fun createDocument(parentId: String, mimeType: String, name: String): String {
        val parent = DocumentsContract.buildDocumentUriUsingTree(treeUri, parentId)
        val created = DocumentsContract.createDocument(resolver!!, parent, mimeType, name)
            ?: throw java.io.IOException("Can't create $name")
        return DocumentsContract.getDocumentId(created)
    }
}
