/*
 * Runnable that carries one of two jobs, chosen by which constructor set kind. Kind 0 removes a
 * subscription id from the connection record that a browser service keeps for a messenger's
 * binder. Kind 1 tells a view that an insets animation is starting, then starts its ValueAnimator.
 * The four Object fields hold different types per kind and are cast back in run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.IBinder;
import android.os.Messenger;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RemoveSubscriptionTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object data;
    public final Object extra;
    public final Object holder;

    @Override
    public final void run() {
        byte kind = this.kind;
        Object holder = this.holder;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                String str = (String) data;
                IBinder binder = ((Messenger) ((TaggedHolder) target).value).getBinder();
                BrowserService service = (BrowserService) ((TaggedHolder) holder).value;
                ConnectionRecord record = (ConnectionRecord) service.connections.get(binder);
                // An unknown binder only logs a warning and changes nothing.
                if (record == null) {
                    StringHelpers.logWarn("removeSubscription for callback that isn't registered id=", str, "MBServiceCompat");
                    return;
                }
                HashMap hashMap = record.subscriptions;
                BrowserService currentService = (BrowserService) ((TaggedHolder) holder).value;
                IBinder token = (IBinder) extra;
                boolean removed = false;
                try {
                    // A null token drops every subscription for the id. A non-null token removes
                    // only the entries holding that exact token object, compared with ==, and the
                    // id key is removed once its list is empty.
                    if (token == null) {
                        Object remove = hashMap.remove(str);
                        if (remove != null) {
                            removed = true;
                        }
                    } else {
                        List list = (List) hashMap.get(str);
                        if (list != null) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (token == ((TokenEntry) it.next()).token) {
                                    it.remove();
                                    removed = true;
                                }
                            }
                            if (list.isEmpty()) {
                                hashMap.remove(str);
                            }
                        }
                    }
                } finally {
                    // Runs whether or not the removal throws, so this task always leaves
                    // currentConnection null.
                    currentService.currentConnection = null;
                }
                // Reaching the warning means nothing matched, for example because the id was
                // absent or no entry carried the token.
                if (removed) {
                    return;
                }
                KotlinRuntimeHelpers.logWarning("MBServiceCompat", "removeSubscription called for " + str + " which is not subscribed");
                return;
            default:
                View view = (View) target;
                InsetsAnimation renderListener = (InsetsAnimation) data;
                ObjectPair bounds = (ObjectPair) extra;
                // Listeners get the start callback before the animator begins running.
                InsetsAnimationDispatcher.dispatchStart(view, renderListener, bounds);
                ValueAnimator animator = (ValueAnimator) holder;
                animator.start();
                return;
        }
    }

    public RemoveSubscriptionTask(TaggedHolder holder, TaggedHolder target, String data, IBinder extra) {
        this.kind = 0;
        this.holder = holder;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    public RemoveSubscriptionTask(View target, InsetsAnimation data, ObjectPair extra, ValueAnimator holder) {
        this.kind = 1;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.holder = holder;
    }
}
