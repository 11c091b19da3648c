package unnamed;

/** A started key's callback and contract (androidx CallbackAndContract): results are parsed and delivered through it. */
public final class LifecycleWrapper {
    public final ResultContract contract;
    public final ResultCallbackHolder callback;

    public LifecycleWrapper(ResultContract contract, ResultCallbackHolder callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
