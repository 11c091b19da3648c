package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutComponent;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.player.DravodorPlayerService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Job 10: a fold posture from the window layout reaches the lid state the deck is driven by. */
@RunWith(RobolectricTestRunner.class)
public class FoldPostureTest {
    private final WindowLayoutComponent device = WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent();

    @After
    public void unfold() {
        device.setFoldState(0);
    }

    @Test
    public void foldPostureFromTheWindowLayoutBecomesTheLidState() {
        // the activity binds the player service, as at the start
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), DravodorPlayerService.class).setAction("app.dravodor.deck.LOCAL_BIND");
        ServiceController<DravodorPlayerService> service = Robolectric.buildService(DravodorPlayerService.class, bind).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(RuntimeEnvironment.getApplication(), DravodorPlayerService.class), service.get().onBind(bind));
        DravodorActivity activity = Robolectric.buildActivity(DravodorActivity.class).setup().get();
        Configuration config = activity.getResources().getConfiguration();
        List<Object> states = new ArrayList<>();
        mx3 backend = (mx3) ux3.b.getValue();
        Consumer listener = layout -> states.add(((LidTransition) new FoldStateCombiner(3, null).invoke(layout, config, null)).state);
        backend.b(activity, new wf(2), listener);
        device.setFoldState(FoldingFeature.STATE_HALF_OPENED);
        device.setFoldState(FoldingFeature.STATE_FLAT);
        backend.a(listener);
        device.setFoldState(FoldingFeature.STATE_HALF_OPENED);
        // no fold on a phone-sized window: Closed; then Flex, Open; nothing after the listener left
        assertEquals(List.of(PanelState.Closed, PanelState.Flex, PanelState.Open), states);
        service.destroy();
    }
}
