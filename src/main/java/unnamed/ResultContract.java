package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * ActivityResultContract, by kind: 0 OpenDocumentTree (input: the initial folder Uri or null; result:
 * the chosen tree Uri), 1 PickVisualMedia (input: a MediaRequest; result: the picked item's Uri).
 * A cancelled pick gives null.
 */
public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 0) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (input != null) {
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
            }
            return intent;
        }
        MediaRequest request = (MediaRequest) input;
        String mime = request.mediaType == ImageOnlyType.INSTANCE ? ImageOnlyType.MIME_TYPE : "*/*";
        // The system photo picker where the platform has it, else the document picker.
        if (Build.VERSION.SDK_INT >= 33) {
            return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(mime);
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mime);
    }

    public Object parseResult(Intent data, int resultCode) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (kind == 1 && data.getData() == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            return data.getClipData().getItemAt(0).getUri();
        }
        return data.getData();
    }
}
