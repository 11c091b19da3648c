/*
 * Adapts MeasurePolicy's MeasureScope call to the MeasuringScope overload that policies implement.
 */
package unnamed;

import java.util.List;

/** A measure policy written against MeasuringScope (Row/Column/Box policies). */
public interface LayoutPolicy extends MeasurePolicy {
    TapeSource measure(MeasuringScope scope, List measurables, long constraints);

    @Override
    default TapeSource measure(MeasureScope scope, List measurables, long constraints) {
        // A scope that isn't a MeasuringScope throws ClassCastException here.
        return measure((MeasuringScope) scope, measurables, constraints);
    }
}
