/*
 * Loads a Kotlin reflection factory at class initialization. The full implementation class is used
 * when it is present and castable; otherwise the basic factory is used. createKClass wraps a Java
 * class in a class reference.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHolder {
    public static final ReflectionFactory FACTORY;

    static {
        ReflectionFactory fu = null;
        try {
            fu = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // A failed load or cast is swallowed, so FACTORY is never null.
        FACTORY = fu == null ? new ReflectionFactory() : fu;
    }

    public static KotlinClassRef createKClass(Class jClass) {
        FACTORY.getClass();
        return new KotlinClassRef(jClass);
    }
}
