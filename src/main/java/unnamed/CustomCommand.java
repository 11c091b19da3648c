package unnamed;

import android.os.Bundle;

/** A session command sent by name; code 40010 marks a custom (not predefined) command. */
public final class CustomCommand {
    public static final int CODE_CUSTOM = 40010;
    public final String name;
    public final int code;
    public final Bundle extras;

    public CustomCommand(String name, int code, Bundle extras) {
        this.name = name;
        this.code = code;
        this.extras = extras;
    }
}
