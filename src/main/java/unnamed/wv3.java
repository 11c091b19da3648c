package unnamed;

/** A value stored into a MutableSetting by DispatchFunction. */
public interface wv3 {
}
