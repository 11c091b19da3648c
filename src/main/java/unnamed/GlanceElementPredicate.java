package unnamed;

/** A predicate over widget (Glance) modifier elements. */
public interface GlanceElementPredicate extends Callback {
}
