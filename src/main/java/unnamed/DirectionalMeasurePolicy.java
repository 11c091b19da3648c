/*
 * On each measure, passes the captured layout direction to the popup owner and returns a zero-size
 * layout with no placements; the measurables and constraints are not used.
 */
package unnamed;

import java.util.List;

public final class DirectionalMeasurePolicy implements MeasurePolicy {
  public final PopupLayout owner;
  public final LayoutDirection layoutDirection;

  public DirectionalMeasurePolicy(PopupLayout owner, LayoutDirection layoutDirection) {
    this.owner = owner;
    this.layoutDirection = layoutDirection;
  }

  @Override
  public final TapeSource measure(MeasureScope measureScope, List list, long constraints) {
    owner.setParentLayoutDirection(layoutDirection);
    LayoutBlock block = new LayoutBlock((byte) 9);
    return measureScope.layout(0, 0, EmptyArray.EMPTY, block);
  }
}
