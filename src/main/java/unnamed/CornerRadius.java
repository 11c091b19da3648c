package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A default-value factory told apart by kind. Kind 18 is the colour scheme local's default: the
 * deck always provides its scheme, so reading it unprovided is an error (as Compose's locals
 * without a default report).
 */
public final class CornerRadius implements Function0 {
    public final byte kind;

    public CornerRadius(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalColorScheme not present");
    }
}
