package unnamed;

/** The list helpers' type (ListOps is the one). */
public interface ListHolder {
}
