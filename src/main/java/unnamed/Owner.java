package unnamed;

/** The owner of a composed widget view: the binding that connects it to its host (null once unbound). */
public final class Owner {
    public Binding binding;
}
