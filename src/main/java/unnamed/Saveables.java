package unnamed;

import kotlin.jvm.functions.Function0;

/** rememberSaveable: the value made by init, made again when one of the keys changes. */
public final class Saveables {
    private Saveables() {
    }

    public static Object remember(Object[] keys, Object init, Object composer, int changed) {
        Composer c = (Composer) composer;
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= c.changed(key);
        }
        Object v = c.rememberedValue();
        if (invalid || v == Composer.Empty) {
            v = ((Function0) init).invoke();
            c.updateRememberedValue(v);
        }
        return v;
    }
}
