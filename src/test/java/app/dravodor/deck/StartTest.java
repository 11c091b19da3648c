package app.dravodor.deck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.dravodor.deck.player.DravodorPlayerService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppEvents;

/**
 * The program's start in its host: the app from the manifest, the player service started and bound,
 * the launcher activity through create/start/resume, frames run; the screen is saved as start.png
 * under the screenshot.dir folder (target/ by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startsTheDeckScreen() throws Exception {
        DravodorApp app = (DravodorApp) RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, DravodorPlayerService.class).setAction("app.dravodor.deck.LOCAL_BIND");
        ServiceController<DravodorPlayerService> service = Robolectric.buildService(DravodorPlayerService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DravodorPlayerService.class), service.get().onBind(bind));

        DravodorActivity activity = Robolectric.buildActivity(DravodorActivity.class).create().start().resume().visible().get();
        assertEquals(DravodorPlayerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The settings are read on an IO thread: run frames until the first start-up job has applied them.
        for (int i = 0; i < 300 && AppEvents.enabledFlag == null; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertSame(service.get(), activity.playerService.getValue());
        assertNotNull(AppEvents.enabledFlag);
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File dir = new File(System.getProperty("screenshot.dir", "target"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        service.destroy(); // the session id is unique per process: the service gives it back
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < shot.getHeight(); y += 8) {
            for (int x = 0; x < shot.getWidth(); x += 8) {
                colours.add(shot.getPixel(x, y));
            }
        }
        // A drawn deck body has many shades; an empty host view has one.
        assertTrue("deck screen drawn", colours.size() > 8);
    }
}
