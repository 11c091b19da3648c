/*
 * Plays one side of a LibraryTape through PlayerImpl as a single timeline made of consecutive
 * segment items. load builds the items along with the parallel itemStarts and itemDurations
 * arrays. locate, seekTo and getPosition use those arrays to convert between a global millisecond
 * position and an item index plus offset; before any load the arrays are empty, so these calls
 * return zero or do nothing. The constructor reads the music stream's volume range for
 * volumeToPercent, sets default fade, effect and scale configs, and registers a
 * VolumeEventListener on the player. start loads a side and then plays it, while pause and stop
 * only clear play-when-ready.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import app.dravodor.deck.player.DravodorPlayerService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Player wrapper for track audio. Plays the side as contiguous segment items. */
public final class TrackPlayer {
    public final PlayerImpl player;
    public final WaveformRenderer renderer;
    public final AudioManager audioManager;

    public final FadeConfig fadeConfig;
    public final EffectConfig effectConfig;
    public final ScaleConfig scaleConfig;

    /**
     * itemStarts[i] is the sum of all earlier durations, so both arrays keep the same length and
     * are replaced together on each load; durations {3000, 5000, 2000} give starts {0, 3000,
     * 8000}.
     */
    public long[] itemStarts;
    public long[] itemDurations;

    public final int minVolume;
    public final int maxVolume;

    public PlaybackController deck;

    public TrackPlayer(DravodorPlayerService context, WaveformRenderer renderer) {
        this.renderer = renderer;

        AudioManager am = context.getSystemService(AudioManager.class);
        this.audioManager = am;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int min = AudioManagerApi28.getMinVolume(am);
            this.minVolume = min;
        } else {
            // Below API 28 the minimum is taken as 0, because AudioManagerApi28 is called only on
            // P and newer.
            this.minVolume = 0;
        }
        this.maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        FadeConfig fadeConfig = new FadeConfig();
        fadeConfig.curve = CurveType.NORM;
        fadeConfig.amount = 1.0f;
        fadeConfig.points = new float[0];
        fadeConfig.baseCurve = CurveType.NORM;
        this.fadeConfig = fadeConfig;

        EffectConfig effectConfig = new EffectConfig();
        effectConfig.bands = new float[0];
        effectConfig.mix = 1.0f;
        effectConfig.levels = new float[0];
        this.effectConfig = effectConfig;

        ScaleConfig scaleConfig = new ScaleConfig();
        scaleConfig.target = 1.0f;
        scaleConfig.step = 1.0f;
        scaleConfig.current = 1.0f;
        this.scaleConfig = scaleConfig;

        DravodorServices services = new DravodorServices();
        services.trackPlayer = this;
        services.service = context;
        services.dataSourceFactory = new DataSourceFactory(context);
        PlayerBuilder builder = new PlayerBuilder(context, services);

        PlaybackAttributes attrs = new PlaybackAttributes(2, 0, 1, 1, 0, false, true);
        // The builder may only be configured before it has been built.
        Checks.checkState(!builder.built);
        builder.audioAttributes = attrs;
        builder.handleAudioFocus = true;
        Checks.checkState(!builder.built);
        builder.handleAudioBecomingNoisy = true;
        Checks.checkState(!builder.built);
        builder.deviceVolumeControlEnabled = true;
        Checks.checkState(!builder.built);
        // Each setter above is guarded by checkState, so every option must be set before this flag
        // is raised and the player is created from the builder.
        builder.built = true;

        this.player = new PlayerImpl(builder);
        this.itemStarts = new long[0];
        this.itemDurations = new long[0];

        VolumeEventListener listener = new VolumeEventListener(this);
        // The listener holds a reference back to this wrapper and receives the player's events
        // from now on.
        this.player.listeners.add(listener);
    }

    public final void setFade(float volume, long durationMs) {
        ScaleConfig config = this.scaleConfig;
        float multiplier;
        if (durationMs <= 0L) {
            multiplier = 1.0f;
        } else {
            // With frameRate 60, a 500 ms fade gives a step of 1000 / 30000, about 0.033. A zero
            // or negative duration gives a step of 1, a jump straight to the target.
            multiplier = 1000.0f / (durationMs * config.frameRate);
        }
        config.step = multiplier;
        // The target volume is clamped to the range 0 to 1, so values outside it land on an end.
        config.target = GeometryUtils.coerceIn(volume, 0.0f, 1.0f);
    }

    public final void load(LibraryTape track, ShapeKind side, long positionMs) {
        String trackId = track.title;
        List<Segment> segments = track.segmentsFor(side);

        long totalDuration = 0L;
        for (Segment seg : segments) {
            totalDuration += seg.duration;
        }
        // This fraction feeds only the thumbnail; position 4000 in a 10000 ms side gives 0.4. A
        // side with no total length gives 0, which avoids a division by zero.
        float progress = totalDuration > 0L ? (float) positionMs / (float) totalDuration : 0.0f;
        // One image is rendered per load and shared by every item; it is null when rendering
        // fails, and then no artwork is set.
        byte[] artwork = renderThumbnail(track, side, progress);

        long[] durations = new long[segments.size()];
        for (int i = 0; i < durations.length; i++) {
            durations[i] = segments.get(i).duration;
        }
        itemDurations = durations;

        long[] starts = new long[segments.size()];
        int idx = 0;
        int count = segments.size();
        while (idx < count) {
            if (idx == 0) {
                starts[idx] = 0L;
            } else {
                starts[idx] = starts[idx - 1] + itemDurations[idx - 1];
            }
            idx++;
        }
        itemStarts = starts;

        ArrayList<PlayableItem> items = new ArrayList<>(CollectionUtils.sizeOrDefault(segments));
        for (Segment seg : segments) {
            ClipConfigBuilder liveConfig = new ClipConfigBuilder();
            DrmConfigBuilder drmConfig = new DrmConfigBuilder();
            List subConfigs = Collections.emptyList();
            ConstCollection subtitle = ConstCollections.EMPTY;
            ConstList images = ConstList.EMPTY;
            LiveConfigBuilder advertising = new LiveConfigBuilder();
            RequestInfo delay = RequestInfo.EMPTY;

            String segId = seg.id;
            Uri mediaUri = Uri.parse(seg.uri);
            TrackMetadataBuilder meta = new TrackMetadataBuilder();
            meta.title = trackId;
            // The artist line combines the side name and the segment title, separated by a middle
            // dot.
            meta.artist = "SIDE " + side.name() + "  \u00b7  " + seg.title;
            meta.albumTitle = trackId;
            if (artwork != null) {
                meta.setArtwork(artwork, 3);
            }
            TrackMetadata metadata = new TrackMetadata(meta);
            // A license URI is allowed only alongside a DRM scheme.
            Checks.checkState(drmConfig.licenseUri == null || drmConfig.scheme != null);

            LocalMediaConfig conf = null;
            if (mediaUri != null) {
                DrmConfig drm = drmConfig.scheme != null ? new DrmConfig(drmConfig) : null;
                conf = new LocalMediaConfig(mediaUri, null, drm, null, subConfigs, null, images, -9223372036854775807L);
            }
            PlayableItem item = new PlayableItem(segId, new ClipConfig(liveConfig), conf, new LiveConfig(advertising), metadata, delay);
            items.add(item);
        }

        PlayerImpl p = this.player;
        // Playback is halted before the playlist is replaced, so load alone never starts playing.
        p.setPlayWhenReady(false);
        if (items.isEmpty()) {
            p.clearMediaItems();
        } else {
            // locate reads the itemStarts and itemDurations just assigned, which is why they are
            // stored before this step.
            ChoicePair pair = locate(positionMs);
            int itemIndex = ((Number) pair.first).intValue();
            long itemPos = ((Number) pair.second).longValue();
            p.setMediaItems(items, itemIndex, itemPos);
            p.prepare();
        }
    }

    /**
     * Scans from the last item down to the last start that is at or before the target, clamping
     * negative input to 0 and the offset to that item's duration. With starts {0, 3000, 8000} and
     * durations {3000, 5000, 2000}, position 3000 gives (1, 0), 9000 gives (2, 1000) and 12000
     * gives (2, 2000).
     */
    public final ChoicePair locate(long globalMs) {
        if (itemStarts.length == 0) {
            return new ChoicePair(0, 0L);
        }
        long target = Math.max(0L, globalMs);

        int last = itemStarts.length - 1;
        int idx = last;
        while (idx >= 0) {
            if (target >= itemStarts[idx]) {
                long offset = itemDurations[idx];
                long local = target - itemStarts[idx];
                if (local > offset) {
                    local = offset;
                }
                return new ChoicePair(idx, local);
            }
            idx--;
        }
        return new ChoicePair(0, 0L);
    }

    public final void pause() {
        player.setPlayWhenReady(false);
    }

    public final void seekTo(long globalMs) {
        if (itemStarts.length == 0) {
            return;
        }
        ChoicePair pair = locate(globalMs);
        int itemIdx = ((Number) pair.first).intValue();
        long posInItem = ((Number) pair.second).longValue();
        player.seekTo(itemIdx, posInItem, false);
    }

    public final long getPosition() {
        if (itemStarts.length == 0) {
            return 0L;
        }
        PlayerImpl p = this.player;
        int lo = 0;
        int hi = itemStarts.length - 1;
        // The player's index is clamped into the array range, so an out-of-range report cannot
        // index past the arrays.
        int currentIndex = GeometryUtils.coerceIn(p.getCurrentMediaItemIndex(), lo, hi);
        long itemStart = itemStarts[currentIndex];
        long posInItem = p.getCurrentPosition();
        long itemDur = itemDurations[currentIndex];
        // Clamping to the item's duration keeps the result inside its segment; item 1 reporting
        // 6000 of 5000 returns 3000 + 5000 = 8000.
        long clamped = Math.min(posInItem, itemDur);
        return itemStart + clamped;
    }

    public final byte[] renderThumbnail(LibraryTape track, ShapeKind side, float progressFraction) {
        WaveformRenderer renderer = this.renderer;
        Object result;
        try {
            // The renderer draws into an 800 by 510 bitmap, which is then encoded as lossless PNG
            // bytes.
            Bitmap bmp = Bitmap.createBitmap(800, 510, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            renderer.draw(canvas, new RectF(0, 0, 800, 510), track, side, progressFraction, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            result = baos.toByteArray();
        } catch (Throwable t) {
            // Any Throwable, including an out-of-memory error, ends as null, so a failed thumbnail
            // never stops load.
            result = new Failure(t);
        }
        if (result instanceof Failure) {
            return null;
        }
        return (byte[]) result;
    }

    public final int volumeToPercent(int rawVolume) {
        int usable = this.maxVolume - this.minVolume;
        // The usable range is kept at 1 or more to avoid dividing by zero when the minimum and
        // maximum are equal.
        if (usable < 1) {
            usable = 1;
        }
        int raw = ModifierTag.roundToInt((rawVolume - this.minVolume) * 100.0f / (float) usable);
        // With a minimum of 0 and a maximum of 15, raw volume 7 gives 46.67, which rounds to 47;
        // results outside 0 to 100 are clamped to the nearest end.
        return GeometryUtils.coerceIn(raw, 0, 100);
    }

    /** Loads the side at the position and plays on; auto-reverse uses it at the end of a side. */
    public final void start(LibraryTape track, ShapeKind side, long positionMs) {
        load(track, side, positionMs);
        // load leaves play-when-ready false, so this call is what starts playback once the player
        // is prepared.
        player.setPlayWhenReady(true);
    }

    /** The end of the side was reached: the player stays there, not playing. */
    public final void stop() {
        player.setPlayWhenReady(false);
    }
}
