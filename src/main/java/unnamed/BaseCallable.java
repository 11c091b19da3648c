package unnamed;

/** A result that is delivered once; deliver keeps the value for whoever reads it. */
public abstract class BaseCallable {
    public Object delivered;

    public void deliver(Object value) {
        this.delivered = value;
    }
}
