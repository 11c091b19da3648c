package unnamed;

/** A coroutine scope under another name (MixedServiceHub's app scope). */
public interface FadeHView extends Scope {
}
