package unnamed;

import kotlin.jvm.functions.Function0;

/** The shell photo chooser's buttons: the hatch's ActionButton (label, test tag, click). */
public final class ShellButtons {
    private ShellButtons() {
    }

    public static void ShellButton(String label, String tag, Function0 onClick, Object composer, int changed) {
        UiHelpers.ActionButton(label, tag, onClick::invoke, (ComposeRecorder) composer, changed);
    }
}
