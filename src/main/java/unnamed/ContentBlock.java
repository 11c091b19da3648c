package unnamed;

/** A task a session runs for a controller's command (session, controller, sequence number). */
public interface ContentBlock {
    Object invoke(Scope session, Measurer controller, int seq);
}
