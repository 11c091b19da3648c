package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Minified kotlinx StateFlow seen as a flow with a current value (what collectAsState takes). */
public interface CurrentValueFlow extends StateFlow {
}
