/*
 * A SurfaceHolder over an existing Surface, with the frame size kept in a Rect, for code that
 * needs a holder rather than a bare Surface. It keeps at most one callback: addCallback replaces
 * the previous one, and removeCallback clears it only for the same instance. setFixedSize is the
 * only call that changes the frame after construction and the only one that notifies the callback.
 * Canvas locking throws UnsupportedOperationException, and the other setters do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class FixedSurfaceHolder implements SurfaceHolder {
  public final Surface surface;
  public Callback callback;
  public final Rect surfaceFrame = new Rect();

  public FixedSurfaceHolder (Surface surface, int width, int height) {
    this.surface = surface;
    this.surfaceFrame.set(0, 0, width, height);
  }

  /**
   * Leaves the frame at 0, 0, 0, 0 until setFixedSize is called.
   */
  public FixedSurfaceHolder (Surface surface) {
    this.surface = surface;
  }

  @Override
  public void addCallback(Callback callback) {
    this.callback = callback;
  }

  @Override
  public Surface getSurface() {
    return surface;
  }

  /**
   * Returns the live Rect, so a caller that edits it changes the stored frame.
   */
  @Override
  public Rect getSurfaceFrame() {
    return surfaceFrame;
  }

  /**
   * Always false, since the Surface is supplied ready-made to the constructor.
   */
  @Override
  public boolean isCreating() {
    return false;
  }

  @Override
  public Canvas lockCanvas() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Canvas lockCanvas(Rect dirty) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void removeCallback(Callback callback) {
    if (this.callback == callback) {
      this.callback = null;
    }
  }

  /**
   * Updates the frame first, then passes format 1 and the new size to the callback, if one is set.
   */
  @Override
  public void setFixedSize(int width, int height) {
    this.surfaceFrame.set(0, 0, width, height);
    if (callback != null) {
      callback.surfaceChanged(this, 1, width, height);
    }
  }

  @Override
  public void setFormat(int format) {

  }

  @Override
  public void setKeepScreenOn(boolean keepScreenOn) {

  }

  @Override
  public void setSizeFromLayout() {

  }

  @Override
  public void setType(int type) {

  }
  @Override
  public void unlockCanvasAndPost(Canvas canvas) {

  }
}
