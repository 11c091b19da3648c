package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The session's binder for controllers (media3's session stub): a connected controller's commands
 * run on the main thread against the session's player; results go back to the controller.
 */
public final class SessionController extends Binder implements SessionConnector, IInterface, StepHost {
    public final SessionCore core;
    public final ControllerRegistry services;

    public final java.util.Set pendingControllers = new java.util.HashSet();

    public SessionController(SessionCore core) {
        this.core = core;
        this.services = core.controllers;
    }

    @Override
    public java.util.Set getPendingControllers() {
        return pendingControllers;
    }

    @Override
    public ControllerRegistry getControllers() {
        return services;
    }

    @Override
    public ControllerState adjustPlayerInfo(ControllerState state) {
        PlaybackStatus latest = ((SessionImpl) core.legacyStub.compat.primary).playbackState;
        return latest == state.primaryState ? state : new ControllerState(latest, state.detailState);
    }

    @Override
    public ControllerState filterPlayerInfo(ControllerState state) {
        return new ControllerState(state.primaryState, state.detailState);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Commands a controller queued are posted already; once they ran, the session state is republished. */
    public void flushCommandQueue(ControllerCallback caller) {
        core.applicationHandler.post(core::refresh);
    }

    public void play(ControllerInfo controller) {
        core.applicationHandler.post(() -> core.command(controller, 1));
    }

    public void pause(ControllerInfo controller) {
        core.applicationHandler.post(() -> core.command(controller, 2));
    }

    public void stop(ControllerInfo controller) {
        core.applicationHandler.post(() -> core.command(controller, 3));
    }

    public void seekToNext(ControllerInfo controller) {
        core.applicationHandler.post(() -> core.command(controller, 9));
    }

    public void seekToPrevious(ControllerInfo controller) {
        core.applicationHandler.post(() -> core.command(controller, 7));
    }

    /** Runs a command task for a connected controller whose record allows the command. */
    public void dispatchCommand(Measurer controller, int seq, int commandCode, ContentBlock task) {
        ControllerRecord record = services.sequencerFor(controller);
        if (record == null) {
            return;
        }
        if (!record.filter.matches(commandCode)) {
            sendError(controller, seq);
            return;
        }
        core.applicationHandler.post(() -> {
            core.command((ControllerInfo) controller, commandCode);
            task.invoke(core, controller, seq);
        });
    }

    /** A session command from the controller with this callback: runs if its record allows the code. */
    public void sendCommand(ResultCallback caller, int seq, Object args, int commandCode, ContentBlock task) {
        Measurer controller = services.findByCallback(caller);
        if (controller == null) {
            return;
        }
        if (!services.sequencerFor(controller).filter.matches(commandCode)) {
            sendResult(null, controller, seq, new SessionResult(-4));
            return;
        }
        core.applicationHandler.post(() -> task.invoke(core, controller, seq));
    }

    public void sendError(Measurer controller, int seq) {
        sendResult(null, controller, seq, new SessionResult(-2));
    }

    /** Hands the result to the controller's callback; a dead controller is only logged. */
    public static void sendResult(ServiceHandler session, Measurer controller, int seq, SessionResult result) {
        Object callback = ((ControllerInfo) controller).callback;
        if (callback instanceof ResultCallback) {
            try {
                ((ResultCallback) callback).onResult(result, seq);
            } catch (RemoteException e) {
                CommonUtils.logError("MediaSessionStub", "Failed to send result to " + controller, e);
            }
        }
    }

    /** A predefined command's task, whose result goes back to the controller. */
    public static ContentBlock wrapCallable(CommandCallable callable) {
        return new DispatchingInvoker(callable, (byte) 1);
    }
}
