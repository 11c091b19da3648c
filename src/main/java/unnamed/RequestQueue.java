package unnamed;

import java.util.ArrayDeque;

/** The input requests of a text-input session not yet taken by its connection, oldest first. */
public final class RequestQueue {
    public final ArrayDeque<Object> pending = new ArrayDeque<>();
}
