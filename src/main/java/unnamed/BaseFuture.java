package unnamed;

/** Another name of the tree's listenable future (FutureBase implements it). */
public interface BaseFuture extends RunnableFutureImpl {
}
