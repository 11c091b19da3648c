package unnamed;

import android.content.Intent;
import android.view.KeyEvent;

/** Key events carried by intents (media buttons). */
public final class KeyEvents {
    private KeyEvents() {
    }

    /** The KeyEvent extra of a media-button intent, or null. */
    @SuppressWarnings("deprecation")
    public static KeyEvent fromIntent(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
    }
}
