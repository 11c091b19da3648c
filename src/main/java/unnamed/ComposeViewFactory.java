/*
 * Exposes constructorRef as the one shared instance. invoke casts its single argument to View, so
 * any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;

// Constructor reference that wraps the given View in a SensorListenerHolder.
public final class ComposeViewFactory extends FunctionReferenceImpl implements Callback {
    /**
     * Arity 1, the owner class and the JVM constructor signature describe the referenced
     * constructor to FunctionReferenceImpl.
     */
    public static final ComposeViewFactory constructorRef = new ComposeViewFactory(1, SensorListenerHolder.class,
            "<init>", "<init>(Landroid/view/View;)V", 0);

    public ComposeViewFactory(int receiver, Class owner, String name, String signature, int deg) {
        super(receiver, owner, name, signature, deg);
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        return new SensorListenerHolder(view);
    }





}
