package unnamed;

import android.content.Context;
import android.os.Bundle;

/** A source made of an application context and the extras its factory made. */
public final class ContextSource implements Source {
    public final Context context;
    public final Bundle extras;

    public ContextSource(Context context, Bundle extras) {
        this.context = context;
        this.extras = extras;
    }
}
