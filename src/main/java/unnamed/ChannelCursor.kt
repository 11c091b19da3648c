package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** Walks a channel's elements until it is closed (kotlinx's ChannelIterator). */
class ChannelCursor(channel: ReceiveChannel<*>) {
    private val iterator = channel.iterator()

    suspend operator fun hasNext(): Boolean = iterator.hasNext()

    operator fun next(): Any? = iterator.next()
}
