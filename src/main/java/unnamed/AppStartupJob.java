/*
 * A suspend lambda that feeds one app flow, picked by kind, to a reporting action for as long as
 * the app runs. invokeSuspend picks the source flow and the SuspendingStep mode, drops repeated
 * values with distinctUntilChanged, and passes each remaining value to the action. label records
 * that collecting has begun, so a later resumption only finishes the job.
 */
package unnamed;

import app.dravodor.deck.DravodorApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app's start-up jobs, for its whole life: 0 switches usage stats as the setting says,
 * 1 reports the settings' user properties, 2 reports each library scan.
 */
public final class AppStartupJob extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final DravodorApp app;
    public final byte kind;
    public int label;

    public AppStartupJob(DravodorApp app, Continuation completion, byte kind) {
        // Arity 2: the scope and the completion continuation.
        super(2, completion);
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh frame with the same app and kind, starting at label 0.
        return new AppStartupJob(app, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AppStartupJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** The upstream flow as SuspendingStep(mode) turns each value. */
    static Flow step(Flow upstream, int mode) {
        // Nothing runs until collect is called; each upstream value then passes through a
        // SuspendingStep of this mode before it reaches the downstream collector.
        return new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return upstream.collect(new SuspendingStep(collector, (byte) mode), continuation);
            }
        };
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows any failure handed in on resumption before label is read.
        ResultKt.throwOnFailure(result);
        // Label 1 means collect was already started and has now come back to this frame, so the
        // job is done.
        if (label == 1) {
            return Unit.INSTANCE;
        }
        // Set before collecting, so that a resumption takes the branch above instead of
        // subscribing again.
        label = 1;
        Flow settings = (Flow) app.getHub().cache;
        Flow values;
        Function2 action;
        switch (kind) {
            case 0 -> {
                values = step(settings, 2);
                action = new AnalyticsEnabledToggle();
            }
            case 1 -> {
                values = step(settings, 3);
                action = AnalyticsEventLogger.SETTINGS_EVENT;
            }
            default -> {
                // Any kind other than 0 or 1 lands here; the library flow passes through mode 1
                // and then mode 4.
                values = step(step(app.getLibrary().library, 1), 4);
                action = AnalyticsEventLogger.LIBRARY_SCAN_EVENT;
            }
        }
        Function2 report = action;
        FlowCollector collector = (value, k) -> report.invoke(value, k);
        // Consecutive equal values are dropped, so a settings emission that leaves the mapped
        // value unchanged is not reported twice; this frame is the continuation.
        return FlowKt.distinctUntilChanged(values).collect(collector, this);
    }
}
