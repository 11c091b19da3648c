/*
 * Each created MaxIntrinsicSizer pairs the given calculator with the current sizer field, which is
 * null until assigned.
 */
package unnamed;

public final class ModifierNodeFactory extends CombinedModifierFactory {
   public MaxIntrinsicSizer sizer;

   @Override
   public final MaxIntrinsicSizer createSizer(SizeCalculator calculator) {
      MaxIntrinsicSizer sizer = this.sizer;

      return new MaxIntrinsicSizer(calculator, sizer);
   }
}
