package unnamed;

/** The scope an operation's elements are spread in (compose's slot writer for the operation). */
public interface SpreadScope {
}
