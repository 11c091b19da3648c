package unnamed;

/** The per-dimension float specs of a vectorized spec (Compose's Animations): get(i) animates dimension i. */
public interface SpecProvider {
    AnimationSpec get(int index);
}
