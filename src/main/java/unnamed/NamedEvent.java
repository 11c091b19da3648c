package unnamed;

/** An event known by its name, posted to a state that reacts to it. */
public final class NamedEvent {
    public final String name;

    public NamedEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "NamedEvent(" + name + ')';
    }
}
