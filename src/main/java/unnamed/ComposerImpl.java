package unnamed;

/**
 * The one composer class (minified name), with the minified member names that some files call:
 * S inserting, T key hash, K rememberedValue, g0 updateRememberedValue, f changed, h
 * changedInstance, d changed(int), N shouldExecute, Q skipToGroupEnd, W startReplaceGroup,
 * p end, a0 startReusableNode, k createNode, j0 useNode, l currentCompositionLocalMap, r endRestartGroup,
 * Y startRestartGroup, g changed(boolean).
 */
public final class ComposerImpl extends UiComposer {
    public boolean S;
    public long T;

    ComposerImpl(Visitor composition, Object rootNode) {
        super(composition, rootNode);
    }

    @Override
    void changedPosition() {
        super.changedPosition();
        S = inserting;
        T = compoundKeyHash;
    }

    public Object K() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean N(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public void W(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public void a0() {
        startReusableNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void j0() {
        useNode();
    }

    public PersistentCompositionLocalMap l() {
        return currentCompositionLocalMap();
    }

    public RestartScope r() {
        return endRestartGroup();
    }

    public void Y(int key) {
        startRestartGroup(key);
    }

    public boolean g(boolean value) {
        return changed(value);
    }
}
