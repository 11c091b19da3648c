/*
 * A deferred placement step that positions one placeable inside a box of the stored width and
 * height, using the alignment from the box options.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutMeasureAction implements Callback {
   public final Placeable measurable;
   public final Measurable constraintsHolder;
   public final MeasureScope layoutProvider;
   public final int width;
   public final int height;
   public final Layouts.BoxMeasure measureOptions;

   public LayoutMeasureAction(Placeable measureData, Measurable listener, MeasureScope context, int width, int height, Layouts.BoxMeasure parent) {
      this.measurable = measureData;
      this.constraintsHolder = listener;
      this.layoutProvider = context;
      this.width = width;
      this.height = height;
      this.measureOptions = parent;
   }

   /**
    * The receiver must be a PlacementScope. Layout direction and alignment are read when this
    * runs, not when the action is built, so changes made in between show up in the placement.
    */
   @Override
   public Object invoke(Object receiver) {
      PlacementScope scope = (PlacementScope) receiver;
      LayoutDirection layoutDirection = this.layoutProvider.getLayoutDirection();
      Object alignment = this.measureOptions.alignment;
      PainterFactory.placeInBox(scope, this.measurable, this.constraintsHolder, layoutDirection, this.width, this.height, alignment);
      return Unit.INSTANCE;
   }
}
