package unnamed;

/** PrefKey is a name of the settings key (see JsonKey). */
public class PrefKey<T> extends JsonKey<T> {
    public PrefKey(String name) {
        super(name);
    }
}
