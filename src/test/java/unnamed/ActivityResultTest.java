/*
 * Tests ResultRegistry on a Robolectric activity: each test registers launchers by key against an
 * owner whose lifecycle it moves by hand, launches one, reads the request the shadow activity
 * recorded and feeds a result back through dispatchResult. Results must reach only the callback of
 * the launcher that asked, wait while the owner is not started, and arrive once when it starts
 * again; registering after start must fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Activity results: the picked folder or photo comes back to the launcher that asked (jobs 13, 20, 28). */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    private final LifecycleHost owner = new LifecycleHost() {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this, false);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    };
    private final LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
    private final ResultRegistry registry = new ResultRegistry(activity);

    @Test
    public void folderTreeComesBackToTheLauncherThatAsked() {
        List<Object> folders = new ArrayList<>();
        List<Object> photos = new ArrayList<>();
        ResultLauncher folder = registry.register("folder", owner, new ResultContract((byte) 0), folders::add);
        registry.register("photo", owner, new ResultContract((byte) 1), photos::add);
        // Registration comes before the owner starts, since registeringAfterStartIsRefused shows a
        // later one throws.
        lifecycle.setCurrentState(LifecycleState.RESUMED);

        folder.launch(null);
        // The recorded request carries the request code the registry chose, and that code is what
        // routes the result back to the folder callback.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.getAction());
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic");
        // Dispatching under that code is expected to be handled; the photo list staying empty
        // shows the other launcher got nothing.
        assertTrue(registry.dispatchResult(asked.requestCode, Activity.RESULT_OK, new Intent().setData(tree)));

        assertEquals(List.of(tree), folders);
        assertTrue(photos.isEmpty());
    }

    @Test
    public void photoPickedWhileStoppedArrivesOnceAtTheNextStart() {
        List<Object> photos = new ArrayList<>();
        ResultLauncher photo = registry.register("photo", owner, new ResultContract((byte) 1), photos::add);
        lifecycle.setCurrentState(LifecycleState.RESUMED);
        photo.launch(new MediaRequest());
        int code = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        // CREATED is below STARTED, so the result dispatched next must be held instead of
        // delivered.
        lifecycle.setCurrentState(LifecycleState.CREATED);

        Uri image = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7");
        registry.dispatchResult(code, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(photos.isEmpty());

        // Returning to RESUMED delivers the held result; leaving and returning again must not
        // repeat it, so the list holds the image just once.
        lifecycle.setCurrentState(LifecycleState.RESUMED);
        lifecycle.setCurrentState(LifecycleState.CREATED);
        lifecycle.setCurrentState(LifecycleState.RESUMED);
        assertEquals(List.of(image), photos);
    }

    @Test
    public void registeringAfterStartIsRefused() {
        lifecycle.setCurrentState(LifecycleState.STARTED);
        assertThrows(IllegalStateException.class,
                () -> registry.register("late", owner, new ResultContract((byte) 0), result -> { }));
    }
}
