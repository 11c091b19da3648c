package unnamed;

import androidx.compose.ui.node.Owner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A node of the UI tree that composables emit: its children, measure policy, modifier (turned into
 * a chain of ModifierNodes and Coordinators), density and layout direction. The composer inserts,
 * moves and removes children (insertAt/removeAt/move) and sets the rest through the NodeSetter
 * constants. The owner (the hosting OwnerImpl view) measures, places, draws and hit-tests the tree
 * from the root.
 */
public class LayoutNode extends UiNode {
    /** Run by the owner's read observer when a value read while resolving a ruler changed. */
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> ON_CHANGE = node -> {
        ((ObserverNode) node).node.requestRemeasure();
        return kotlin.Unit.INSTANCE;
    };

    static final int KIND_LAYOUT = 2, KIND_DRAW = 4, KIND_SEMANTICS = 8, KIND_POINTER = 16,
            KIND_POSITION = 256;

    public LayoutNode parentNode;
    public Owner owner;
    public Object policy = EMPTY_POLICY;
    public Modifier modifier = IdentityModifier.INSTANCE;
    public DensityConverter density = new Scale(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Object locals;
    public int compositeKeyHash;
    /** This node's id in the semantics tree (and as an accessibility virtual view). */
    public final int semanticsId = SemanticsModifiers.lastIdentifier.incrementAndGet();
    public final Coordinator innerCoordinator = new Coordinator(this, null);
    public Coordinator outerCoordinator = innerCoordinator;
    /** Measure state and measured size (read through layoutDelegate / measureDelegate). */
    public NodeState state = NodeState.Idle;
    public final LayoutNode measureDelegate = this;
    public int width;
    public int height;
    public boolean measurePending = true;
    public boolean layoutPending = true;
    /** z-index and place order given when the parent placed this node; the parent's next place order. */
    public float zIndex;
    public int placeOrder;
    int nextPlaceOrder;
    public boolean placed;
    /** Ruler values this node provides (read by DensityDelegate): keys FloatOperator[], values float[]. */
    public FloatArrayHolder alignmentValues;
    public boolean isPlacingForAlignment;
    public BinaryFunction valueProvider;
    public Callback providesFor;
    public SnapshotMap observerMap;
    private final Set<Object> rulerReaders = new HashSet<>();
    private int placementKey;
    private final NodeVector childNodes = new NodeVector(new LayoutNode[16]);
    private final List<Object> elements = new ArrayList<>();

    public LayoutNode() {
        layoutDelegate = this;
        innerCoordinator.headNode = null;
    }

    /** The policy of a node that has none set: children stacked at the top start, size of the largest. */
    static final MeasurePolicy EMPTY_POLICY = (scope, measurables, constraints) -> {
        List<Placeable> placeables = new ArrayList<>();
        int w = ConstraintsBits.minWidth(constraints), h = ConstraintsBits.minHeight(constraints);
        for (Object m : measurables) {
            Placeable p = ((Measurable) m).measure(ConstraintsBits.loose(constraints));
            placeables.add(p);
            w = Math.max(w, p.width);
            h = Math.max(h, p.height);
        }
        return scope.layout(w, h, kotlin.collections.MapsKt.emptyMap(), s -> {
            for (Placeable p : placeables) ((PlacementScope) s).place(p, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    };

    // ---- tree

    @Override
    public LayoutNode parent() {
        return parentNode;
    }

    public LayoutNode getParent() {
        return parentNode;
    }

    @Override
    public int index() {
        LayoutNode parent = parentNode;
        if (parent == null) return 0;
        NodeVector siblings = parent.childNodes;
        for (int i = 0; i < siblings.size; i++) {
            if (siblings.content[i] == this) return i;
        }
        return -1;
    }

    @Override
    public NodeVector children() {
        return childNodes;
    }

    public void insertAt(int index, LayoutNode child) {
        if (child.parentNode != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        childNodes.add(index, child);
        child.parentNode = this;
        child.depth = depth + 1;
        if (owner != null) child.attach(owner);
        requestRemeasure();
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = (LayoutNode) childNodes.removeAt(i);
            if (owner != null) child.detach();
            child.parentNode = null;
        }
        requestRemeasure();
    }

    public void move(int from, int to, int count) {
        if (from == to) return;
        List<Object> moving = new ArrayList<>();
        for (int i = 0; i < count; i++) moving.add(childNodes.removeAt(from));
        int dest = from > to ? to : to - count;
        for (int i = 0; i < count; i++) childNodes.add(dest + i, moving.get(i));
        requestRemeasure();
    }

    public void removeAll() {
        removeAt(0, childNodes.size);
    }

    /** Joins the owner's tree: attaches the modifier nodes and the children. */
    public void attach(Owner owner) {
        this.owner = owner;
        depth = parentNode == null ? 0 : parentNode.depth + 1;
        for (ModifierNode n = nodes.head; n != null; n = n.child) {
            if (!n.attached) n.attach(this);
        }
        for (int i = 0; i < childNodes.size; i++) ((LayoutNode) childNodes.content[i]).attach(owner);
        needsDispatch = true;
    }

    public void detach() {
        OwnerImpl view = ownerView();
        if (view != null) view.onNodeDetached(this);
        for (int i = 0; i < childNodes.size; i++) ((LayoutNode) childNodes.content[i]).detach();
        for (ModifierNode n = nodes.head; n != null; n = n.child) {
            if (n.attached) n.detach();
        }
        owner = null;
        placed = false;
    }

    public boolean isAttached() {
        return owner != null;
    }

    OwnerImpl ownerView() {
        return owner instanceof OwnerImpl ? (OwnerImpl) owner : null;
    }

    // ---- setters (NodeSetter)

    public void setMeasurePolicy(Object policy) {
        if (policy != this.policy) {
            this.policy = policy;
            requestRemeasure();
        }
    }

    public void setCompositionLocals(Object locals) {
        this.locals = locals;
        Object d = UiLocals.read(locals, UiLocals.DENSITY);
        Object dir = UiLocals.read(locals, UiLocals.DIRECTION);
        boolean changed = false;
        if (d instanceof DensityConverter && !d.equals(density)) {
            density = (DensityConverter) d;
            changed = true;
        }
        if (dir instanceof LayoutDirection && dir != layoutDirection) {
            layoutDirection = (LayoutDirection) dir;
            changed = true;
        }
        if (changed) {
            for (ModifierNode n = nodes.head; n != null; n = n.child) n.onDispose();
            requestRemeasure();
        }
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    /**
     * Turns the modifier into the node chain: a node is kept when its element at the same position
     * is equal, updated when only equality fails, and made anew otherwise. Coordinators are rebuilt
     * around the layout nodes of the new chain.
     */
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        List<Object> newElements = new ArrayList<>();
        modifier.measure((acc, element) -> {
            if (element != IdentityModifier.INSTANCE) newElements.add(element);
            return null;
        }, null);
        List<ModifierNode> oldNodes = new ArrayList<>();
        for (ModifierNode n = nodes.head; n != null && !(n instanceof NodeHead); n = n.child) oldNodes.add(n);
        List<ModifierNode> newNodes = new ArrayList<>();
        boolean[] kept = new boolean[oldNodes.size()];
        for (int i = 0; i < newElements.size(); i++) {
            Object element = newElements.get(i);
            ModifierNode node = null;
            if (i < elements.size() && i < oldNodes.size() && elements.get(i).getClass() == element.getClass()) {
                node = oldNodes.get(i);
                kept[i] = true;
                if (!elements.get(i).equals(element)) {
                    if (element instanceof ModifierNodeBase) ((ModifierNodeBase) element).update(node);
                    else ((ElementNode) node).element = element;
                }
            } else if (element instanceof ModifierNodeBase) {
                node = ((ModifierNodeBase) element).create();
            } else if (ElementNode.handles(element)) {
                node = new ElementNode(element);
            }
            if (node != null) newNodes.add(node);
            else newElements.set(i, null);
        }
        for (int i = 0; i < oldNodes.size(); i++) {
            if (!kept[i] && oldNodes.get(i).attached) oldNodes.get(i).detach();
        }
        newElements.removeIf(e -> e == null);
        elements.clear();
        elements.addAll(newElements);
        relink(newNodes);
        if (owner != null) {
            for (ModifierNode n : newNodes) if (!n.attached) n.attach(this);
        }
        requestRemeasure();
    }

    private void relink(List<ModifierNode> list) {
        ModifierNode tail = nodes.tail;
        ModifierNode prev = null;
        for (ModifierNode n : list) {
            n.parent = prev;
            if (prev != null) prev.child = n;
            n.kindSet = kindsOf(n);
            n.kinds = n.kindSet;
            prev = n;
        }
        if (prev != null) prev.child = tail;
        tail.parent = prev;
        tail.child = null;
        nodes.head = list.isEmpty() ? tail : list.get(0);
        int aggregate = 0;
        for (ModifierNode n = tail; n != null; n = n.parent) {
            aggregate |= n.kindSet;
            n.aggregateChildKindSet = aggregate;
            n.childKinds = aggregate;
        }
        // Coordinators: one per layout node (outer to inner), then the inner one.
        Coordinator outer = null;
        Coordinator current = null;
        ModifierNode head = nodes.head;
        for (ModifierNode n = nodes.head; n != null; n = n.child) {
            if ((n.kindSet & KIND_LAYOUT) != 0 && !(n instanceof NodeHead)) {
                Coordinator c = new Coordinator(this, n);
                c.headNode = head;
                c.tailNode = n;
                for (ModifierNode m = head; m != null; m = m == n ? null : m.child) m.coordinator = c;
                if (current == null) outer = c;
                else {
                    current.wrapped = c;
                    c.wrappedBy = current;
                }
                current = c;
                head = n.child;
            }
        }
        Coordinator inner = innerCoordinator;
        inner.headNode = head == tail ? null : head;
        inner.tailNode = tail.parent == null || head == tail ? null : tail.parent;
        for (ModifierNode m = head; m != null; m = m.child) m.coordinator = inner;
        inner.wrappedBy = current;
        if (current != null) current.wrapped = inner;
        outerCoordinator = outer == null ? inner : outer;
    }

    static int kindsOf(ModifierNode n) {
        Object subject = n instanceof ElementNode ? ((ElementNode) n).element : n;
        int kinds = 1;
        if (subject instanceof LayoutModifier || subject instanceof LayoutNodeModifier) kinds |= KIND_LAYOUT;
        if (subject instanceof LayoutAwareNode) kinds |= KIND_DRAW;
        if (subject instanceof PointerHandler) kinds |= KIND_SEMANTICS;
        if (subject instanceof PointerInput) kinds |= KIND_POINTER;
        if (subject instanceof PositionAwareNode || subject instanceof LayoutNodeModifier) kinds |= KIND_POSITION;
        return kinds;
    }

    // ---- measure and layout

    MeasurePolicy measurePolicy() {
        return (MeasurePolicy) policy;
    }

    /** The children as the measure policy gets them: their outer coordinators, in order. */
    List<Object> childMeasurables() {
        List<Object> list = new ArrayList<>(childNodes.size);
        for (int i = 0; i < childNodes.size; i++) {
            LayoutNode child = (LayoutNode) childNodes.content[i];
            child.placed = false;
            child.outerCoordinator.placed = false;
            list.add(child.outerCoordinator);
        }
        return list;
    }

    /** What the parent's policy reads: the chain's parent-data nodes, outermost applied last. */
    Object parentData() {
        Object data = null;
        for (ModifierNode n = nodes.tail; n != null; n = n.parent) data = n.modifyParentData(density, data);
        return data;
    }

    /** Measures the tree from this (root) node within the constraints. */
    public void measureRoot(long constraints) {
        state = NodeState.Measuring;
        outerCoordinator.measure(constraints);
        state = NodeState.Idle;
        measurePending = false;
    }

    public void placeRoot() {
        state = NodeState.LayingOut;
        outerCoordinator.placeAt(0L, 0f, null);
        state = NodeState.Idle;
        dispatchPositioned();
    }

    void onPlaced() {
        placed = true;
        placeOrder = parentNode == null ? 0 : parentNode.nextPlaceOrder++;
        layoutPending = false;
        measurePending = false;
        width = outerCoordinator.width;
        height = outerCoordinator.height;
        placementKey++;
        needsDispatch = true;
    }

    void onCoordinatorResized(Coordinator c) {
        for (ModifierNode n = c.headNode; n != null; n = n == c.tailNode ? null : n.child) {
            if (n instanceof LayoutAwareNode) ((LayoutAwareNode) n).onRemeasure();
        }
    }

    void onCoordinatorMoved() {
        needsDispatch = true;
    }

    /** Tells position-aware nodes of this subtree where they are, deepest last. */
    void dispatchPositioned() {
        if (!placed) return;
        if (needsDispatch) {
            for (ModifierNode n = nodes.head; n != null; n = n.child) {
                if (n instanceof PositionAwareNode) ((PositionAwareNode) n).onPositioned(n.coordinator);
                if (n instanceof LayoutNodeModifier) ((LayoutNodeModifier) n).onModifierUpdate(n.coordinator);
                if (n.attached && !(n instanceof NodeHead)) n.onLayoutChange();
            }
            needsDispatch = false;
        }
        for (int i = 0; i < childNodes.size; i++) ((LayoutNode) childNodes.content[i]).dispatchPositioned();
    }

    /** Called on the root after the composer applied a batch of changes: lay out and draw again. */
    public void onEndApplyChanges() {
        OwnerImpl view = ownerView();
        if (view != null && (measurePending || layoutPending)) view.onRequestLayout();
        else if (view != null) view.invalidate();
    }

    /** Asks the owner for a new measure and layout pass (and a redraw). */
    public void requestRemeasure() {
        measurePending = true;
        layoutPending = true;
        OwnerImpl view = ownerView();
        if (view != null) view.onRequestLayout();
    }

    /** Draw-time scale (about the node's centre) and horizontal shift, set through FloatSetter. */
    public float drawScale = 1f;
    public float drawOffset;

    public void setScale(float scale) {
        drawScale = scale;
        invalidateDraw();
    }

    public void setOffset(float offset) {
        drawOffset = offset;
        invalidateDraw();
    }

    /** Asks the owner to place the tree again (sizes stay). */
    public void requestRelayout() {
        layoutPending = true;
        OwnerImpl view = ownerView();
        if (view != null) view.onRequestLayout();
    }

    /** The semantics of this node changed: accessibility services are told. */
    public void invalidateSemantics() {
        OwnerImpl view = ownerView();
        if (view != null) view.onSemanticsChange();
    }

    public void invalidateDraw() {
        OwnerImpl view = ownerView();
        if (view != null) view.invalidate();
    }

    @Override
    public boolean isMeasurePending() {
        return measurePending;
    }

    @Override
    public boolean isLayoutPending() {
        return layoutPending;
    }

    @Override
    public boolean isPlaced() {
        return placed;
    }

    public Coordinator getCoordinates() {
        return outerCoordinator;
    }

    public Coordinator getInnerCoordinator() {
        return innerCoordinator;
    }

    // ---- density, as the ruler reader (DensityDelegate) sees the node

    public float getDensity() {
        return density.getDensity();
    }

    public float getFontScale() {
        return density.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public int getMeasuredWidth() {
        return outerCoordinator.width;
    }

    public int getMeasuredHeight() {
        return outerCoordinator.height;
    }

    public LayoutNode getNode() {
        return this;
    }

    public int getPlacementKey() {
        return placementKey;
    }

    /** reader read ruler value operator from this node: it is measured again when the value changes. */
    public void recordUsage(LayoutNode reader, FloatOperator operator) {
        rulerReaders.add(reader);
    }

    /** Sets a ruler value this node provides and remeasures the nodes that read it. */
    public void provideRuler(FloatOperator operator, float value) {
        FloatArrayHolder values = alignmentValues;
        if (values == null) {
            values = new FloatArrayHolder(new FloatOperator[0], new float[0]);
            alignmentValues = values;
        }
        values.put(operator, value);
        rulerReaders.removeIf(reader -> !((LayoutNode) reader).isAttached());
        for (Object reader : rulerReaders) ((LayoutNode) reader).requestRemeasure();
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(hashCode()) + " children: " + childNodes.size + " policy: " + policy;
    }
}
