package unnamed;

/**
 * A custom command read as a player command: the name "androidx.media3.session.command.<code>"
 * names a player command code, and extras key "argument" holds its argument. Other names stay custom.
 */
public final class PredefinedCommand {
    public static final String PREFIX = "androidx.media3.session.command.";
    public final int commandCode;
    public final Object argument;
    public final CustomCommand command;

    public PredefinedCommand(int commandCode, Object argument, CustomCommand command) {
        this.commandCode = commandCode;
        this.argument = argument;
        this.command = command;
    }

    /** Throws NumberFormatException when the name has the prefix but no number after it. */
    public static PredefinedCommand fromCustom(CustomCommand custom) {
        if (!custom.name.startsWith(PREFIX)) {
            return new PredefinedCommand(0, null, custom);
        }
        int code = Integer.parseInt(custom.name.substring(PREFIX.length()));
        Object argument = custom.extras == null ? null : custom.extras.get("argument");
        return new PredefinedCommand(code, argument, null);
    }

    /** Player command codes run from 1 to 35. */
    public boolean isValid() {
        return command != null || (commandCode >= 1 && commandCode <= 35);
    }
}
