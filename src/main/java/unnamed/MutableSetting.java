package unnamed;

/** A settings record with one mutable value p (the offline flag, or the value a callback set). */
public final class MutableSetting {
    public Object p;
}
