package com.amplitude.android.plugins;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.amplitude.core.platform.Plugin;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AnalyticsClient;
import unnamed.FrustrationDetector;
import unnamed.InteractionTracker;
import unnamed.LifecycleEventHandler;
import unnamed.SessionWrapper;

/**
 * Replaces the SDK's Android lifecycle plugin, which the app reads through its minified members
 * (n, o, p, g, h, i, l, h(), g(), i(Activity)). It follows the app's activities: the first start
 * and the last stop go to the app's LifecycleEventHandler, which tracks "Application Opened" and
 * "Application Backgrounded" (and flushes); started activities are kept (i) for screen tracking.
 */
public final class AndroidLifecyclePlugin implements Plugin, Application.ActivityLifecycleCallbacks {
    /** Which lifecycle events to track: b app lifecycles, c screen views, e interaction options. */
    public static final class Options {
        public boolean b = true;
        public boolean c;
        public final Set e = new LinkedHashSet();
    }

    /** What events are tracked on, and the app's package info (read once). */
    public static final class EventUtils {
        public final Object amplitude;
        public final Object packageInfoHolder;

        public EventUtils(Object amplitude, Object packageInfoHolder) {
            this.amplitude = amplitude;
            this.packageInfoHolder = packageInfoHolder;
        }
    }

    public final AnalyticsClient androidAmplitude;
    public final Options options = new Options();
    public final EventUtils defaultEventUtils;
    public final PackageInfo packageInfo;
    // Install/update check done; previous version name and build from the last run.
    public boolean n;
    public String o;
    public String p;
    public FrustrationDetector g;
    public InteractionTracker h;
    public final Map<String, WeakReference<Activity>> i = new LinkedHashMap<>();
    // The app was in the background before this start.
    public boolean l;
    public int started;
    // The app's handler of foreground/background changes (Opened, Backgrounded, the background flush).
    // The plugin feeds it itself, so it is alive at every change and no source (null) is ever asked.
    private final LifecycleEventHandler sessions = new LifecycleEventHandler(new WeakReference(this), null, (byte) 1);

    public AndroidLifecyclePlugin(AnalyticsClient client) {
        this.androidAmplitude = client;
        PackageInfo info;
        try {
            info = client.state.context.getPackageManager().getPackageInfo(client.state.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = new PackageInfo();
        }
        this.packageInfo = info;
        this.defaultEventUtils = new EventUtils(client, LazyKt.lazyOf(info));
        if (client.state.context instanceof Application) {
            ((Application) client.state.context).registerActivityLifecycleCallbacks(this);
        }
    }

    public Options h() {
        return options;
    }

    public AnalyticsClient g() {
        return androidAmplitude;
    }

    /** Tracks the activity as a viewed screen when screen views are on. */
    public void i(Activity activity) {
        if (options.c) {
            Map properties = new HashMap();
            properties.put("[Amplitude] Screen Name", activity.getTitle() == null ? activity.getLocalClassName() : activity.getTitle().toString());
            androidAmplitude.track("[Amplitude] Screen Viewed", properties);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        i.put(activity.getClass().getName(), new WeakReference(activity));
        if (started++ > 0) {
            return;
        }
        session(true);
        i(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started > 0) {
            return;
        }
        session(false);
    }

    /** Hands the app's move to the foreground or background to the app's own lifecycle handler. */
    private void session(boolean foreground) {
        SessionWrapper change = new SessionWrapper();
        change.foreground = foreground;
        change.timestamp = System.currentTimeMillis();
        BuildersKt.launch(androidAmplitude.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (Function2) (scope, continuation) -> sessions.emit(change, (Continuation) continuation));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        i.remove(activity.getClass().getName());
    }
}
