/*
 * Turns each platform transport callback into a key-down media event and sends it through the
 * core's dispatchMediaButton, the same path a media-button intent takes, so hardware buttons and
 * session commands behave alike.
 */
package unnamed;

import android.content.Intent;
import android.media.session.MediaSession;
import android.view.KeyEvent;

/** Commands from the platform session (lock screen, Bluetooth, headsets) go to the deck's player. */
public final class PlatformCallback extends MediaSession.Callback {
    public final SessionStub stub;

    public PlatformCallback(SessionStub stub) {
        this.stub = stub;
    }

    @Override
    public boolean onMediaButtonEvent(Intent intent) {
        KeyEvent key = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // With no key event in the intent the call reports not handled.
        return key != null && stub.core.dispatchMediaButton(key);
    }

    @Override
    public void onPlay() {
        // Only the down action is sent; no matching up event follows.
        stub.core.dispatchMediaButton(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
    }

    @Override
    public void onPause() {
        stub.core.dispatchMediaButton(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
    }

    @Override
    public void onStop() {
        stub.core.dispatchMediaButton(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP));
    }

    @Override
    public void onSkipToNext() {
        stub.core.dispatchMediaButton(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT));
    }

    @Override
    public void onSkipToPrevious() {
        stub.core.dispatchMediaButton(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
    }
}
