/*
 * Obtains the Unsafe singleton once, by reflection on its private static field, and wraps
 * object-field reads and writes at a raw offset.
 */
package unnamed;

/** sun.misc.Unsafe, for field reads and writes at an offset. */
public final class UnsafeAccess {
    public static final sun.misc.Unsafe UNSAFE;

    static {
        try {
            java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes class initialisation fail, so no caller ever sees a null
            // UNSAFE.
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }

    public static Object getObject(long offset, Object owner) {
        return UNSAFE.getObject(owner, offset);
    }

    public static void putObject(Object owner, long offset, Object value) {
        UNSAFE.putObject(owner, offset, value);
    }
}
