package unnamed;

/** Minified facade: launch = CoroutineScope.launch (Launcher's), START = the sharing command START. */
public final class ModifierPadding {
    public static final kotlinx.coroutines.flow.SharingCommand START = kotlinx.coroutines.flow.SharingCommand.START;

    private ModifierPadding() {
    }

    public static LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        return Launcher.launch(scope, context, block, defaults);
    }
}
