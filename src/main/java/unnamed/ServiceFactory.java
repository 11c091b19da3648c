package unnamed;

/**
 * What the hub does as a session connection's result callback (onSuccess / onFailure) and as a
 * PGS subtitle parser (parse).
 */
public interface ServiceFactory {
    void onFailure(Throwable error);

    void onSuccess(Object result);

    void parse(byte[] data, int offset, int length, ParseOptions options, CueConsumer output);
}
