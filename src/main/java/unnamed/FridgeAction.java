package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/** PUT IN THE FRIDGE on the maintenance bench (kind 0): stops a spinning hub and shows the fridge dialog. */
public final class FridgeAction implements Action {
    private final ValueState flingJob;
    private final ValueState dialogVisible;
    public final byte kind;

    public FridgeAction(ValueState flingJob, ValueState dialogVisible, byte kind) {
        this.flingJob = flingJob;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Job job = (Job) flingJob.getValue();
        if (job != null) job.cancel(null);
        dialogVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
