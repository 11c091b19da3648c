package unnamed;

/** A focus target node as the focus search sees it: current() is its present value. */
public interface StringSource {

    Object current();
}
