/*
 * Base for reading and writing primitive values at offsets inside objects through sun.misc.Unsafe;
 * subclasses supply the typed get and put methods. isSupported checks by reflection that the
 * Unsafe instance has the methods needed for field offsets, array layout and int, long and object
 * access. It returns false when unsafe is null or a lookup throws. The byte passed as littleEndian
 * only chooses which support class logs the failure; both branches check the same methods.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {

    public final Unsafe unsafe;
    public final byte littleEndian;

    public MemoryAccessor(Unsafe unsafe, byte littleEndian) {
        this.littleEndian = littleEndian;
        this.unsafe = unsafe;
    }

    public boolean isSupported() {
        byte littleEndian = this.littleEndian;
        switch (littleEndian) {
            case 0:
                // getMethod throws for any missing method; every Throwable is caught and logged,
                // and the result is false.
                if (unsafe != null)
                    try {
                        Class<?> cls = unsafe.getClass();
                        Class<Long> longType = Long.TYPE;
                        // Methods are only looked up, never invoked, so true means they exist, not
                        // that they work on this runtime.
                        cls.getMethod("objectFieldOffset", new Class[]{Field.class});
                        cls.getMethod("arrayBaseOffset", new Class[]{Class.class});
                        cls.getMethod("arrayIndexScale", new Class[]{Class.class});
                        cls.getMethod("getInt", new Class[]{Object.class, longType});
                        cls.getMethod("putInt", new Class[]{Object.class, longType, Integer.TYPE});
                        cls.getMethod("getLong", new Class[]{Object.class, longType});
                        cls.getMethod("putLong", new Class[]{Object.class, longType, longType});
                        cls.getMethod("getObject", new Class[]{Object.class, longType});
                        cls.getMethod("putObject", new Class[]{Object.class, longType, Object.class});
                        return true;
                    } catch (Throwable e) {
                        UnsafeSupport.logMissingMethod(e);
                    }
                return false;
            default:
                if (unsafe != null)
                    try {
                        Class<?> cls = unsafe.getClass();
                        Class<Long> longType = Long.TYPE;
                        cls.getMethod("objectFieldOffset", new Class[]{Field.class});
                        cls.getMethod("arrayBaseOffset", new Class[]{Class.class});
                        cls.getMethod("arrayIndexScale", new Class[]{Class.class});
                        cls.getMethod("getInt", new Class[]{Object.class, longType});
                        cls.getMethod("putInt", new Class[]{Object.class, longType, Integer.TYPE});
                        cls.getMethod("getLong", new Class[]{Object.class, longType});
                        cls.getMethod("putLong", new Class[]{Object.class, longType, longType});
                        cls.getMethod("getObject", new Class[]{Object.class, longType});
                        cls.getMethod("putObject", new Class[]{Object.class, longType, Object.class});
                        return true;
                    } catch (Throwable e) {
                        UnsafeSupportLite.logMissingMethod(e);
                    }
                return false;
        }
    }

    /**
     * Argument order differs: getters take the offset first and then the object, while putters
     * take the object first.
     */
    public abstract byte getByte(long pos, Object obj);

    public abstract void putByte(Object obj, long pos, byte value);

    public abstract boolean getBoolean(long pos, Object obj);

    public abstract void putBoolean(Object obj, long pos, boolean value);

    public abstract float getFloat(long pos, Object obj);

    public abstract void putFloat(Object obj, long pos,
                                  float value);

    public abstract double getDouble(long pos, Object obj);

    /**
     * Endianness is reported by subclasses and is separate from the byte field set in the
     * constructor.
     */
    public abstract boolean isLittleEndian();

    public abstract void putDouble(Object obj, long pos,
                                   double value);
}
