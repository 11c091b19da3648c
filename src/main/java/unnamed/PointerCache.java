package unnamed;

/** What an item animation calls when one of its layer's properties changed (onLayerPropertyChanged). */
public interface PointerCache extends Action {
}
