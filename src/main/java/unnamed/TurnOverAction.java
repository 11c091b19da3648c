package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * TURN OVER on the maintenance bench (kind 3): stops a spinning hub, turns the cassette to its other
 * side and counts the wound tape from that side's start (what is wound on A is still to come on B).
 */
public final class TurnOverAction implements Action {
    private final LibraryTape tape;
    private final DeckOptions sounds;
    private final ValueState flingJob;
    private final ValueState side;
    private final FloatState wind;
    public final byte kind;

    public TurnOverAction(LibraryTape tape, DeckOptions sounds, ValueState flingJob, ValueState side, FloatState wind, byte kind) {
        this.tape = tape;
        this.sounds = sounds;
        this.flingJob = flingJob;
        this.side = side;
        this.wind = wind;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Job job = (Job) flingJob.getValue();
        if (job != null) job.cancel(null);
        ShapeKind next = side.getValue() == ShapeKind.A ? ShapeKind.B : ShapeKind.A;
        float length = tape.sideLength(next) / 1000f;
        wind.setFloatValue(Math.max(0f, length - wind.getFloatValue()));
        side.setValue(next);
        sounds.play(DeckOptions.KEY_DOWN);
        return Unit.INSTANCE;
    }
}
