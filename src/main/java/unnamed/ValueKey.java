package unnamed;

public interface ValueKey extends l72 {
    @Override
    default Object a(r21 function, Object object) {
        return function.h(object, this);
    }

    @Override
    default boolean b(d21 callback) {
        // The result is unboxed, so a null result throws NullPointerException.
        return (Boolean) callback.b(this);
    }
}
