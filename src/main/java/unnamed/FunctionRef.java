package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference (kotlin's FunctionReferenceImpl), called through any of the tree's function
 * names: invoking it calls the named method of owner on receiver with the arguments. Equality is kotlin's
 * (same receiver, owner, name and signature). The kind byte only tells the call sites apart.
 */
public class FunctionRef extends FunctionReferenceImpl
        implements Func0, ActionCallback, Action0, Func1, Action1, UnaryFunction, UnaryCallback, Function2,
        BoundFunction, CallableRef {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callTarget(new Object[0]);
    }

    @Override
    public Object invoke(Object value) {
        return callTarget(new Object[] {value});
    }

    // Arity 2 is a suspend reference (value, continuation) to a plain method: the continuation is not passed.
    @Override
    public Object invoke(Object value, Object continuation) {
        return callTarget(new Object[] {value});
    }

    private Object callTarget(Object[] args) {
        Method target = null;
        for (Method method : getOwner() instanceof kotlin.jvm.internal.ClassBasedDeclarationContainer container
                ? container.getJClass().getMethods() : new Method[0]) {
            if (method.getName().equals(getName()) && method.getParameterCount() == args.length) {
                target = method;
                break;
            }
        }
        if (target == null) {
            throw new IllegalStateException("No method " + getSignature() + " for " + this);
        }
        try {
            Object result = target.invoke(getBoundReceiver(), args);
            return target.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException rethrow(Throwable error) {
        if (error instanceof RuntimeException runtime) {
            throw runtime;
        }
        if (error instanceof Error fatal) {
            throw fatal;
        }
        throw new RuntimeException(error);
    }
}
