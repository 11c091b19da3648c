/*
 * Composable content lambda that lays out the photo editor's action buttons in a column: "FROM
 * GALLERY" first, then "ADJUST" and "REMOVE PHOTO" only when showAdjust is true, and "CANCEL"
 * last. Each button is bound to the Action passed to the constructor.
 */
package unnamed;

import kotlin.Unit;

public final class EditorShellContent implements Invocable3 {
    public final Action adjustIcon;
    public final Action cancelIcon;
    public final Action galleryIcon;
    public final boolean showAdjust;
    public final Action removeIcon;

    public EditorShellContent(Action action, boolean z, Action action2, Action action3, Action action4) {
        this.galleryIcon = action;
        this.showAdjust = z;
        this.adjustIcon = action2;
        this.removeIcon = action3;
        this.cancelIcon = action4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        UnitModifier ColumnScope = (UnitModifier) obj;
        Composer currentComposer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        ColumnScope.getClass();
        // The low bits of changed carry the composer's change flags. When the composer says
        // nothing needs recomposing, the whole body is skipped through skipGroup below.
        if (currentComposer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            UiHelpers.ActionButton("FROM GALLERY", "shell_gallery", this.galleryIcon, currentComposer, 54);
            boolean z = this.showAdjust;
            if (z) {
                // Each branch opens a group with its own key, so the composer's slot layout stays
                // consistent when showAdjust flips between recompositions.
                currentComposer.startGroup(-1502485142);
                composer = currentComposer;
                UiHelpers.ActionButton("ADJUST", "shell_adjust", this.adjustIcon, composer, 54);
            } else {
                composer = currentComposer;
                composer.startGroup(667640257);
            }
            // Closes whichever group the branch opened; both branches must open exactly one.
            composer.endGroup(false);
            if (z) {
                composer.startGroup(-1502482832);
                UiHelpers.ActionButton("REMOVE PHOTO", "shell_remove", this.removeIcon, composer, 54);
            } else {
                composer.startGroup(667717633);
            }
            composer.endGroup(false);
            UiHelpers.ActionButton("CANCEL", "shell_cancel", this.cancelIcon, composer, 54);
        } else {
            currentComposer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
