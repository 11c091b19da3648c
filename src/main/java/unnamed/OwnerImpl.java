/*
 * Besides layout and drawing, this view turns MotionEvents into per-pointer changes that go to the
 * hit paths recorded at each down, and shows the semantics tree to accessibility services as
 * virtual views keyed by node index. The measuring flag, set around measure and placement, stops
 * reads made during those passes from asking for layout again. The composition is built on the
 * first setContent, with density, direction, fonts and this view provided as locals. Snapshot
 * observation runs only while the view is attached to a window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.Owner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The Android view that hosts a composition (AndroidComposeView): it owns the root LayoutNode,
 * measures and places the tree in onMeasure/onLayout, draws it on the view's canvas and routes
 * touches to the pointer input nodes under them. Measure, layout and draw run while the snapshot
 * observer records the states they read; a change to such a state asks for a new layout or draw.
 */
public class OwnerImpl extends KeyInputHandler implements Owner, TouchFeedback {
    /**
     * The root gets density and layout direction in the constructor before it is attached to this
     * owner.
     */
    public final LayoutNode root = new LayoutNode();
    /**
     * Display density and font scale are read from the resources at construction and also handed
     * to the root and to the composition as a local.
     */
    private Scale density;
    private LayoutDirection layoutDirection;
    private final SnapshotObserver snapshotObserver;
    /**
     * Created on the first setContent and cleared by disposeComposition, so a later setContent
     * builds a new composition.
     */
    private Presenter presenter;
    /** The pointer input nodes each down pointer hit, outermost first, by pointer id. */
    private final Map<Long, List<ModifierNode>> hitPaths = new HashMap<>();
    /** The last change of each pointer, to fill the next change's previous fields. */
    private final Map<Long, PointerChange> lastChanges = new HashMap<>();
    /**
     * True while measureRoot or placeRoot runs; onRequestLayout ignores requests made then.
     */
    private boolean measuring;

    /**
     * Runs when a state read during measure or placement changes, and asks for both a new layout
     * and a redraw.
     */
    private final kotlin.jvm.functions.Function1<Object, Unit> onLayoutRead = scope -> {
        onRequestLayout();
        return Unit.INSTANCE;
    };
    /**
     * Runs when a state read during drawing changes; only a redraw is asked for.
     */
    private final kotlin.jvm.functions.Function1<Object, Unit> onDrawRead = scope -> {
        invalidate();
        return Unit.INSTANCE;
    };

    public OwnerImpl(Context context) {
        super(context);
        // Marks the view as drawing its own content and turns off clipping of children to their
        // bounds.
        setWillNotDraw(false);
        setClipChildren(false);
        Configuration config = context.getResources().getConfiguration();
        density = new Scale(context.getResources().getDisplayMetrics().density, config.fontScale);
        // Right-to-left maps to Rtl; every other direction maps to Ltr.
        layoutDirection = config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        root.density = density;
        root.layoutDirection = layoutDirection;
        // The scheduler runs a change callback at once on the main thread and posts it to this
        // view from any other thread, so requestLayout and invalidate happen on the main thread.
        snapshotObserver = new SnapshotObserver(block -> {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) ((kotlin.jvm.functions.Function0) block).invoke();
            else post(() -> ((kotlin.jvm.functions.Function0) block).invoke());
            return Unit.INSTANCE;
        });
        // Attached last, so the root already carries density and direction when it joins the
        // owner.
        root.attach(this);
    }

    /**
     * Makes a host view for content, sets it as the activity's content view and composes the content
     * into it (an Activity's setContent).
     */
    public static OwnerImpl setContent(Activity activity, Object content) {
        // The view fills the activity in both directions, and content is composed only after the
        // view is set as the content view.
        OwnerImpl view = new OwnerImpl(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setContent(content);
        return view;
    }

    /** Composes content (a composable Function2 of composer and changed flags) into the root. */
    public void setContent(Object content) {
        // Locals are provided only when the composition is first built; later calls just replace
        // the content of the existing presenter.
        if (presenter == null) {
            Visitor composition = new Visitor(root);
            composition.provide(UiLocals.DENSITY, density);
            composition.provide(UiLocals.DIRECTION, layoutDirection);
            composition.provide(UiLocals.FONTS, FontResolver.PLATFORM);
            composition.provide(TouchLocals.CURRENT, this);
            presenter = new Presenter(composition);
        }
        presenter.setContent(content);
    }

    /** Ends the composition: effects are disposed and the tree is emptied. */
    public void disposeComposition() {
        // Does nothing when there is no composition; after it, setContent starts a new one.
        if (presenter != null) {
            presenter.dispose();
            presenter = null;
        }
    }

    public LayoutNode getRoot() {
        return root;
    }

    public Scale getDensity() {
        return density;
    }

    public LayoutDirection getComposeLayoutDirection() {
        return layoutDirection;
    }

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observation starts on attach and stops on detach, where all recorded reads are also
        // dropped, so state changes while detached trigger no layout or draw.
        snapshotObserver.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        snapshotObserver.stop();
        snapshotObserver.observer.clear();
    }

    // ---- measure, layout, draw

    void onRequestLayout() {
        // Skipped during a measure or place pass, because that pass is already producing the
        // layout.
        if (!measuring) {
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Android specs become min and max bounds: EXACTLY fixes both to the size, AT_MOST gives 0
        // up to the size, UNSPECIFIED gives 0 up to unbounded; e.g. AT_MOST 800 yields 0..800.
        long constraints = ConstraintsBits.create(minOf(widthMeasureSpec), maxOf(widthMeasureSpec),
                minOf(heightMeasureSpec), maxOf(heightMeasureSpec));
        // The flag is cleared in finally, so an exception during measurement cannot leave later
        // layout requests suppressed.
        measuring = true;
        try {
            // Reads made while measuring are keyed to the root, so a change to any of them calls
            // onLayoutRead.
            snapshotObserver.observer.observeReads(root, onLayoutRead, () -> {
                root.measureRoot(constraints);
                return Unit.INSTANCE;
            });
        } finally {
            measuring = false;
        }
        // The view takes the size the root's outer coordinator settled on within the constraints.
        setMeasuredDimension(root.outerCoordinator.width, root.outerCoordinator.height);
    }

    private static int minOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int maxOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // If a measure is still pending at layout time, the root is measured again at exactly the
        // laid-out size before it is placed.
        if (root.measurePending) {
            onMeasure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        }
        measuring = true;
        try {
            // Placement reads are keyed to the inner coordinator, apart from the root's measure
            // reads.
            snapshotObserver.observer.observeReads(root.innerCoordinator, onLayoutRead, () -> {
                root.placeRoot();
                return Unit.INSTANCE;
            });
        } finally {
            measuring = false;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (root.measurePending || root.layoutPending) {
            // A state change asked for layout after the last pass; lay out before drawing.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        }
        // Draw reads are keyed to this view and only invalidate, leaving layout alone.
        snapshotObserver.observer.observeReads(this, onDrawRead, () -> {
            root.outerCoordinator.draw(canvas);
            return Unit.INSTANCE;
        });
    }

    // ---- pointer input

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A copy of the event is kept and the earlier copy recycled, since the framework reuses
        // the event object after dispatch.
        if (previousMotionEvent != null) previousMotionEvent.recycle();
        previousMotionEvent = MotionEvent.obtain(event);
        lastEventTime = event.getEventTime();
        int action = event.getActionMasked();
        // A cancel is passed to every node on every recorded path, then all pointers are
        // forgotten; the event is consumed.
        if (action == MotionEvent.ACTION_CANCEL) {
            for (List<ModifierNode> path : hitPaths.values()) {
                for (ModifierNode node : path) ((PointerInput) node).onCancel();
            }
            hitPaths.clear();
            lastChanges.clear();
            return true;
        }
        // Hit testing and local positions need the current layout, so any pending layout is done
        // first.
        if (root.measurePending || root.layoutPending) {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        }
        int actionIndex = event.getActionIndex();
        long time = event.getEventTime();
        List<PointerChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            // Positions are packed as float bits, x in the high word and y in the low word.
            long position = pack(event.getX(i), event.getY(i));
            // On POINTER_UP and POINTER_DOWN only the pointer at the action index changes state;
            // ACTION_UP and ACTION_DOWN apply to every pointer in the event.
            boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP && i == actionIndex;
            boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN && i == actionIndex;
            PointerChange last = lastChanges.get(id);
            // A new down, or a pointer never seen before, takes its own time and position as its
            // previous values and was not pressed before; otherwise the previous values come from
            // its last recorded change.
            PointerChange change = last == null || down
                    ? new PointerChange(id, time, position, !up, time, position, false, typeOf(event, i))
                    : new PointerChange(id, time, position, !up, last.uptimeMillis, last.position, last.pressed, typeOf(event, i));
            changes.add(change);
            // The hit path is fixed at the down, so later moves go to the same nodes even if the
            // pointer leaves their bounds.
            if (down) {
                List<ModifierNode> path = new ArrayList<>();
                root.outerCoordinator.hitTest(event.getX(i), event.getY(i), path);
                hitPaths.put(id, path);
            }
        }
        // Event type: 1 for a press, 2 for a release, 3 for anything else, such as a move.
        int type = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? 1
                : action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP ? 2 : 3;
        dispatch(changes, type);
        // After dispatch, pointers still pressed keep their change for the next event; released
        // ones lose both their change and their path.
        for (PointerChange change : changes) {
            if (change.pressed) lastChanges.put(change.id, change);
            else {
                lastChanges.remove(change.id);
                hitPaths.remove(change.id);
            }
        }
        return true;
    }

    /** Sends the changes to every node hit by one of their pointers, in the three passes. */
    private void dispatch(List<PointerChange> changes, int type) {
        // Insertion order keeps nodes in hit order, outermost first, and each node collects the
        // changes of all pointers that hit it.
        LinkedHashMap<ModifierNode, List<PointerChange>> perNode = new LinkedHashMap<>();
        for (PointerChange change : changes) {
            List<ModifierNode> path = hitPaths.get(change.id);
            // Changes of a pointer with no recorded hit path reach no node.
            if (path == null) continue;
            for (ModifierNode node : path) {
                if (!node.attached || node.coordinator == null) continue;
                // Each change is shifted by the node's position in the root, so handlers see local
                // coordinates.
                perNode.computeIfAbsent(node, n -> new ArrayList<>()).add(change.localTo(node.coordinator.positionInRoot()));
            }
        }
        List<ModifierNode> nodes = new ArrayList<>(perNode.keySet());
        Map<ModifierNode, PointerBatch> events = new HashMap<>();
        for (ModifierNode node : nodes) events.put(node, new PointerBatch(perNode.get(node), type));
        // Initial runs outermost to innermost, Main innermost to outermost, Final outermost again;
        // each node gets the same batch object in all three passes.
        for (ModifierNode node : nodes) send(node, events.get(node), PointerPass.Initial);
        for (int i = nodes.size() - 1; i >= 0; i--) send(nodes.get(i), events.get(nodes.get(i)), PointerPass.Main);
        for (ModifierNode node : nodes) send(node, events.get(node), PointerPass.Final);
    }

    private static void send(ModifierNode node, PointerBatch event, PointerPass pass) {
        // A node that was detached or lost its coordinator during an earlier pass is skipped in
        // later ones.
        if (node.attached && node.coordinator != null) {
            ((PointerInput) node).onTouchEvent(event, pass, node.coordinator.boundsSize);
        }
    }

    /**
     * Tool type codes: 1 for finger or unknown, 2 mouse, 3 stylus, 4 eraser.
     */
    private static int typeOf(MotionEvent event, int index) {
        switch (event.getToolType(index)) {
            case MotionEvent.TOOL_TYPE_MOUSE:
                return 2;
            case MotionEvent.TOOL_TYPE_STYLUS:
                return 3;
            case MotionEvent.TOOL_TYPE_ERASER:
                return 4;
            default:
                return 1;
        }
    }

    static long pack(float x, float y) {
        // Masking y keeps its sign bits out of the high word; e.g. (1f, 2f) packs to
        // 0x3F800000_40000000.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** A node left the tree: its pointer input nodes are told the gesture is over. */
    void onNodeDetached(LayoutNode node) {
        // Each path is walked from its end so removals do not shift unvisited entries; only nodes
        // of the detached layout node are cancelled and dropped, and other nodes on the path keep
        // the gesture.
        for (List<ModifierNode> path : hitPaths.values()) {
            for (int i = path.size() - 1; i >= 0; i--) {
                ModifierNode n = path.get(i);
                if (n.layoutNode == node) {
                    ((PointerInput) n).onCancel();
                    path.remove(i);
                }
            }
        }
        // Reads recorded for that node are dropped, so its state changes no longer request layout.
        snapshotObserver.observer.clear(node);
    }

    // ---- accessibility: every semantics node is a virtual view of this host

    /** Custom accessibility actions get ids from here on (index in the node's list added). */
    static final int CUSTOM_ACTION_BASE = 0x7f0a1000;

    /**
     * Semantics nodes appear as virtual children of this view with their index as virtual id;
     * NO_ID stands for the host view itself.
     */
    private final android.view.accessibility.AccessibilityNodeProvider accessibility = new android.view.accessibility.AccessibilityNodeProvider() {
        @Override
        public android.view.accessibility.AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
            if (id == android.view.View.NO_ID) {
                android.view.accessibility.AccessibilityNodeInfo info = android.view.accessibility.AccessibilityNodeInfo.obtain(OwnerImpl.this);
                onInitializeAccessibilityNodeInfo(info);
                // The host lists every semantics node as a direct child, flattening the tree.
                for (SemanticsNode node : semanticsNodes()) info.addChild(OwnerImpl.this, node.index);
                return info;
            }
            // An unknown id gives null.
            SemanticsNode node = semanticsNode(id);
            return node == null ? null : nodeInfo(node);
        }

        @Override
        public boolean performAction(int id, int action, android.os.Bundle arguments) {
            // Actions on the host go to the view's own handling; on a virtual node they run its
            // semantics action, and an unknown id returns false.
            if (id == android.view.View.NO_ID) return performAccessibilityAction(action, arguments);
            SemanticsNode node = semanticsNode(id);
            return node != null && performSemanticsAction(node, action);
        }
    };

    @Override
    public android.view.accessibility.AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return accessibility;
    }

    /** The semantics nodes of the tree, in tree order (the root's own node first if it has one). */
    public List<SemanticsNode> semanticsNodes() {
        // The root's node is added only when it has semantics of its own, but its descendants are
        // always walked.
        List<SemanticsNode> out = new ArrayList<>();
        NodeSemantics root = SemanticsNode.root(this.root);
        if (SemanticsNode.hasSemantics(this.root)) out.add(root);
        addSemantics(root, out);
        return out;
    }

    private static void addSemantics(SemanticsNode node, List<SemanticsNode> out) {
        // Pre-order: each child comes before its own descendants.
        for (Object child : node.getChildren(false, false)) {
            out.add((SemanticsNode) child);
            addSemantics((SemanticsNode) child, out);
        }
    }

    SemanticsNode semanticsNode(int id) {
        // A linear search over a newly built list, so each lookup walks the whole tree.
        for (SemanticsNode node : semanticsNodes()) if (node.index == id) return node;
        return null;
    }

    private android.view.accessibility.AccessibilityNodeInfo nodeInfo(SemanticsNode node) {
        android.view.accessibility.AccessibilityNodeInfo info = android.view.accessibility.AccessibilityNodeInfo.obtain(this, node.index);
        info.setParent(this);
        info.setPackageName(getContext().getPackageName());
        Bounds b = node.bounds();
        // Bounds are rounded to whole pixels; the same rect is then shifted by the view's screen
        // location to give screen bounds.
        android.graphics.Rect rect = new android.graphics.Rect(Math.round(b.left), Math.round(b.top), Math.round(b.right), Math.round(b.bottom));
        info.setBoundsInParent(rect);
        int[] location = new int[2];
        getLocationOnScreen(location);
        rect.offset(location[0], location[1]);
        info.setBoundsInScreen(rect);
        // A node counts as visible only while its layout node is placed.
        info.setVisibleToUser(node.layoutNode.placed);
        PointerState config = node.config;
        Object description = config.get(Labeler.CONTENT_DESCRIPTION);
        // A description is set only when it is stored as a list, its items joined with commas.
        if (description instanceof List) info.setContentDescription(android.text.TextUtils.join(", ", (List) description));
        Object state = config.get(Labeler.STATE_DESCRIPTION);
        if (state != null) info.setStateDescription(state.toString());
        Object role = config.get(Labeler.ROLE);
        // Role 0 is reported as a button, 5 as an image, and any other or missing role as a plain
        // view.
        if (Integer.valueOf(0).equals(role)) info.setClassName("android.widget.Button");
        else if (Integer.valueOf(5).equals(role)) info.setClassName("android.widget.ImageView");
        else info.setClassName("android.view.View");
        // The presence of the selected key makes the node checkable; its value is then cast to
        // Boolean.
        if (config.contains(Labeler.SELECTED)) {
            info.setCheckable(true);
            info.setChecked((Boolean) config.get(Labeler.SELECTED));
        }
        // Enabled unless the disabled key is present, whatever its value.
        info.setEnabled(!config.contains(Labeler.DISABLED));
        Object onClick = config.get(Labeler.ON_CLICK);
        if (onClick instanceof LabeledAction) {
            info.setClickable(true);
            info.addAction(new android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction(
                    android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, ((LabeledAction) onClick).label));
        }
        Object custom = config.get(Labeler.CUSTOM_ACTIONS);
        if (custom instanceof List) {
            List actions = (List) custom;
            // Custom action i gets id CUSTOM_ACTION_BASE + i, so the second action is base + 1;
            // performSemanticsAction subtracts the base to find it again.
            for (int i = 0; i < actions.size(); i++) {
                info.addAction(new android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction(
                        CUSTOM_ACTION_BASE + i, ((LabeledAction) actions.get(i)).label));
            }
        }
        return info;
    }

    /** Runs the semantics action behind an accessibility action of node. */
    boolean performSemanticsAction(SemanticsNode node, int action) {
        PointerState config = node.config;
        if (action == android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK) {
            Object onClick = config.get(Labeler.ON_CLICK);
            return onClick instanceof LabeledAction && ((LabeledAction) onClick).perform();
        }
        Object custom = config.get(Labeler.CUSTOM_ACTIONS);
        // The index is range-checked, so an action id below the base, or past the list, returns
        // false.
        int index = action - CUSTOM_ACTION_BASE;
        if (custom instanceof List && index >= 0 && index < ((List) custom).size()) {
            return ((LabeledAction) ((List) custom).get(index)).perform();
        }
        return false;
    }

    /** Semantics changed: accessibility services reread the content. */
    void onSemanticsChange() {
        android.view.accessibility.AccessibilityManager manager =
                (android.view.accessibility.AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The content-changed event is sent only while accessibility is enabled.
        if (manager != null && manager.isEnabled()) {
            sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    @Override
    public boolean performHapticFeedback(int feedbackConstant) {
        return super.performHapticFeedback(feedbackConstant);
    }
}
