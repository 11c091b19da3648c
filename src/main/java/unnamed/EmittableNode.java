package unnamed;

/** A Glance node (Emittable): its modifier, and a copy for the translation. */
public interface EmittableNode extends NodeSetter.Modifiable {
    EmittableNode copy();

    ViewModifier getModifier();

    void setModifier(ViewModifier modifier);
}
