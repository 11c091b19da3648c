package unnamed;

/** Something sorted by its order number (MultiComparator kinds 5 and 6 read the field). */
public abstract class Ordered {
    public int order;
}
