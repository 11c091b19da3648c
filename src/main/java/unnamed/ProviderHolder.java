/*
 * Holds one Function2 in a final field for code that reads it later.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProviderHolder {
    public final Function2 source;

    public ProviderHolder(Function2 function2) {
        this.source = function2;
    }
}
