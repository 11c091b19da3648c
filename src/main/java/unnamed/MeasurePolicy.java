package unnamed;

import java.util.List;

/**
 * How a layout node measures its children and sizes itself. The intrinsic defaults treat the
 * children as stacked (the largest child wins), as a box does.
 */
public interface MeasurePolicy {
    TapeSource measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int max = 0;
        for (Object m : measurables) max = Math.max(max, ((Measurable) m).minIntrinsicWidth(height));
        return max;
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int max = 0;
        for (Object m : measurables) max = Math.max(max, ((Measurable) m).maxIntrinsicWidth(height));
        return max;
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int max = 0;
        for (Object m : measurables) max = Math.max(max, ((Measurable) m).minIntrinsicHeight(width));
        return max;
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int max = 0;
        for (Object m : measurables) max = Math.max(max, ((Measurable) m).maxIntrinsicHeight(width));
        return max;
    }
}
