package unnamed;

/** A widget (Glance) dimension: Wrap, Fill, Expand or a fixed number of dp (WrapSize, FillSize, ExpandSize, FixedSize). */
public interface SizeSpec {
}
