/*
 * Keeps available and validated flags for a network and reacts when they change. update takes
 * flags for a Network and keeps the old ones where bits of i say so. It stores them only when that
 * Network equals the stored one, and calls b if either flag differed. b reports the state to the
 * AnalyticsClientView of the weakly held NetworkChangeCallback. a reads a ConnectivityChecker from
 * the lazy value, and i runs a NetworkStateUpdate for a NetworkState.
 */
package unnamed;

import android.content.Context;
import android.net.Network;

import java.lang.ref.WeakReference;

/**
 * The two Object fields change meaning with the constructor: Context with SynchronizedLazyImpl, Network with
 * WeakReference, or Measurer with ReportExecutorHolder. Each method casts for only one of these pairings.
 */
public final class NetworkListener implements ValueObserver {
    public final Object network;
    public final Object lazyState;
    public boolean isAvailable;
    public boolean isValidated;

public NetworkListener(Context context, boolean available, boolean validated) {
    context.getClass();
    this.network = context;
    this.isAvailable = available;
    this.isValidated = validated;
    NetworkStateInitializer callback = new NetworkStateInitializer(this, (byte) 1);
    this.lazyState = new SynchronizedLazyImpl(callback);
}

public NetworkListener(Network network, WeakReference weakReference, boolean available) {
    this.network = network;
    this.lazyState = weakReference;
    this.isAvailable = available;
    this.isValidated = false;
    // b runs once at construction, so the callback hears the initial state; with isValidated
    // false, an available network takes the available path.
    b();
}

public NetworkListener(ReportExecutorHolder lifecycle, Measurer measurer, boolean available, boolean validated) {
    this.lazyState = lifecycle;
    this.network = measurer;
    this.isAvailable = available;
    this.isValidated = validated;
}

/**
 * Bit 2 of i keeps the current isAvailable and bit 4 keeps the current isValidated. For example, i
 * = 6 keeps both, so changed is false and b is not called.
 */
public static void update(NetworkListener networkListener, Network network, boolean available, boolean validated, int i) {
    boolean changed;
    if ((i & 2) != 0) {
        available = networkListener.isAvailable;
    }
    if ((i & 4) != 0) {
        validated = networkListener.isValidated;
    }
    // A listener built with a Context or a Measurer fails this cast. An update for any other
    // Network changes nothing.
    if (((Network) networkListener.network).equals(network)) {
        if (networkListener.isAvailable == available && networkListener.isValidated == validated) {
            changed = false;
        } else {
            changed = true;
        }
        networkListener.isAvailable = available;
        networkListener.isValidated = validated;
        if (changed) {
            networkListener.b();
        }
    }
}

public final ConnectivityChecker a() {
    return (ConnectivityChecker) ((SynchronizedLazyImpl) this.lazyState).getValue();
}

public final void b() {
    NetworkChangeCallback alphaApplicationModule = (NetworkChangeCallback) ((WeakReference) this.lazyState).get();
    // Nothing happens once the NetworkChangeCallback has been collected.
    if (alphaApplicationModule == null) {
        return;
    }
    AnalyticsClientView alphaSingleton = alphaApplicationModule.a;
    // Only available and not validated takes this path. For example, when both are true it logs
    // onNetworkUnavailable and sets p to TRUE.
    if (this.isAvailable && !this.isValidated) {
        alphaSingleton.f().d("AndroidNetworkListener, onNetworkAvailable.");
        alphaSingleton.a_2.p = Boolean.FALSE;
        MiscShortcuts.launch(alphaSingleton.c, alphaSingleton.d, new ReconnectFlushJob(alphaSingleton, null, (byte) 0), 2);
        return;
    }
    alphaSingleton.f().d("AndroidNetworkListener, onNetworkUnavailable.");
    alphaSingleton.a_2.p = Boolean.TRUE;
}

@Override
public final void g(Throwable th) {
}

@Override
public final void i(Object obj) {
    NetworkState state = (NetworkState) obj;
    // Usable only with the ReportExecutorHolder constructor. The current flags are copied into the
    // update when it is built.
    NetworkReportExecutor executor = ((ReportExecutorHolder) this.lazyState).i;
    Measurer measurer = (Measurer) this.network;
    boolean available = this.isAvailable;
    boolean validated = this.isValidated;
    NetworkStateUpdate networkCallback = new NetworkStateUpdate(this, state, available, validated, measurer);
    executor.getClass();
    // The NetworkStateUpdate runs directly on the calling thread.
    networkCallback.run();
}
}
