package unnamed;

import java.util.List;

public final class SessionState {
    public static final SessionState EMPTY;
    public static final String FIELD_0;
    public static final String FIELD_1;
    public static final ListSerializer DEFAULT_SERIALIZER;
    public final ImmutableList items;
    public final long offset;
    /** (foundation) As a text-input session: its listener, input and output sinks, and the running subscription. */
    public SensorListenerHolder listener;
    public Sink input;
    public Sink output;
    public Subscription subscription;

    /** A text-input session is ready once its listener and both sinks are set. */
    public boolean isReady() {
        return listener != null && input != null && output != null;
    }

    static {
        Serializers serializers = Serializers.INSTANCE;

        ItemSerializer itemSerializer = new ItemSerializer((byte) 1);

        // DEFAULT_SERIALIZER must be assigned before EMPTY is built, because the constructor
        // passes every list through it.
        ListSerializer listSerializer = new ListSerializer(itemSerializer, serializers);
        DEFAULT_SERIALIZER = listSerializer;
        ListHolder listOps = ListOps.INSTANCE;
        EMPTY = new SessionState(ImmutableList.EMPTY_LIST, 0L);
        String versionName = Util.DEVICE_INFO;
        // Field keys are the base-36 strings "0" and "1".
        FIELD_0 = Integer.toString(0, 36);
        FIELD_1 = Integer.toString(1, 36);
    }

    public SessionState(List list, long l) {
        // Items always go through DEFAULT_SERIALIZER, including the empty list used for EMPTY.
        this.items = ListOps.copyOf(DEFAULT_SERIALIZER, list);
        this.offset = l;
    }
}
