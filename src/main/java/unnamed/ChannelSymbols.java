package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.Symbol;

/** The cell-operation outcomes of a SelectCore channel, kotlinx's closed marker and its segment size. */
public final class ChannelSymbols {
    public static final Object CLOSED = BufferedChannelKt.getCHANNEL_CLOSED();
    public static final Object SUSPEND = new Symbol("SUSPEND");
    public static final Object FAILED = new Symbol("FAILED");
    public static final Object SUSPEND_NO_WAITER = new Symbol("SUSPEND_NO_WAITER");
    public static final long SEGMENT_SIZE = BufferedChannelKt.SEGMENT_SIZE;

    private ChannelSymbols() {
    }
}
