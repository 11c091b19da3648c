/*
 * Immutable value describing a skin's colours: face and rail holders with their shades and ink
 * colours, two key palettes, lists for talk and function keys, and accent and LCD colours. A
 * second constructor takes a bitmask that swaps selected arguments for defaults, then delegates to
 * the full constructor, which rejects null object arguments. equals compares every field in
 * declaration order, floats through Float.compare and long colours through Colors.equal. hashCode
 * and toString walk the same fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class CoverSkin {
   public final ColorHolder face;
   public final float faceShade;
   public final long faceInk;
   public final ColorHolder rail;
   public final float railShade;
   public final long railInk;
   public final ColorPalette key;
   public final ColorPalette accentKey;
   public final List talk;
   public final long accent;
   public final long lcd;
   public final List funKeys;

   /**
    * Bit 0x200 swaps accent for ColorConstants.DEFAULT_ACCENT, 0x400 swaps lcd for DEFAULT_LCD and
    * 0x800 swaps funKeys for an empty list; other bits have no effect. For example, defaults 0x600
    * keeps the given funKeys but uses both default colours.
    */
   public CoverSkin(ColorHolder face, float faceShade, ColorHolder rail, float railShade, long faceInk, long railInk, ColorPalette key, ColorPalette accentKey, List talk, long accent, long lcd, List funKeys, int defaults) {
      this(face, faceShade, rail, railShade, faceInk, railInk, key, accentKey, talk,
            (defaults & 0x200) != 0 ? ColorConstants.DEFAULT_ACCENT : accent,
            (defaults & 0x400) != 0 ? ColorConstants.DEFAULT_LCD : lcd,
            (defaults & 0x800) != 0 ? EmptyList.INSTANCE : funKeys);
   }

   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof CoverSkin)) {
         return false;
      } else {
         CoverSkin var2 = (CoverSkin)var1;
         if (!KotlinRuntimeHelpers.areEqual(this.face, var2.face)) {
            return false;
         } else if (Float.compare(this.faceShade, var2.faceShade) != 0) {
            return false;
         } else if (!KotlinRuntimeHelpers.areEqual(this.rail, var2.rail)) {
            return false;
         } else if (Float.compare(this.railShade, var2.railShade) != 0) {
            return false;
         } else {
            long var3 = var2.faceInk;
            int var5 = Color.STABLE;
            // The long colour fields are compared through Colors.equal rather than with ==.
            if (!Colors.equal(this.faceInk, var3)) {
               return false;
            } else if (!Colors.equal(this.railInk, var2.railInk)) {
               return false;
            } else if (!KotlinRuntimeHelpers.areEqual(this.key, var2.key)) {
               return false;
            } else if (!KotlinRuntimeHelpers.areEqual(this.accentKey, var2.accentKey)) {
               return false;
            } else if (!KotlinRuntimeHelpers.areEqual(this.talk, var2.talk)) {
               return false;
            } else if (!Colors.equal(this.accent, var2.accent)) {
               return false;
            } else if (!Colors.equal(this.lcd, var2.lcd)) {
               return false;
            } else {
               return KotlinRuntimeHelpers.areEqual(this.funKeys, var2.funKeys);
            }
         }
      }
   }

   public final int hashCode() {
      // Each step multiplies the running hash by 31 and adds the next field. Floats are folded in
      // through ComposeNode.mixFloat and longs through TextFormat.mixLong, and funKeys is added
      // last without a final multiply.
      int var2 = this.face.hashCode() * 31;
      int var4 = ComposeNode.mixFloat(this.faceShade, var2, 31);
      var4 = (this.rail.hashCode() + var4) * 31;
      var4 = ComposeNode.mixFloat(this.railShade, var4, 31);
      int var5 = Color.STABLE;
      var4 = TextFormat.mixLong(TextFormat.mixLong(var4, 31, this.faceInk), 31, this.railInk);
      var4 = (this.key.hashCode() + var4) * 31;
      var4 = (this.accentKey.hashCode() + var4) * 31;
      var4 = TextFormat.mixLong(TextFormat.mixLong((this.talk.hashCode() + var4) * 31, 31, this.accent), 31, this.lcd);
      return this.funKeys.hashCode() + var4;
   }

   public final String toString() {
      // The four long colours are rendered through Color.describe first, so the string shows their
      // descriptions rather than raw numbers.
      String var4 = Color.describe(this.faceInk);
      String var5 = Color.describe(this.railInk);
      String var3 = Color.describe(this.accent);
      String var1 = Color.describe(this.lcd);
      StringBuilder var2 = new StringBuilder("CoverSkin(face=");
      var2.append(this.face);
      var2.append(", faceShade=");
      var2.append(this.faceShade);
      var2.append(", rail=");
      var2.append(this.rail);
      var2.append(", railShade=");
      var2.append(this.railShade);
      var2.append(", faceInk=");
      ComposeNode.appendAll(var2, var4, ", railInk=", var5, ", key=");
      var2.append(this.key);
      var2.append(", accentKey=");
      var2.append(this.accentKey);
      var2.append(", talk=");
      var2.append(this.talk);
      var2.append(", accent=");
      var2.append(var3);
      var2.append(", lcd=");
      var2.append(var1);
      var2.append(", funKeys=");
      var2.append(this.funKeys);
      var2.append(")");
      return var2.toString();
   }

   public CoverSkin(ColorHolder face, float faceShade, ColorHolder rail, float railShade, long faceInk, long railInk, ColorPalette key, ColorPalette accentKey, List talk, long accent, long lcd, List funKeys) {
      // These getClass() calls throw a NullPointerException at once for a null holder, palette or
      // list; the float and long arguments need no check.
      face.getClass();
      rail.getClass();
      key.getClass();
      accentKey.getClass();
      talk.getClass();
      funKeys.getClass();
      this.face = face;
      this.faceShade = faceShade;
      this.rail = rail;
      this.railShade = railShade;
      this.faceInk = faceInk;
      this.railInk = railInk;
      this.key = key;
      this.accentKey = accentKey;
      this.talk = talk;
      this.accent = accent;
      this.lcd = lcd;
      this.funKeys = funKeys;
   }
}
