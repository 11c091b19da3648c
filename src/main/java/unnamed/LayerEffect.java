package unnamed;

/** A graphics layer's render effect setting (the effect it applies). */
public final class LayerEffect {
    public final RenderEffect effect;

    public LayerEffect(RenderEffect effect) {
        this.effect = effect;
    }
}
