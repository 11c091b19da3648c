/*
 * Declares collecting a list of items from a two-argument block and a value.
 */
package unnamed;

import java.util.List;

public interface ItemListSource extends MeasureContext {

    List collectItems(TwoArgBlock block, Object truthyValue);
}
