package unnamed;

/** A display cutout given to an insets builder (the platform DisplayCutout). */
public final class CutoutShape {
    public final android.view.DisplayCutout cutout;

    public CutoutShape(android.view.DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
