/*
 * Runs one of two long-lived coroutines for the player service, picked by kind. Kind 0 collects
 * the deck's state flow and redraws the widgets for each value. Kind 1 registers a battery
 * receiver, applies the current battery intent at once, then suspends until cancelled.
 * invokeSuspend is a one-step state machine: label 0 starts the work, and label 1 is a resumption
 * that just finishes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.dravodor.deck.player.DravodorPlayerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The service's own watchers while it runs: 0 redraws the home-screen widgets on each deck
 * change, 1 keeps the deck's battery lamp on the phone's battery level.
 */
public final class ServiceStateJob extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final DravodorPlayerService service;
    public final byte kind;
    /**
     * 0 until the work starts and 1 afterwards, so a resumption never starts the work a second
     * time.
     */
    public int label;
    /**
     * Set only by kind 1, and unregistered when the job resumes with a failure such as
     * cancellation.
     */
    public BroadcastReceiver receiver;

    public ServiceStateJob(DravodorPlayerService service, Continuation completion, byte kind) {
        super(2, completion);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance, so label and receiver start unset.
        return new ServiceStateJob(service, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ServiceStateJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Unregistering has to come first, because throwOnFailure rethrows and would skip it.
        if (receiver != null && result instanceof kotlin.Result.Failure) {
            service.unregisterReceiver(receiver);
        }
        ResultKt.throwOnFailure(result);
        if (label == 1) {
            return Unit.INSTANCE;
        }
        label = 1;
        if (kind == 0) {
            FlowCollector redraw = (value, k) ->
                    service.mediaSessionHelper.refreshWidgets((CassetteDeck) value, (Continuation) k);
            return ((Flow) service.getDeck().state).collect(redraw, this);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setBattery(intent);
            }
        };
        // registerReceiver returns the sticky battery intent, or null, so the lamp is set before
        // the first broadcast arrives.
        setBattery(service.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        return DelayKt.awaitCancellation(this);
    }

    void setBattery(Intent intent) {
        if (intent == null) return;
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        // Skips intents with no level or a nonpositive scale, so the division below never divides
        // by zero.
        if (level < 0 || scale <= 0) return;
        // The percent is truncated: level 45 of scale 50 gives 90, and level 1 of scale 3 gives
        // 33.
        int percent = level * 100 / scale;
        StateHolder state = (StateHolder) service.getDeck().state;
        Object expected;
        // Retries if another writer changed the state between the read and compareAndSet, so no
        // concurrent update is lost.
        do {
            expected = state.getValue();
        } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null, null, 0L, null, false,
                null, null, percent, 0, false, false, null, null, false, 0.0F, 32639)));
    }
}
