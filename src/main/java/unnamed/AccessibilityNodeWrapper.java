package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** A wrapped platform accessibility node info. */
public final class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
