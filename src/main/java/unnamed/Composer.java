package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer that compiled composable code calls. It keeps a tree of groups, each with its
 * remembered slots, child groups, node (for node groups) and restart scope (for restart groups).
 * A pass walks the tree in call order: a group whose key matches the next child is reused, else
 * a new one is inserted (inserting is then true for that subtree); children and slots not reached
 * again when a group ends are dropped, and a node group then brings its node's children in line
 * with the nodes of its subtree. Every composer name of the tree is a subclass in one chain ending
 * in ComposerImpl, the only class that is created.
 */
public abstract class Composer {
    /** The sentinel that rememberedValue returns for a slot never filled. */
    public static final EmptyMarker Empty = new EmptyMarker();

    public boolean inserting;
    /** Hash of the keys from the root to the current group (Compose 1.13 keeps it as a long). */
    public long compoundKeyHash;
    /** The same hash under the other names that the tree reads. */
    public long compositeKeyHash;
    public long compositionKey;
    public long key;
    public final SlotTable slotTable;
    public final Visitor composition;

    Group cur;
    private Group insertRoot;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    PersistentCompositionLocalMap locals;
    private boolean providersInvalid;
    /** True while the composition is alive (read by the diagnostics context element). */
    public boolean active = true;
    /** The composition this composer belongs to. */
    public final Visitor C;
    /** A Glance root's WidgetApplier, which keeps its nodes' children; null for a UI (LayoutNode) root. */
    public Object applier;

    Composer(Visitor composition, Object rootNode) {
        this.composition = composition;
        this.C = composition;
        this.slotTable = new SlotTable(new Group(0, null, null));
        slotTable.root.node = rootNode;
        slotTable.root.isNode = true;
        this.locals = CompositionLocalMap.EMPTY;
    }

    /** Keeps the fields that mirror inserting and the key hash in step. */
    void changedPosition() {
        compositeKeyHash = compositionKey = key = compoundKeyHash;
    }

    // ---- groups

    public final void startGroup(int key, Object dataKey) {
        Group parent = cur;
        Group g = null;
        if (!inserting) {
            ArrayList<Group> children = parent.children;
            for (int j = parent.childCursor; j < children.size(); j++) {
                Group c = children.get(j);
                if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    if (j != parent.childCursor) {
                        // A group found further on moves up; the node sync moves its nodes.
                        children.remove(j);
                        children.add(parent.childCursor, g);
                    }
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, dataKey, parent);
            parent.children.add(parent.childCursor, g);
            if (!inserting) {
                inserting = true;
                insertRoot = g;
            }
        }
        parent.childCursor++;
        g.childCursor = 0;
        g.slotCursor = 0;
        if (g.provided != null) {
            locals = g.provided;
        }
        cur = g;
        compoundKeyHash = g.hash = (Long.rotateLeft(parent.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key));
        changedPosition();
    }

    public final void startGroup(int key) {
        startGroup(key, null);
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void startDefaults() {
        startGroup(-127, null);
    }

    public final void endGroup() {
        end(false);
    }

    public final void endReplaceGroup() {
        end(false);
    }

    public final void endReplaceableGroup() {
        end(false);
    }

    public final void endMovableGroup() {
        end(false);
    }

    public final void endDefaults() {
        end(false);
    }

    /** Ends the current group (isNode: a node group); what this pass did not reach is dropped. */
    public final void end(boolean isNode) {
        Group g = cur;
        while (g.children.size() > g.childCursor) {
            drop(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > g.slotCursor) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        if (g.isNode) {
            syncNodes(g);
        }
        if (g.scope != null && !scopes.isEmpty() && scopes.get(scopes.size() - 1) == g.scope) {
            scopes.remove(scopes.size() - 1);
        }
        if (g.provided != null) {
            locals = localsAbove(g);
            if (g.providersWereValid) {
                providersInvalid = false;
                g.providersWereValid = false;
            }
        }
        if (g == insertRoot) {
            inserting = false;
            insertRoot = null;
        }
        cur = g.parent;
        compoundKeyHash = cur.hash;
        changedPosition();
    }

    public final void skipToGroupEnd() {
        cur.childCursor = cur.children.size();
        cur.slotCursor = cur.slots.size();
    }

    public final void skipCurrentGroup() {
        Group parent = cur;
        if (parent.childCursor < parent.children.size()) {
            parent.childCursor++;
        }
    }

    // ---- restart scopes

    public final void startRestartGroup(int key) {
        startGroup(key, null);
        Group g = cur;
        if (g.scope == null) {
            g.scope = new RestartScope(composition, g);
        }
        RestartScope s = g.scope;
        // Composed now: earlier reads are forgotten and this pass records them again.
        composition.clearReads(s);
        s.requiresRecompose = s.invalid;
        s.invalid = false;
        scopes.add(s);
    }

    /** Ends a restart group and returns its scope, whose block reruns it when a read state changes. */
    public final RestartScope endRestartGroup() {
        Group g = cur;
        if (g.scope == null) {
            g.scope = new RestartScope(composition, g);
        }
        RestartScope s = g.scope;
        end(false);
        return s;
    }

    final RestartScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** Skipping is allowed while updating unless the current scope was invalidated itself. */
    public final boolean getSkipping() {
        RestartScope s = currentScope();
        return !inserting && !providersInvalid && s != null && !s.requiresRecompose;
    }

    /** getSkipping as the Kotlin files call it. */
    public final boolean skipping() {
        return getSkipping();
    }

    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    public final boolean shouldExecute(boolean parametersChanged, int flags) {
        return parametersChanged || !getSkipping();
    }

    /** Reruns one invalid scope from its own group, then brings the nearest node up to date. */
    final void recompose(RestartScope s) {
        Group g = s.group;
        Group parent = g.parent;
        cur = parent;
        parent.childCursor = parent.children.indexOf(g);
        inserting = false;
        locals = localsAbove(g);
        compoundKeyHash = parent.hash;
        s.block.invoke(this, 1);
        Group n = parent;
        while (!n.isNode) {
            n = n.parent;
        }
        syncNodes(n);
        cur = null;
    }

    final void composeRoot(Function2 content) {
        Group root = slotTable.root;
        cur = root;
        root.childCursor = 0;
        root.slotCursor = 0;
        inserting = root.children.isEmpty();
        insertRoot = inserting ? root : null;
        locals = composition.rootLocals;
        compoundKeyHash = 0;
        startGroup(200, null);
        if (content != null) {
            content.invoke(this, 1);
        }
        end(false);
        Group g = root;
        while (g.children.size() > g.childCursor) {
            drop(g.children.remove(g.children.size() - 1));
        }
        syncNodes(root);
        inserting = false;
        insertRoot = null;
        cur = null;
    }

    // ---- slots

    /** The next slot of the current group; while inserting there is none yet (Empty). */
    final Object nextSlot() {
        if (inserting) {
            return Empty;
        }
        Group g = cur;
        if (g.slotCursor < g.slots.size()) {
            Object v = g.slots.get(g.slotCursor++);
            return v instanceof RememberObserverHolder ? ((RememberObserverHolder) v).value : v;
        }
        g.slots.add(Empty);
        g.slotCursor++;
        return Empty;
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    /**
     * Stores value in the slot just read, or appends it while inserting. A RememberObserver is
     * told onRemembered once the pass is applied, and the one it replaces onForgotten.
     */
    public final void updateRememberedValue(Object value) {
        if (value instanceof RememberObserver) {
            updateValue(new RememberObserverHolder((RememberObserver) value));
            composition.remembering.add((RememberObserver) value);
        } else {
            updateValue(value);
        }
    }

    final void updateValue(Object value) {
        Group g = cur;
        if (inserting) {
            g.slots.add(g.slotCursor++, value);
        } else {
            forget(g.slots.set(g.slotCursor - 1, value));
        }
    }

    public final boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changedValue(float value) {
        return changed((Object) value);
    }

    public final boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    // ---- nodes

    public final void startNode() {
        startGroup(125, null);
        cur.isNode = true;
    }

    public final void startReusableNode() {
        startNode();
    }

    public final void createNode(Object factory) {
        cur.node = ((Function0) factory).invoke();
    }

    /** The node group is reused with its node; the setters that follow write into it. */
    public final void useNode() {
        if (cur.node == null) {
            throw new IllegalStateException("useNode() called while no node is current");
        }
    }

    public final Object currentNode() {
        return cur.node;
    }

    public final void endNode() {
        end(true);
    }

    /** Writes value into the current node through setter, when inserting or when it changed. */
    public final void apply(Object value, Object setter) {
        ((Function2) setter).invoke(cur.node, value);
    }

    /** Brings the children of node group g in line with the nodes found in its subtree. */
    final void syncNodes(Group g) {
        ArrayList<Object> want = new ArrayList<>();
        collectNodes(g, want);
        ArrayList<Object> have = g.placed;
        IdentityHashMap<Object, Boolean> wanted = new IdentityHashMap<>();
        for (Object n : want) {
            wanted.put(n, Boolean.TRUE);
        }
        Object parent = g.node;
        WidgetApplier widgets = applier instanceof WidgetApplier ? (WidgetApplier) applier : null;
        for (int i = have.size() - 1; i >= 0; i--) {
            if (!wanted.containsKey(have.get(i))) {
                if (widgets != null) {
                    widgets.removeAt(parent, i, 1);
                } else {
                    ((LayoutNode) parent).removeAt(i, 1);
                }
                have.remove(i);
            }
        }
        for (int i = 0; i < want.size(); i++) {
            Object n = want.get(i);
            if (i < have.size() && have.get(i) == n) {
                continue;
            }
            int j = -1;
            for (int k = i + 1; k < have.size(); k++) {
                if (have.get(k) == n) {
                    j = k;
                    break;
                }
            }
            if (widgets != null) {
                if (j >= 0) {
                    widgets.move(parent, j, i, 1);
                } else {
                    widgets.insertAt(parent, i, n);
                }
            } else if (j >= 0) {
                ((LayoutNode) parent).move(j, i, 1);
            } else {
                ((LayoutNode) parent).insertAt(i, (LayoutNode) n);
            }
            if (j >= 0) {
                have.remove(j);
            }
            have.add(i, n);
        }
    }

    private static void collectNodes(Group g, ArrayList<Object> out) {
        for (Group c : g.children) {
            if (c.isNode && c.node != null) {
                out.add(c.node);
            } else {
                collectNodes(c, out);
            }
        }
    }

    /** A dropped group: its remembered observers are forgotten and its scopes never rerun. */
    private void drop(Group g) {
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        for (int i = g.children.size() - 1; i >= 0; i--) {
            drop(g.children.get(i));
        }
        if (g.scope != null) {
            g.scope.released = true;
            composition.clearReads(g.scope);
        }
    }

    private void forget(Object slot) {
        if (slot instanceof RememberObserverHolder) {
            composition.forgetting.add(((RememberObserverHolder) slot).value);
        }
    }

    final void dropAll() {
        active = false;
        Group root = slotTable.root;
        for (int i = root.children.size() - 1; i >= 0; i--) {
            drop(root.children.get(i));
        }
        root.children.clear();
        syncNodes(root);
    }

    // ---- other names of the calls above, as the files spell them

    public final PersistentCompositionLocalMap currentLocals() {
        return locals;
    }

    public final PersistentCompositionLocalMap currentLocalMap() {
        return locals;
    }

    public final PersistentCompositionLocalMap currentTags() {
        return locals;
    }

    public final PersistentCompositionLocalMap getLocalMap() {
        return locals;
    }

    public final PersistentCompositionLocalMap tags() {
        return locals;
    }

    public final Object readLocal(Object local) {
        return consume(local);
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final void skipToEnd() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void startRestartable(int key) {
        startRestartGroup(key);
    }

    public final RestartScope endRestartable() {
        return endRestartGroup();
    }

    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void finish(boolean isNode) {
        end(isNode);
    }

    public final void setFlag(boolean isNode) {
        end(isNode);
    }

    /** Defaults are evaluated again when the provided locals changed above this point. */
    public final boolean defaultsInvalid() {
        return providersInvalid;
    }

    /** The keys of the open groups, outermost first (where in the composition this is). */
    public final java.util.List D() {
        ArrayList<Object> keys = new ArrayList<>();
        for (Group g = cur; g != null && g.parent != null; g = g.parent) {
            keys.add(0, g.key);
        }
        return keys;
    }

    public final java.util.List collectItems() {
        return D();
    }

    // ---- composition locals

    public final PersistentCompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    /** The value provided for local above this point, else the local's default. */
    public final Object consume(Object local) {
        return locals.read(local);
    }

    /** Starts a group in which the given locals are provided to its content. */
    public final void startProviders(Object[] localsAndValues) {
        startGroup(201, null);
        PersistentCompositionLocalMap old = cur.provided;
        cur.provided = localsAbove(cur).plus(localsAndValues);
        // New values make the readers below compose again instead of skipping.
        if (!inserting && old != null && !old.values.equals(cur.provided.values)) {
            cur.providersWereValid = !providersInvalid;
            providersInvalid = true;
        }
        locals = cur.provided;
    }

    public final void endProviders() {
        end(false);
    }

    private PersistentCompositionLocalMap localsAbove(Group g) {
        for (Group p = g.parent; p != null; p = p.parent) {
            if (p.provided != null) {
                return p.provided;
            }
        }
        return composition.rootLocals;
    }

    /** One group of the composition: key, slots, child groups and, for node groups, the node. */
    static final class Group {
        final int key;
        final Object dataKey;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        boolean isNode;
        Object node;
        /** The node's children as last placed by syncNodes. */
        final ArrayList<Object> placed = new ArrayList<>();
        RestartScope scope;
        PersistentCompositionLocalMap provided;
        boolean providersWereValid;
        long hash;
        int childCursor;
        int slotCursor;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }
}
