package unnamed;

/**
 * TAPE CHARACTER (0 clean .. 3): the wow/flutter/saturation bands and levels and their mix, plus
 * the wear fader that PlaybackTrackerJob raises as a tape stretches (0 new .. 1 worn).
 */
public final class EffectConfig {
    public volatile float[] bands;
    public volatile float mix;
    public volatile float[] levels;
    public final Fader fader = new Fader();

    public static final class Fader {
        public volatile float level;
    }
}
