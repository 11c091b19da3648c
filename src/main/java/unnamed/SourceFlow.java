package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A flow a value source offers (a kotlinx Flow). */
public interface SourceFlow extends Flow {
}
