package unnamed;

/** How far behind the live edge a live item plays; UNSET for files. */
public final class LiveConfig {
    public static final LiveConfig UNSET = new LiveConfig(new LiveConfigBuilder());
    public final long targetOffsetMs;

    public LiveConfig(LiveConfigBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
    }
}
