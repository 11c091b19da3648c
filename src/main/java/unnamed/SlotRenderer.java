package unnamed;

/** A slot's content drawn with the click it reports (ComposeDispatchLambda kind 3): b(onClick, composer, changed). */
public interface SlotRenderer {
    void b(NoArgFunction onClick, Object composer, int changed);
}
