package unnamed;

/** Handles one step (a measured value) of a spinner. */
public interface StepHandler {
    void handle(Measurer measurer, int value);
}
