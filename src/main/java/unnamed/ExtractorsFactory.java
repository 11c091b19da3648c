/*
 * Supplies media extractors, and the URI-and-map overload ignores both arguments and returns
 * getExtractors().
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    MediaExtractor[] getExtractors();

    default MediaExtractor[] createExtractors(Uri uri, Map map) {
        return getExtractors();
    }
}
