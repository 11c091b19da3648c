/*
 * Sets light navigation-bar and status-bar appearance on the wrapped window through
 * ViewCompatHelper, passing 16 or 8 to set the flag and 0 to clear it.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerCompat extends InsetsControllerImpl {
   @Override
   public final void setLightNavigationBars(boolean light) {
      ViewCompatHelper.setLightNavigationFlag(this.window, light ? 16 : 0);
   }

   @Override
   public final void setLightStatusBars(boolean light) {
      ViewCompatHelper.setLightStatusFlag(this.window, light ? 8 : 0);
   }

   public WindowInsetsControllerCompat(Window window) {
      super(window);
   }
}
