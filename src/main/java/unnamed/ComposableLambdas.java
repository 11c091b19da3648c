package unnamed;

/** rememberComposableLambda, and Modifier.clip, as DeckPanels names them. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The composable lambda remembered at this point. A later call with a new block gives the
     * remembered lambda that block, so the places that ran it recompose with it.
     */
    public static ComposableBlock remember(int key, Object block, Object composer) {
        Composer c = (Composer) composer;
        Object v = c.rememberedValue();
        if (v == Composer.Empty) {
            v = new ComposableBlock(key, true, block);
            c.updateRememberedValue(v);
        } else {
            ((ComposableBlock) v).update(block);
        }
        return (ComposableBlock) v;
    }

    public static UiModifier clip(Object modifier, Object shape) {
        return Clips.clip(modifier, shape);
    }

    /** Runs a session task for a controller and hands its result to whenDone (the session's reply). */
    public static Object create(Scope session, Measurer controller, int seq, ContentBlock task, Callback whenDone) {
        Object result = task.invoke(session, controller, seq);
        whenDone.invoke(result);
        return result;
    }
}
