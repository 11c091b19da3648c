package unnamed;

import android.graphics.Matrix;

/**
 * The draw scope's canvas: save/restore, clips and transforms on the android.graphics.Canvas it
 * wraps. begin/m/migrateIdentity are the callers' other names for save; end/j for restore.
 */
public final class AndroidDrawCanvas implements DrawCanvas, Shader {
    public android.graphics.Canvas nativeCanvas;

    public AndroidDrawCanvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public final void save() {
        this.nativeCanvas.save();
    }

    public final void begin() {
        this.nativeCanvas.save();
    }

    public final void m() {
        this.nativeCanvas.save();
    }

    public final void migrateIdentity() {
        this.nativeCanvas.save();
    }

    public final void restore() {
        this.nativeCanvas.restore();
    }

    public final void end() {
        this.nativeCanvas.restore();
    }

    public final void j() {
        this.nativeCanvas.restore();
    }

    public final void clipPath(PathBuilder path) {
        this.nativeCanvas.clipPath(path.androidPath());
    }

    /** Multiplies in a 4x4 column-major matrix (as the vector groups build it), dropping z. */
    public final void concat(float[] m) {
        Matrix matrix = new Matrix();
        matrix.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
        this.nativeCanvas.concat(matrix);
    }
}
