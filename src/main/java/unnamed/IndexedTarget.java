package unnamed;

/** Something that says whether it handles the item or event at an index. */
public interface IndexedTarget {
    boolean handles(int index);
}
