package unnamed;

import androidx.compose.runtime.RememberObserver;

/** A remembered RememberObserver as its slot holds it (minified name), apart from values stored by changed(). */
public final class r31 {
    public final RememberObserver value;

    public r31(RememberObserver value) {
        this.value = value;
    }
}
