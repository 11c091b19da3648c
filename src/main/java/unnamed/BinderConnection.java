package unnamed;

/** A client's binding to a remote service. */
public final class BinderConnection {
    public final RemoteServiceClient client;

    public BinderConnection(RemoteServiceClient client) {
        this.client = client;
    }
}
