package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Minified kotlinx MutableStateFlow. */
public interface fr2 extends sc3, MutableStateFlow {
}
