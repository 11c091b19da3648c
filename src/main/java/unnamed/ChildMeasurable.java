package unnamed;

/** A measurable as layout modifier nodes see the content they wrap. */
public interface ChildMeasurable {
    MeasuredChild measure(long constraints);

    Object getParentData();
}
