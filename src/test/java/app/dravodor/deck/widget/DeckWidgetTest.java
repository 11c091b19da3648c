package app.dravodor.deck.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.player.DravodorPlayerService;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CassetteDeck;
import unnamed.MutableState;
import unnamed.TestTapes;
import unnamed.TransportMode;

/** Job 29 (and 1, 2 from the widget): the service's deck is drawn into the placed widget, whose PLAY and STOP drive it. */
@RunWith(RobolectricTestRunner.class)
public class DeckWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Test
    public void widgetShowsTheDeckAndItsKeysPlayAndStopIt() throws Exception {
        // The launcher lists the manifest's widget receiver as a provider and places one widget.
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(app, DeckWidgetReceiver.class);
        shadowOf(manager).addInstalledProvider(provider);
        shadowOf(manager).bindAppWidgetId(7, provider.provider);
        // The player service publishes its deck to the placed widgets (ComponentHub.refreshWidgets).
        ServiceController<DravodorPlayerService> service = Robolectric.buildService(DravodorPlayerService.class).create();
        View root = await("NO TAPE  \u00b7  OPEN TO LOAD");
        assertNotNull(((ImageView) find(root, "Tape")).getDrawable());
        TestTapes.load(service.get());
        root = await("SIDE A  \u00b7  STOPPED");

        // Each key's PendingIntent starts the service, which Android hands the intent in onStartCommand.
        press(service, root, "PLAY");
        assertEquals(TransportMode.PLAYING, mode(service));
        root = await("SIDE A  \u00b7  PLAYING");
        press(service, root, "STOP");
        assertEquals(TransportMode.STOPPED, mode(service));
        root = await("SIDE A  \u00b7  STOPPED");

        // A tap on the picture opens the app.
        ((View) find(root, "Tape").getParent()).performClick();
        assertEquals(new ComponentName(app, DravodorActivity.class), shadowOf(app).getNextStartedActivity().getComponent());
        service.destroy();
    }

    private void press(ServiceController<DravodorPlayerService> service, View root, String key) {
        find(root, key).performClick();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
    }

    private static TransportMode mode(ServiceController<DravodorPlayerService> service) {
        return ((CassetteDeck) ((MutableState) service.get().getDeck().state).getValue()).mode;
    }

    // The placed widget's view once it shows text.
    private View await(String text) throws InterruptedException {
        View root = null;
        for (int i = 0; i < 300 && (root == null || find(root, text) == null); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            root = shadowOf(manager).getViewFor(7);
        }
        assertNotNull(text, find(root, text));
        return root;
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
