package unnamed;

import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;

/**
 * The controllers connected to a session, looked up by controller (index/records) or by binder.
 * Changes happen on the main thread; the lock guards readers on other threads.
 */
public final class ControllerRegistry {
    public final Object lock = new Object();
    public final ArrayMapRef records = new ArrayMapRef();
    public final ArrayMapRef index = records;
    public final HashMap byBinder = new HashMap();

    public void addController(IBinder binder, ControllerEntry controller, CommandSet sessionCommands, PlayerCommandSet playerCommands) {
        synchronized (lock) {
            records.put(controller, new ControllerRecord(binder, controller, sessionCommands, playerCommands));
            byBinder.put(binder, controller);
        }
    }

    public boolean isConnected(Object controller) {
        synchronized (lock) {
            return records.get(controller) != null;
        }
    }

    public ControllerRecord sequencerFor(Object controller) {
        synchronized (lock) {
            return (ControllerRecord) records.get(controller);
        }
    }

    /** The records map is read by callers that hold no lock: only the main thread may do that. */
    public void verifyLock() {
        checkThread();
    }

    public void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper() && !Thread.holdsLock(lock)) {
            throw new IllegalStateException("Controllers are read off the main thread without the lock");
        }
    }

    /** A controller may act for the origin controller only while both are connected. */
    public boolean isAllowedFor(Measurer controller, ControllerInfo origin) {
        return isConnected(controller) && isConnected(origin);
    }

    public Measurer findKey(IBinder binder) {
        synchronized (lock) {
            return (Measurer) byBinder.get(binder);
        }
    }

    public Measurer findByCallback(Object callback) {
        synchronized (lock) {
            for (Object controller : records.keySet()) {
                if (((ControllerInfo) controller).callback == callback) {
                    return (Measurer) controller;
                }
            }
            return null;
        }
    }

    public boolean hasEntry(Measurer controller) {
        return isConnected(controller);
    }

    /** The controller's command is done: its record's sequence moves on. */
    public void complete(Measurer controller) {
        ControllerRecord record = sequencerFor(controller);
        if (record != null) {
            record.nextSequence();
        }
    }

    public void remove(Object controller) {
        synchronized (lock) {
            ControllerRecord record = (ControllerRecord) records.remove(controller);
            if (record != null) {
                byBinder.remove(record.binder);
            }
        }
    }
}
