package app.dravodor.deck.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsStateDefinition;
import unnamed.StateUpdateBlock;
import unnamed.WidgetIds;
import unnamed.WidgetStateStore;
import unnamed.WidgetStateWriter;
import unnamed.WidgetUpdateJob;

/** Job 29: the stored widget state is drawn into RemoteViews that reach AppWidgetManager; PLAY starts the service. */
@RunWith(RobolectricTestRunner.class)
public class DeckWidgetTest {
    @Test
    public void storedStateReachesTheWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).bindAppWidgetId(7, new ComponentName(app, DeckWidgetReceiver.class));
        File png = new File(app.getFilesDir(), "tape.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The state as ComponentHub.refreshWidgets stores it, then the receiver's update job.
        StateUpdateBlock block = new StateUpdateBlock(new WidgetStateWriter(null, "SIDE A  \u00b7  PLAYING", "playing", png, null,
                (byte) 1), null, (byte) 28);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> WidgetStateStore.instance.update(app,
                PrefsStateDefinition.INSTANCE, WidgetIds.keyOf(7), block, (Continuation) k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WidgetUpdateJob(new DeckWidgetReceiver(), app, 7, null));

        View root = shadowOf(manager).getViewFor(7);
        assertNotNull(find(root, "SIDE A  \u00b7  PLAYING"));
        assertNotNull(((ImageView) find(root, "Tape")).getDrawable());
        find(root, "PLAY").performClick();
        assertEquals("app.dravodor.deck.WIDGET_PLAY", shadowOf(app).getNextStartedService().getAction());
    }

    // The view showing text, or described by it.
    private static View find(View view, String text) {
        if (text.equals(view.getContentDescription()) || view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
