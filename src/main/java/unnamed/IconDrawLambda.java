/*
 * A draw block. Each invoke reads the pressed state, fills a circle whose diameter is the size
 * from Angle.minDimension, and then draws the icon on top when a type is given.
 */
package unnamed;

import kotlin.Unit;

/** An icon button's face: a round plate (lit when selected, darker while pressed) with its picture. */
public final class IconDrawLambda implements Action1 {
    final Object pressed;
    final boolean selected;
    final IconType type;

    public IconDrawLambda(Object pressed, boolean selected, IconType type) {
        this.pressed = pressed;
        this.selected = selected;
        this.type = type;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        float size = Angle.minDimension(d.getSize());
        // Only a Boolean TRUE counts as pressed, so a null or non-Boolean value draws the idle
        // plate.
        boolean down = Boolean.TRUE.equals(((ReadableState) pressed).getValue());
        // selected takes precedence over pressed, so a selected button keeps the SELECTED plate
        // even while it is held.
        long plate = selected ? ColorConstants.SELECTED : down ? ColorConstants.BODY_DARK : ColorConstants.BODY_MID;
        d.circle(plate, null, size / 2, d.getCenter(), 1.0f, null);
        if (type != null) {
            // The icon colour contrasts with the plate: BODY_DARK on a selected plate, and
            // BaseColors.light otherwise.
            ComposeHelpers.drawIcon(d, type, size, selected ? ColorConstants.BODY_DARK : BaseColors.light);
        }
        return Unit.INSTANCE;
    }
}
