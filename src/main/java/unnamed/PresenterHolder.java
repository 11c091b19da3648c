package unnamed;

import android.view.View;

/** What a host view has once attached: its lifecycle owner and the view itself. */
public final class PresenterHolder {
    public final ComposeOwner owner;
    public final View view;

    public PresenterHolder(ComposeOwner owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public ComposeOwner getOwner() {
        return owner;
    }
}
