package app.dravodor.deck.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.SystemClock;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.R;
import app.dravodor.deck.player.DravodorPlayerService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CassetteDeck;
import unnamed.MutableState;
import unnamed.TestTapes;
import unnamed.TransportMode;

/**
 * The service's deck is drawn into the placed widget, whose PLAY and STOP drive it.
 * The widget's view sits in a launcher at the declared minimum size, and each update is reapplied onto it, as a launcher does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        placeAtMinimumSize(root);
        TestTapes.load(service.get());
        await("SIDE A  \u00b7  STOPPED");

        // Each key's PendingIntent starts the service, which Android hands the intent in onStartCommand.
        press(service, root, "PLAY");
        assertEquals(TransportMode.PLAYING, mode(service));
        await("SIDE A  \u00b7  PLAYING");
        // At the declared minimum size every part shows: STOP as tall as PLAY and inside the widget.
        View play = find(root, "PLAY"), stop = find(root, "STOP");
        assertEquals(play.getHeight(), stop.getHeight());
        assertTrue(stop.getBottom() <= ((View) stop.getParent()).getHeight());
        press(service, root, "STOP");
        assertEquals(TransportMode.STOPPED, mode(service));
        await("SIDE A  \u00b7  STOPPED");
        // One copy of the content, with the newest status.
        assertEquals(List.of("Test Band \u2014 Test Album", "SIDE A  \u00b7  STOPPED", "PLAY", "STOP"), texts(root));

        // A tap on the picture opens the app.
        assertTrue(find(root, "Tape").getWidth() > 0);
        press(service, root, "Tape");
        assertEquals(new ComponentName(app, DravodorActivity.class), shadowOf(app).getNextStartedActivity().getComponent());
        service.destroy();
    }

    /** The launcher's cell: the widget's view at the minWidth and minHeight that deck_widget_info declares. */
    private void placeAtMinimumSize(View root) throws Exception {
        XmlResourceParser info = app.getResources().getXml(R.xml.deck_widget_info);
        while (info.next() != XmlResourceParser.START_TAG) {
        }
        TypedArray size = app.obtainStyledAttributes(Xml.asAttributeSet(info), new int[]{android.R.attr.minWidth, android.R.attr.minHeight});
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout cell = new FrameLayout(launcher);
        cell.addView(root, new FrameLayout.LayoutParams(size.getDimensionPixelSize(0, 0), size.getDimensionPixelSize(1, 0)));
        launcher.setContentView(cell);
        size.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** A finger on the view showing (or described by) key, where the launcher lays it out; a service start goes to the service. */
    private void press(ServiceController<DravodorPlayerService> service, View root, String key) {
        View view = find(root, key);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        root.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        if (!key.equals("Tape")) {
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        }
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

    // The texts the widget shows, in order.
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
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
