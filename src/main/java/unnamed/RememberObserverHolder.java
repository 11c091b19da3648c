package unnamed;

import androidx.compose.runtime.RememberObserver;

/** A remembered RememberObserver as its slot holds it (minified name), apart from values stored by changed(). */
public final class RememberObserverHolder {
    public final RememberObserver value;

    public RememberObserverHolder(RememberObserver value) {
        this.value = value;
    }
}
