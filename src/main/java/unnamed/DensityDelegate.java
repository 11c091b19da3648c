/*
 * Supplies density, font scale, layout direction and a width from one of two sources chosen by
 * kind. Kind 0 reads them from a layout node; any other kind reads them from an owner view's
 * density and root node. For kind 0, resolve finds a value for a float operator. It uses the
 * operator's own function if it has one. Otherwise it walks from the node up through its parents
 * to a stored value, setting up read observation on nodes that provide values lazily. The value
 * found is transformed into the calling node's coordinates. Other kinds defer to the superclass.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

public final class DensityDelegate
        extends FontScaleBase {
    /**
     * source is cast on every call, so its runtime type must match kind or a ClassCastException
     * follows.
     */
    public final byte kind;
    public final Object source;

    public DensityDelegate(Object source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float getDensity2() {
        switch (kind) {
            case 0: {
                LayoutNode layoutNode = (LayoutNode) source;
                return layoutNode.getDensity();
            }
            default: {
                OwnerImpl androidComposeView = (OwnerImpl) source;
                return androidComposeView.getDensity().getDensity();
            }
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (kind) {
            case 0: {
                LayoutNode layoutNode = (LayoutNode) source;
                return layoutNode.getLayoutDirection();
            }
            default: {
                OwnerImpl androidComposeView = (OwnerImpl) source;
                return androidComposeView.getComposeLayoutDirection();
            }
        }
    }

    @Override
    public final int getIntValue() {
        switch (kind) {
            case 0: {
                LayoutNode layoutNode = (LayoutNode) source;
                return layoutNode.getMeasuredWidth();
            }
            default: {
                OwnerImpl androidComposeView = (OwnerImpl) source;
                // For a non-zero kind the width is the root node's measured width.
                return androidComposeView.getRoot().layoutDelegate.measureDelegate.width;
            }
        }
    }

    @Override
    public final float getFontScale() {
        switch (kind) {
            case 0: {
                LayoutNode layoutNode = (LayoutNode) source;
                return layoutNode.getFontScale();
            }
            default: {
                OwnerImpl androidComposeView = (OwnerImpl) source;
                return androidComposeView.getDensity().getFontScale();
            }
        }
    }

    @Override
    public float resolve(FloatOperator store) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function2 function2 = store.operation;
                // NaN means no value; it is what comes back when nothing is found or the node is
                // placing for alignment.
                float resolved = Float.NaN;
                if (function2 != null) {
                    // When the operator carries a function, its result for this delegate and NaN
                    // is returned directly, and no tree walk happens.
                    resolved = ((Number) function2.invoke(this, Float.NaN)).floatValue();
                } else {
                    LayoutNode proxy = (LayoutNode) source;
                    // While the node is placing for alignment, the walk is skipped and NaN is
                    // returned.
                    if (!proxy.isPlacingForAlignment) {
                        // The holder is a mutable cell, so the observer callback built below
                        // captures whichever node the walk is currently on.
                        ValueHolder holder = new ValueHolder();
                        holder.value = proxy;
                        // Walk up the parents until one of them has a value for this operator
                        while (true) {
                            float stored;
                            FloatArrayHolder capture = ((LayoutNode) holder.value).alignmentValues;
                            if (capture != null) {
                                // Alignment values are parallel key and value arrays, searched by
                                // operator; a missing key counts as NaN.
                                int idx = SearchUtils.indexOf((FloatOperator[]) capture.keys, store);
                                if (idx >= 0) {
                                    stored = ((float[]) capture.values)[idx];
                                } else {
                                    stored = Float.NaN;
                                }
                            } else {
                                stored = Float.NaN;
                            }
                            // On a hit, the calling node is recorded as a user of this operator on
                            // the providing node. The value is then mapped from the provider's
                            // coordinates to the caller's.
                            if (!Float.isNaN(stored)) {
                                ((LayoutNode) holder.value).recordUsage(proxy.getNode(), store);
                                return store.transform(stored, ((LayoutNode) holder.value).getCoordinates(), proxy.getCoordinates());
                            }
                            LayoutNode current = (LayoutNode) holder.value;
                            BinaryFunction provider = current.valueProvider;
                            if (provider != null) {
                                Callback predicate = current.providesFor;
                                // Only a node with a value provider whose predicate accepts this
                                // operator gets an observer and a chance to compute the value.
                                if (predicate != null && (boolean) predicate.invoke(store)) {
                                    LayoutNode ref = (LayoutNode) holder.value;
                                    SnapshotMap identityArraySet = ref.observerMap;
                                    // The observer map is created lazily and holds one
                                    // ObserverNode per operator. The node is reused on later
                                    // lookups, with its state refreshed to the current placement
                                    // key.
                                    if (identityArraySet == null) {
                                        long[] emptyGroup = ScatterMapConstants.EMPTY_GROUP;
                                        identityArraySet = new SnapshotMap();
                                        ref.observerMap = identityArraySet;
                                    }
                                    Object observerData = identityArraySet.get(store);
                                    if (observerData == null) {
                                        observerData = new ObserverNode(ref.getPlacementKey(), ref, store);
                                        identityArraySet.put(store, observerData);
                                    }
                                    ((ObserverNode) observerData).state = ref.getPlacementKey();
                                    Owner owner = proxy.getNode().owner;
                                    // Reads are observed only when the node is attached to an
                                    // owner with a snapshot observer; the callback reruns the
                                    // provider through the holder.
                                    if (owner != null) {
                                        SnapshotObserver snapshotObserver = ((OwnerImpl) owner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            ObserverCallback callback = new ObserverCallback(provider, holder, store, (byte) 7);
                                            snapshotObserver.observer.observeReads((ObserverNode) observerData, LayoutNode.ON_CHANGE, callback);
                                        }
                                    }
                                    ((LayoutNode) holder.value).recordUsage(proxy.getNode(), store);
                                    // After the provider has run, the stored values are read
                                    // again; a value found here is returned, otherwise the walk
                                    // moves on to the parent.
                                    FloatArrayHolder values = ((LayoutNode) holder.value).alignmentValues;
                                    if (values != null) {
                                        int idx = SearchUtils.indexOf((FloatOperator[]) values.keys, store);
                                        if (idx >= 0) {
                                            stored = ((float[]) values.values)[idx];
                                        } else {
                                            stored = Float.NaN;
                                        }
                                    } else {
                                        stored = Float.NaN;
                                    }
                                    if (!Float.isNaN(stored)) {
                                        return store.transform(stored, ((LayoutNode) holder.value).getCoordinates(), proxy.getCoordinates());
                                    }
                                }
                            }
                            LayoutNode parent = ((LayoutNode) holder.value).getParent();
                            // At the root with still no value, usage is recorded on the root and
                            // NaN is returned.
                            if (parent == null) {
                                ((LayoutNode) holder.value).recordUsage(proxy.getNode(), store);
                                return resolved;
                            }
                            holder.value = parent;
                        }
                    }
                }
                return resolved;
            }
            default: {
                return super.resolve(store);
            }
        }
    }
}
