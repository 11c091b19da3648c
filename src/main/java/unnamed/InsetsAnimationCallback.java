/*
 * Adapts platform WindowInsetsAnimation callbacks to an InsetsAnimationListener. Each platform
 * animation is wrapped once in an InsetsAnimationCompat, cached in a map and reused for prepare,
 * start, progress and end. The wrapper is dropped only after onEnd has notified the listener.
 * onProgress refills one reused list with the wrappers and their current fractions, then passes
 * the listener a read-only view along with converted insets.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
   public final InsetsAnimationListener listener;
   public final HashMap animations;
   public ArrayList running;
   public List readOnlyRunning;

   public InsetsAnimationCallback(InsetsAnimationListener listener) {
      super(listener.dispatchMode);
      this.animations = new HashMap();
      this.listener = listener;
   }

   public final InsetsAnimationCompat getCompat(WindowInsetsAnimation animation) {
      HashMap animations = this.animations;
      // Repeated callbacks for one animation get the same wrapper, so the listener sees a stable
      // object across its whole life.
      InsetsAnimationCompat compat = (InsetsAnimationCompat)animations.get(animation);
      if (compat == null) {
         compat = new InsetsAnimationCompat(0, null, 0L);
         compat.impl = new PlatformAnimationImpl(animation);
         animations.put(animation, compat);
      }

      return compat;
   }

   public final void onEnd(WindowInsetsAnimation animation) {
      this.listener.onEnd(this.getCompat(animation));
      // Removal follows notification, so the listener still receives the cached wrapper in onEnd.
      this.animations.remove(animation);
   }

   public final void onPrepare(WindowInsetsAnimation animation) {
      this.listener.onPrepare(this.getCompat(animation));
   }

   public final WindowInsets onProgress(WindowInsets insets, List list) {
      // The list and its read-only view are created on the first progress call and later only
      // cleared, so a view the listener keeps changes on every later call.
      if (this.running == null) {
         ArrayList running = new ArrayList(list.size());
         this.running = running;
         this.readOnlyRunning = Collections.unmodifiableList(running);
      } else {
         this.running.clear();
      }

      // The list is walked from its last entry to its first, so running holds the wrappers in
      // reverse of the platform order.
      for (int i = list.size() - 1; i >= 0; i--) {
         WindowInsetsAnimation animation = (WindowInsetsAnimation)list.get(i);
         InsetsAnimationCompat compat = this.getCompat(animation);
         float fraction = animation.getFraction();
         // The fraction is copied into the wrapper before the listener reads it.
         compat.impl.setFraction(fraction);
         this.running.add(compat);
      }

      InsetsCompat compatInsets = InsetsCompat.toCompat(insets, null);
      List readOnlyRunning = this.readOnlyRunning;
      return this.listener.onProgress(compatInsets, readOnlyRunning).toWindowInsets();
   }

   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      InsetsAnimationCompat compat = this.getCompat(animation);
      BoundsCompat compatBounds = new BoundsCompat(bounds);
      BoundsCompat result = this.listener.onStart(compat, compatBounds);
      // The support check runs before platform bounds are built from the listener's returned lower
      // and upper insets.
      ViewCompatHelper.ensureSupported();
      return BoundsFactory.createBounds(((InsetsValue)result.lowerBound).toPlatform(), ((InsetsValue)result.upperBound).toPlatform());
   }
}
