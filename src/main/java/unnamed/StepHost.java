package unnamed;

/**
 * A media session's command queue as the player-command dispatchers see it (SessionController):
 * a step runs a player command for a controller and then its task; the default step is play.
 */
public interface StepHost {
    void dispatchCommand(Measurer controller, int seq, int commandCode, ContentBlock task);

    void play(ControllerInfo controller);

    default void dispatchStep(Measurer controller, int seq, int commandCode, ContentBlock task) {
        dispatchCommand(controller, seq, commandCode, task);
    }

    default void dispatchDefault(Measurer controller, int seq) {
        play((ControllerInfo) controller);
    }

    /** The step's task, whose result goes back to the controller. */
    static ContentBlock wrapAction(StepAction action) {
        return new DispatchingInvoker(action, (byte) 1);
    }
}
