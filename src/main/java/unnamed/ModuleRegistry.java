package unnamed;

/** The player library's modules in use, for the release log line. */
public final class ModuleRegistry {
    public static String registeredModules = "media3.common, media3.exoplayer, media3.extractor";
}
