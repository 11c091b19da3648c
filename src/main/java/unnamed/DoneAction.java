package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * DONE on the maintenance bench (kind 1): stops a spinning hub and hands onDone where the tape was
 * left: its side and the wound position (wind is in seconds, the position in ms).
 */
public final class DoneAction implements Action {
    private final Callback onDone;
    private final ValueState flingJob;
    private final ValueState side;
    private final FloatState wind;
    public final byte kind;

    public DoneAction(Callback onDone, ValueState flingJob, ValueState side, FloatState wind, byte kind) {
        this.onDone = onDone;
        this.flingJob = flingJob;
        this.side = side;
        this.wind = wind;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Job job = (Job) flingJob.getValue();
        if (job != null) job.cancel(null);
        onDone.invoke(new Position((ShapeKind) side.getValue(), (long) (wind.getFloatValue() * 1000f)));
        return Unit.INSTANCE;
    }
}
