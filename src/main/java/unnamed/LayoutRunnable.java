package unnamed;

import kotlin.jvm.functions.Function2;

/** The composable body a presenter sets on its composition (kind 13): it composes the given content. */
public final class LayoutRunnable implements Function2 {
    public final Presenter presenter;
    public final PresenterHolder holder;
    public final Object content;
    public final byte kind;

    public LayoutRunnable(Presenter presenter, PresenterHolder holder, Object content, byte kind) {
        this.presenter = presenter;
        this.holder = holder;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) content).invoke(composer, changed);
    }
}
