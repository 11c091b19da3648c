package unnamed;

import android.content.Intent;

/** Something a broadcast receiver hands its intents to. */
public interface IntentHandler {
    void handle(Intent intent);
}
