package unnamed;

/** A lazy grid's state (LazyGridState): a lazy list state whose items sit in lines of cells. */
public final class GridScrollState extends PairValue {
}
