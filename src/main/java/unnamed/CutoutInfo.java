package unnamed;

/** A display cutout as insets readers see it (the platform DisplayCutout). */
public final class CutoutInfo {
    public final android.view.DisplayCutout cutout;

    public CutoutInfo(android.view.DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
