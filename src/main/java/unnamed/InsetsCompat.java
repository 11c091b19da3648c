package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets as the inset-animation callback names them; WindowInsetsState is the class. */
public interface InsetsCompat {
    static InsetsCompat toCompat(WindowInsets insets, View view) {
        return new WindowInsetsState(insets);
    }

    WindowInsets toWindowInsets();
}
