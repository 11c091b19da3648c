package unnamed;

/** What a text field asks of an input session (its editor info and handlers), as the session runner passes it on. */
public interface SessionRequest {
}
