package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets of one host view (WindowInsetsHolder): the safe-drawing insets (system bars,
 * display cutout, keyboard) in px, kept in a snapshot state that the view's insets listener
 * updates, so padding by them relayouts. safeDrawing/safe are all sides, top/sides/bottom parts.
 */
public final class InsetOps extends WindowInsetsHolder {
    final MutableValueState values = StateFactory.mutableStateOf(InsetValues.NONE);
    public final Insets safeDrawing = new Insets(this, Insets.ALL);
    public final Insets safe = safeDrawing;
    public final Insets top = new Insets(this, Insets.TOP);
    public final Insets sides = new Insets(this, Insets.LEFT | Insets.RIGHT);
    public final Insets bottom = new Insets(this, Insets.BOTTOM);

    InsetOps(View view) {
        l = safeDrawing;
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            update(insets);
            return v.onApplyWindowInsets(insets);
        });
        if (view.getRootWindowInsets() != null) update(view.getRootWindowInsets());
        view.requestApplyInsets();
    }

    void update(WindowInsets insets) {
        android.graphics.Insets i = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout()
                | WindowInsets.Type.ime());
        InsetValues next = InsetValues.of(i.left, i.top, i.right, i.bottom);
        if (!next.equals(values.getValue())) values.setValue(next);
    }

    /** The holder of the host view this composition runs in (made on first use). */
    public static InsetOps current(Object composer) {
        View view = (View) ((Composer) composer).consume(TouchLocals.CURRENT);
        synchronized (InsetsRegistry.VIEWS) {
            InsetOps holder = (InsetOps) InsetsRegistry.VIEWS.get(view);
            if (holder == null) {
                holder = new InsetOps(view);
                InsetsRegistry.VIEWS.put(view, holder);
            }
            return holder;
        }
    }

    public static UiModifier shadow(Object modifier, float elevation, Object shape) {
        return WindowInsetsHolder.shadow(modifier, elevation, shape);
    }
}
