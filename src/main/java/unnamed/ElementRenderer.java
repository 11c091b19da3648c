/*
 * Holds every argument of one WaveRenderer.drawTrackItem call so the same call can be made again
 * as a two-argument function. Each invoke takes a Composer as its first argument and derives fresh
 * changed flags from the stored mask. It then passes the stored values, the composer, those flags
 * and the default mask straight to drawTrackItem.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ElementRenderer implements Function2 {

   public final LibraryTape track;
   public final ShapeKind shape;
   public final float width;
   public final OffsetPair offset;
   public final float height;
   public final Modifier modifier;
   public final SizeInfo sizeInfo;
   public final ImageHolder image;
   public final Color color;
   public final LayoutParams layoutParams;
   public final int changed;
   public final short defaultMask;

   public ElementRenderer(LibraryTape track, ShapeKind shape, float width, OffsetPair offset, float height, Modifier modifier, SizeInfo sizeInfo, ImageHolder image, Color color, LayoutParams layoutParams, int changed, int defaultMask) {
      this.track = track;
      this.shape = shape;
      this.width = width;
      this.offset = offset;
      this.height = height;
      this.modifier = modifier;
      this.sizeInfo = sizeInfo;
      this.image = image;
      this.color = color;
      this.layoutParams = layoutParams;
      this.changed = changed;
      // Stored as a short, so only the low 16 bits of the default mask passed in are kept.
      this.defaultMask = (short)defaultMask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The stored changed mask always has bit 0 set before BitUtils.updateChangedFlags derives
      // the flags; for example a stored mask of 6 is passed as 7.
      int flags = BitUtils.updateChangedFlags(this.changed | 1);
      short defaultMask = this.defaultMask;
      WaveRenderer.drawTrackItem(this.track, this.shape, this.width, this.offset, this.height, this.modifier, this.sizeInfo, this.image, this.color, this.layoutParams, composer, flags, defaultMask);
      // The shared ComposeNode.INSTANCE is the result of every invoke.
      return ComposeNode.INSTANCE;
   }
}
