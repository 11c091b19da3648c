package unnamed;

/** Minified kotlin IndexedValue: an element b with its position a. */
public final class sd1 {
    public final int a;
    public final Object b;

    public sd1(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sd1 && ((sd1) other).a == a && java.util.Objects.equals(((sd1) other).b, b);
    }

    @Override
    public int hashCode() {
        return a * 31 + java.util.Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + a + ", value=" + b + ")";
    }
}
