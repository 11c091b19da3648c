package unnamed;

/** Told of each step of travel along a traced route (one tick per few percent of the width). */
public interface TraceController {
    void tick();
}
