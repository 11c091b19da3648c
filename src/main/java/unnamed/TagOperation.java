package unnamed;

/** Base of the tag operations (SetTagOperation): one change to a set of tags. */
public abstract class TagOperation {
}
