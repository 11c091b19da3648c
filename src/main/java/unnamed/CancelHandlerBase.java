package unnamed;

/** A handler a cancellable continuation runs when it is cancelled (kotlinx's CancelHandler). */
public interface CancelHandlerBase extends kotlinx.coroutines.CancelHandler {
}
