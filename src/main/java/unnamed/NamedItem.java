/*
 * Base for named constants: the name passed to the constructor is kept and returned by toString.
 */
package unnamed;

public abstract class NamedItem implements NamedConstant {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
