package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import java.io.File;
import java.io.IOException;

/**
 * Helpers SaveCancelButtons names: Modifier.border (width in dp, colour, shape; DeckWidgets draws it),
 * a modifier node's coordinator and owner, a file error with the file's state, and a widget click's intents.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static UiModifier border(Modifier modifier, float width, long color, Shape shape) {
        return DeckWidgets.border(modifier, width, color, shape);
    }

    /** The coordinator that measures and draws the node (kind: the node kind asked for; every kind has the same one here). */
    public static Coordinator requireCoordinator(Object node, int kind) {
        return ((ModNode) node).coordinator;
    }

    /** The owner (host view) of the layout node the modifier node is attached to. */
    public static Object requireOwner(Object node) {
        return ((ModNode) node).layoutNode.owner;
    }

    /** An I/O error on file, told with what the file was (exists, file or folder, readable, writable). */
    public static IOException fileException(File file, IOException cause) {
        String what = !file.exists() ? "does not exist" : (file.isFile() ? "file" : "directory")
                + (file.canRead() ? ", readable" : ", not readable") + (file.canWrite() ? ", writable" : ", not writable");
        return new RethrownIoException("I/O error on " + file + " (" + what + "): " + cause.getMessage(), cause);
    }

    /** A lazy-list item's click: the action's intent, edited, as the item's fill-in intent. */
    public static Intent fillInIntent(Object action, RenderContext context, int viewId, TaggedIntentEditor editor) {
        return (Intent) editor.invoke(new Intent(((IntentHolder) action).intent));
    }

    /** A view's click: the PendingIntent that starts the action's intent, edited. */
    public static PendingIntent pendingIntent(Object action, RenderContext context, int viewId, TaggedIntentEditor editor) {
        return ((IntentHolder) action).pendingIntent(context.context, editor);
    }
}
