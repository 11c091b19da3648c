package unnamed;

/** NodeVector under the name some callers use. */
public class ObjectVector extends NodeVector {
    public ObjectVector(Object[] content) {
        super(content);
    }
}
