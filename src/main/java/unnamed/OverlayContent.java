package unnamed;

import kotlin.jvm.functions.Function3;

/** A ThemedContainer's content: a composable block given the overlay's state (state, composer, changed). */
public interface OverlayContent extends Function3 {
}
