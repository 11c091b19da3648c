package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Minified kotlinx MutableStateFlow. */
public interface WritableStateFlow extends StateFlowBase, MutableStateFlow {
}
