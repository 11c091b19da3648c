/*
 * Runs one custom command from a controller on the session side. run finds the controller entry
 * for the callback binder in the stub's registry, turns the custom command into a predefined one,
 * and either forwards a wrapped custom command with code 40010 or prepares the session and
 * dispatches by command code. Conversion failures and invalid commands answer the same sequence
 * number with result codes -3 and -6. Only the path through prepare() ends by marking the entry
 * complete in the registry.
 */
package unnamed;

import android.os.IBinder;

public final class MediaSessionCommandTask implements Runnable {
    public final SessionController sessionStub;
    public final IBinder callbackBinder;
    public final CustomCommand command;
    public final ServiceHandler session;
    public final int sequenceNumber;
    public final ResultCallback controllerInfo;

    public MediaSessionCommandTask(SessionController sessionStub, IBinder callbackBinder, CustomCommand command, ServiceHandler session, int sequenceNumber, ResultCallback controllerInfo) {
        this.sessionStub = sessionStub;
        this.callbackBinder = callbackBinder;
        this.command = command;
        this.session = session;
        this.sequenceNumber = sequenceNumber;
        this.controllerInfo = controllerInfo;
    }

    @Override
    public final void run() {
        CustomCommand command = this.command;
        String action = command.name;
        ServiceHandler session = this.session;
        int seq = this.sequenceNumber;
        SessionController sessionStub = this.sessionStub;
        ControllerRegistry services = sessionStub.services;
        Measurer measurer = services.findKey(this.callbackBinder);
        // Stops without sending any result when the binder maps to no entry or the entry is no
        // longer registered.
        if (measurer == null || !services.hasEntry(measurer)) {
            return;
        }
        PredefinedCommand predefinedCommand;
        // A conversion failure arrives as a RuntimeException; it is logged and still answered
        // under the same sequence number seq, with code -3.
        try {
            predefinedCommand = PredefinedCommand.fromCustom(command);
        } catch (RuntimeException e2) {
            ChoiceComparator.logError("MediaSessionStub", "Failed to convert predefined custom command: " + action, e2);
            SessionController.sendResult(session, measurer, seq, new SessionResult(-3));
            return;
        }
        Object argument = predefinedCommand.argument;
        int commandCode = predefinedCommand.commandCode;
        if (!predefinedCommand.isValid()) {
            ChoiceComparator.logWarning("MediaSessionStub", "Can't execute predefined custom command: " + action);
            SessionController.sendResult(session, measurer, seq, new SessionResult(-6));
            return;
        }
        // A predefined command that wraps a custom command goes out through sendCommand with code
        // 40010 and returns before prepare() and complete(); since rejected is still false here,
        // the check passes only when the wrapped command's own code is 40010.
        CustomCommand customCommand = predefinedCommand.command;
        boolean rejected = false;
        if (customCommand != null) {
            Assertions.check(customCommand.code == 40010 ? true : rejected);
            CommandCallable callable = new CommandCallable(predefinedCommand);
            DispatchingInvoker invoker = new DispatchingInvoker(callable, (byte) 1);
            sessionStub.sendCommand(this.controllerInfo, seq, null, 40010, invoker);
            return;
        }
        // Called before session.settings is read, so the settings seen below are those available
        // after preparing.
        session.prepare();
        ServiceSettings serviceSettings = session.settings;
        // Only command code 1 can be rejected: a null argument rejects it when the settings report
        // not enabled; otherwise the argument, cast to Boolean, decides, so Boolean.TRUE rejects
        // it.
        if (commandCode == 1) {
            if (argument == null) {
                if (!serviceSettings.isEnabled()) {
                    rejected = true;
                }
            } else {
                rejected = (Boolean) argument;
            }
        }
        if (rejected) {
            sessionStub.sendError(measurer, seq);
        } else if (commandCode == 31) {
            // Code 31 expects a ParcelizedHolder as its argument; it is wrapped in a
            // MediaPlayerWrapper and combined with a Releaser through a Converter before dispatch.
            ParcelizedHolder parcelizedHolder = (ParcelizedHolder) argument;
            MediaPlayerWrapper mediaPlayerWrapper = new MediaPlayerWrapper(parcelizedHolder, (byte) 23);
            Releaser releaser = new Releaser((byte) 28);
            Converter converter = new Converter(mediaPlayerWrapper, releaser, (byte) 17);
            sessionStub.dispatchCommand(measurer, seq, 31, new DispatchingInvoker(converter, (byte) 1));
        } else {
            sessionStub.dispatchCommand(measurer, seq, commandCode, SessionController.wrapCallable(new CommandCallable(predefinedCommand)));
        }
        // Reached on every path that passed prepare(), including the rejection path that sends an
        // error.
        services.complete(measurer);
    }
}
