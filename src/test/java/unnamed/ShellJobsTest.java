/*
 * Starts the bound player service and the app's main activity, lets 60 frames run, then drives the
 * hatch's cover picker by test tags and checks the chosen body and finish in the stored settings.
 * tagStarting scans the host view's semantics nodes for the first string test tag with a given
 * prefix, which both finds tags whose exact suffix is not known ahead and tells whether the picker
 * is still showing. The service is destroyed after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static unnamed.TestScreens.bindService;
import static unnamed.TestScreens.frames;
import static unnamed.TestScreens.host;
import static unnamed.TestScreens.launch;
import static unnamed.TestScreens.settings;
import static unnamed.TestScreens.tap;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.player.DravodorPlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The deck's body from the activity the app starts (job 22): the cover model and finish chosen in
 * the hatch. (A tape's shell, jobs 19-21, is changed on its card: TapeCardTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ShellJobsTest {
    private ServiceController<DravodorPlayerService> service;
    private DravodorActivity activity;
    private LibraryTape tape;

    @Before
    public void start() throws Exception {
        service = bindService();
        // TestTapes.load is given the running service instance, so the service is bound before it
        // and before the activity starts.
        tape = TestTapes.load(service.get());
        activity = launch().get();
        frames(60);
    }

    @After
    public void stop() {
        service.destroy();
    }

    private static String tagStarting(OwnerImpl view, String prefix) {
        for (SemanticsNode node : view.semanticsNodes()) {
            Object tag = node.config.get(Labeler.TEST_TAG);
            // Non-string tags are skipped, the first match in node order wins, and null means no
            // node carries the prefix.
            if (tag instanceof String && ((String) tag).startsWith(prefix)) return (String) tag;
        }
        return null;
    }

    @Test
    public void coverBodyAndFinishAreChosenInTheHatch() throws Exception {
        OwnerImpl view = host(activity.getWindow().getDecorView());
        tap(view, "brand");
        tap(view, "cover_change");
        assertNotNull("the cover picker", tagStarting(view, "cover_picker"));
        // The body chip's tag is built from the enum name in lower case, so FC_8 gives
        // cover_body_fc_8.
        tap(view, "slot_select", "cover_body_" + ThemeName.FC_8.name().toLowerCase());
        // settings waits until the stored cover model is FC_8.
        assertEquals(ThemeName.FC_8, settings(s -> s.coverModel == ThemeName.FC_8).coverModel);
        frames(10);
        // Which finishes exist depends on the chosen body, so the first one found is taken instead
        // of a fixed name.
        String finish = tagStarting(view, "cover_finish_");
        assertNotNull("finish chips of the chosen body", finish);
        tap(view, finish);
        DeckSettings now = settings(s -> !s.coverFinish.isEmpty());
        tap(view, "cover_picker_done");
        assertEquals(null, tagStarting(view, "cover_picker"));
        // The tag tapped must equal the stored finish after lower-casing and Strings.normalize,
        // which ties the chip to the value it saved.
        assertEquals(finish, "cover_finish_" + Strings.normalize(now.coverFinish.toLowerCase()));
    }
}
