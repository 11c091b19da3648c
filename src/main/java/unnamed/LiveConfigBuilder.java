package unnamed;

/** Live-stream offsets; unset (-9223372036854775807) for files. */
public final class LiveConfigBuilder {
    public long targetOffsetMs = -9223372036854775807L;
}
