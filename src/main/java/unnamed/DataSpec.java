/*
 * Mutable request description holding URI, position, length, key, HTTP method, headers, body and
 * flags, with no behaviour.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DataSpec {
    public byte[] body;
    public long length;
    public byte flags;
    public byte httpMethod;
    public Map httpRequestHeaders;
    public String key;
    public long position;
    public Uri uri;
}
