/*
 * A function reference that takes a WindowLayoutInfo, checks it for null, passes it to the
 * MulticastConsumer receiver, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

public final class WindowLayoutConsumer extends FunctionReferenceImpl implements Callback {
    public WindowLayoutConsumer(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other type, and getClass rejects null before
        // accept is called.
        WindowLayoutInfo p0 = (WindowLayoutInfo) obj;
        ((Object) p0).getClass();
        ((MulticastConsumer) this.receiver).accept(p0);
        return UnitHolder.unit;
    }
}
