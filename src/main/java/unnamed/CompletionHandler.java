package unnamed;

/** A back gesture's event as a started handler receives it (androidx.activity's BackEventCompat). */
public interface CompletionHandler {
}
