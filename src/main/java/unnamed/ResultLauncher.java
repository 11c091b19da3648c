/*
 * Holds a registry, a key and a contract; launch looks up the key's request code and asks the
 * registry to start the activity, first marking the key as launched so that dispatchResult hands
 * the result straight to the callback.
 */
package unnamed;

/** ActivityResultLauncher: starts its registered key's activity; the result goes to the key's callback. */
public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        Integer code = (Integer) registry.keyToCode.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(code, contract, input);
        } catch (RuntimeException e) {
            // The mark is undone when starting fails, so dispatchResult does not send a later
            // result to the callback for a launch that never started.
            registry.launchedKeys.remove(key);
            throw e;
        }
    }
}
