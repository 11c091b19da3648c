/*
 * Static forwarders that give Java code the default plus, get and minusKey of a single-element
 * CoroutineContext; each hands its element and argument to Kotlin's Element.DefaultImpls and
 * returns that result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The default members of a single-element CoroutineContext (kotlin's Element.DefaultImpls). */
public final class ContextDefaults {

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /**
     * Returns the element itself when key is its own key, otherwise null.
     */
    public static <E extends CoroutineContext.Element> E get(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    private ContextDefaults() {
    }
}
