package unnamed;

/** A predicate over widget (Glance) modifier elements. */
public interface ModifierNode2 extends Callback {
}
