/*
 * Looks up an Adapter for a class, or reports whether that class is supported.
 */
package unnamed;

public interface AdapterProvider {
    public Adapter findAdapter(Class clazz);

    public boolean isSupported(Class clazz);
}
