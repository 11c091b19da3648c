/*
 * Callback given a layout node, its measurer and the measurables list.
 */
package unnamed;

import java.util.List;

public interface ResultListener
{
	void onResult(LayoutNode layoutNode, Measurer measurer, List measurables);
}
