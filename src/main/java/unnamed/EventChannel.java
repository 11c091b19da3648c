package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The deck's events (DeckEvent, PositionChange), queued without bound until a collector receives them. */
public final class EventChannel {
    public final Channel<Object> channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

    /** The events, each received by one collector. */
    public Flow events() {
        return FlowKt.receiveAsFlow(channel);
    }

    public boolean offer(Object event) {
        return channel.offer(event);
    }
}
