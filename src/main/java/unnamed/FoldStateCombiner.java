package unnamed;

import android.content.res.Configuration;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The fold flow's transform (window layout, configuration) -> lid posture: a half-opened fold is
 * Flex, a flat one Open; with no fold the window's smallest width decides (600 dp or more Open,
 * else Closed), as for the state before the first layout.
 */
public final class FoldStateCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    private DisplayFeatures layout;
    private Configuration configuration;

    public FoldStateCombiner(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object layout, Object configuration, Object continuation) {
        FoldStateCombiner step = new FoldStateCombiner(3, (Continuation) continuation);
        step.layout = (DisplayFeatures) layout;
        step.configuration = (Configuration) configuration;
        return step.resume(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object resume(Object result) {
        PanelState state = configuration.smallestScreenWidthDp >= 600 ? PanelState.Open : PanelState.Closed;
        for (FoldDisplayFeature fold : layout.displayFeatures) {
            state = fold.state == FeatureTrait.HALF_OPENED ? PanelState.Flex : PanelState.Open;
        }
        return new LidTransition(state, null);
    }
}
