package unnamed;

/** The task run for a predefined command once the session has executed it: its result. */
public final class CommandCallable implements ContentBlock {
    public final PredefinedCommand command;

    public CommandCallable(PredefinedCommand command) {
        this.command = command;
    }

    @Override
    public Object invoke(Scope scope, Measurer controller, int seq) {
        return new SessionResult(command.isValid() ? 0 : -6);
    }
}
