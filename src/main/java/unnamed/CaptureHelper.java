/*
 * Builds content capture ids for virtual children by asking the session to derive each one from
 * the host's id.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** Content capture ids of virtual children. */
public final class CaptureHelper {
    private CaptureHelper() {
    }

    /**
     * Distinct virtual children need distinct virtualId values under the same host.
     */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId host, long virtualId) {
        return session.newAutofillId(host, virtualId);
    }
}
