/*
 * Observes one content URI and calls target.refreshHdmiAudio on each change. The constructor
 * registers the observer with the resolver right away, without descendant URIs, so callbacks can
 * start as soon as it is built. unregister removes it from the same resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/** Watches the "external surround sound" setting; a change makes the target re-read capabilities. */
public final class SurroundSettingObserver extends ContentObserver {
    public final DravodorSyncManager target;
    public final ContentResolver resolver;
    public final Uri uri;

    public SurroundSettingObserver(DravodorSyncManager target, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.target = target;
        this.resolver = resolver;
        this.uri = uri;
        // Registration comes after every field is set, because onChange reads target.
        resolver.registerContentObserver(uri, false, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        target.refreshHdmiAudio();
    }

    public void unregister() {
        resolver.unregisterContentObserver(this);
    }
}
