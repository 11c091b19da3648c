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

import app.dravodor.deck.player.DravodorPlayerService;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** Job 29: the player service's deck is drawn into RemoteViews that reach AppWidgetManager; PLAY starts the service. */
@RunWith(RobolectricTestRunner.class)
public class DeckWidgetTest {
    @Test
    public void serviceDeckStateReachesTheWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // The launcher lists the manifest's widget receiver as a provider and places one widget.
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(app, DeckWidgetReceiver.class);
        shadowOf(manager).addInstalledProvider(provider);
        shadowOf(manager).bindAppWidgetId(7, provider.provider);
        // The player service publishes its deck (empty here) to the placed widgets (ComponentHub.refreshWidgets).
        ServiceController<DravodorPlayerService> service = Robolectric.buildService(DravodorPlayerService.class).create();
        View root = null;
        for (int i = 0; i < 300 && (root == null || find(root, "NO TAPE  \u00b7  OPEN TO LOAD") == null); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            root = shadowOf(manager).getViewFor(7);
        }
        service.destroy();
        assertNotNull(find(root, "NO TAPE  \u00b7  OPEN TO LOAD"));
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
