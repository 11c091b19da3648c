package unnamed;

/** NodeVector under the name some callers use. */
public class MutableVector extends NodeVector {
    public MutableVector(Object[] content) {
        super(content);
    }
}
