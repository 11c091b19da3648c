/*
 * Defaults that treat this as a single element: a returns function.h(object, this), and b unboxes
 * callback.b(this) as a Boolean.
 */
package unnamed;

public interface ValueKey extends ModifierBridge {
    @Override
    default Object a(TwoArgLambda function, Object object) {
        return function.h(object, this);
    }

    @Override
    default boolean b(OneArgFunction callback) {
        return (Boolean) callback.b(this);
    }
}
