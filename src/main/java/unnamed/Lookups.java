package unnamed;

/** Predicates picking widget (Glance) modifier elements: FIRST clickable ones, SECOND clicks. */
public final class Lookups {
    public static final Callback FIRST = element -> element instanceof Clickable;
    public static final Callback SECOND = element -> element instanceof Click;

    private Lookups() {
    }
}
