package unnamed;

import android.view.View;

/** Routes a view's window insets to listener. */
public final class ViewAttach {
    private ViewAttach() {
    }

    public static void attach(View view, AttachListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
