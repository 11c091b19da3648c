package unnamed;

/** Makes the sizer that measures insets for a size calculator. */
public abstract class CombinedModifierFactory {
    public abstract MaxIntrinsicSizer createSizer(SizeCalculator calculator);
}
