package unnamed;

/** Work run on a remote-service client's looper (kind 21: the service's binder died). */
public final class ClientTask implements Runnable {
    public final RemoteServiceClient client;
    public final byte kind;

    public ClientTask(RemoteServiceClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.disconnect();
    }
}
