package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier.graphicsLayer under the name TapeDeckScreensKt uses. */
public final class Layers {
    public static UiModifier graphicsLayer(Object modifier, Object block) {
        return Modifiers.graphicsLayer((Modifier) modifier, (Function1) block);
    }
}
