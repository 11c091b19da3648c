/*
 * Performs one of several activity-bound actions chosen by the kind byte, returning either Unit or
 * an object it builds. Kinds 0 to 4 support startup: reporting fully drawn, wrapping that report
 * for the fully-drawn executor, registering a ready listener, creating the ViewModel factory and
 * creating the ViewModel holder. Kinds 5 to 7 log first-run events and open settings, and any
 * other kind builds the screen content. Both a() and invoke() reach the same switch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.dravodor.deck.DravodorActivity;

import java.util.LinkedHashSet;

public final class DravodorActivityTask implements Action, NoArgFunction {
    public final byte kind;
    public final DravodorActivity activity;

    public DravodorActivityTask(DravodorActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Kinds 5..7 are the deck screen's first-run actions, which ComposeDispatchLambda sees as NoArgFunction. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit done = Unit.INSTANCE;
        DravodorActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.reportFullyDrawn();
                return done;
            case 1:
                // Returns a runner that pairs the activity's fully-drawn executor with a kind 0
                // task, so the report is made through that executor rather than here.
                return new ActionRunner(activity.fullyDrawnExecutor, new DravodorActivityTask(activity, (byte) 0));
            case 2: {
                ReadyListener readyListener = new ReadyListener();
                Registry registry = ((HolderState) ((ViewModelHolder) activity.holder.getValue()).state.getValue()).registry;
                // The notifier hears about the listener only when the set actually added it.
                if (((LinkedHashSet) registry.listeners).add(readyListener)) {
                    ((RegistryNotifier) registry.notifier).onAdded(registry, readyListener, -1);
                }
                return readyListener;
            }
            case 3: {
                // Getting new ViewModelFactory instance.
                Bundle extras = null;
                Application application = activity.getApplication();
                // The extras stay null when the activity has no intent.
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                }
                return new ViewModelFactory(application, activity, extras);
            }
            case 4: {
                ViewModelHolder holder = new ViewModelHolder(new ActivityRunnable(activity, (byte) 8));
                // On Android 13 and above the holder is attached on the main thread.
                if (Build.VERSION.SDK_INT >= 33) {
                    Looper mainLooper1 = Looper.getMainLooper();
                    Looper mainLooper2 = Looper.myLooper();
                    // Off the main thread, the attachment is posted to the main looper; on it, an
                    // observer is added directly. Below API 33 the holder is returned unattached.
                    if (!Intrinsics.areEqual(mainLooper2, mainLooper1)) {
                        new Handler(
                                Looper.getMainLooper()).post(new MainThreadPost(activity, holder, (byte) 7));
                    } else {
                        activity.dispatcher.addObserver(new ViewModelPost(holder, activity));
                    }
                }
                return holder;
            }
            case 5: {
                Uri launchUri = DravodorActivity.LAUNCH_URI;
                activity.logEvent("FirstRun.coverScreenPrompt",
                        new LabeledButton("action", "openedSettings"));
                // Opens the display settings, falling back to the general settings screen.
                Object result;
                // A failure of the first attempt is captured as a result value, and only then is
                // the general settings screen tried. A failure there is swallowed, and the case
                // returns Unit either way.
                try {
                    activity.startActivity(new Intent("android.settings.DISPLAY_SETTINGS"));
                    result = done;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                if (Results.exceptionOrNull(result) != null) {
                    try {
                        activity.startActivity(new Intent("android.settings.SETTINGS"));
                    } catch (Throwable e2) {
                    }
                }
                return done;
            }
            case 6:
                // The completion is logged only while pending is set. Clearing the flag afterwards
                // means a repeated call still posts the state task but logs nothing.
                if (activity.pending) {
                    activity.logEvent("FirstRun.done");
                }
                activity.pending = false;
                activity.getApp().session().post(new StateTask((byte) 3));
                return done;
            case 7: {
                Uri launchUri = DravodorActivity.LAUNCH_URI;
                activity.logEvent("Hatch.opened");
                return done;
            }
            default:
                return HashColor.buildContent(activity);
        }
    }
}
