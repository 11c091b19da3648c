package unnamed;

/** Another name of the no-argument function type. */
public interface ActionCallback extends Action {
}
