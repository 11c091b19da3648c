/*
 * Static drawing helpers for a Compose-style UI. drawTrackItem resolves default arguments from
 * three provider locals and lays out the item content in a box. drawGlow, drawHalo and drawWave
 * paint circles, rotated lines and a wavy path on a DrawContext. Points and offsets travel as
 * longs that pack an x float in the high 32 bits and a y float in the low 32 bits. computeGainPair
 * yields a constant-power gain pair, and rememberScale returns a remembered offset together with a
 * PulseCoroutine producer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Random;

public abstract class WaveRenderer {
    /**
     * These provider locals are consumed by drawTrackItem to fill defaults. radiusProvider yields
     * the SizeInfo, elevationProvider the ImageHolder and tintProvider the LayoutParams, each as a
     * function applied to the track.
     */
    public static final ShapeDefinition radiusProvider;
    public static final ShapeDefinition elevationProvider;
    public static final ShapeDefinition tintProvider;

    static {
        ProviderLambda lambda = new ProviderLambda((byte) 11);
        ShapeDefinition definition = new ShapeDefinition(lambda, (byte)0);
        radiusProvider = definition;

        ProviderLambda lambda2 = new ProviderLambda((byte) 12);
        ShapeDefinition definition2 = new ShapeDefinition(lambda2, (byte)0);
        elevationProvider = definition2;

        ProviderLambda lambda3 = new ProviderLambda((byte) 13);
        ShapeDefinition definition3 = new ShapeDefinition(lambda3, (byte)0);
        tintProvider = definition3;
    }

    /**
     * The last two ints carry composition state. changed holds per-argument change bits, and
     * defaults flags the arguments left at their defaults: 64 for sizeInfo, 256 for tint and 512
     * for layoutParams.
     */
    public static final void drawTrackItem(TrackCollection track, ShapeKind shape, float radius, OffsetPair offset, float elevation, Modifier modifier, SizeInfo sizeInfo, ImageHolder image, Color tint, LayoutParams layoutParams, Composer composer, int changed, int defaults) {
        int tintDirty;
        int dirty;
        int resolvedDirty;
        Color tint2;
        LayoutParams params2 = layoutParams;
        track.getClass();
        shape.getClass();
        offset.getClass();
        composer.startRestartGroup(1493194366);
        // Each argument owns a bit slot in changed and dirty. When the caller leaves a slot empty,
        // the composer is asked whether that argument changed, and the slot gets its changed or
        // unchanged bit; for track that is 4 when changed and 2 when not.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(track) : composer.changedInstance(track)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(shape.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedFloat(radius) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(offset) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedFloat(elevation) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= (defaults & 64) == 0 && ((changed & 2097152) == 0 ? composer.changed(sizeInfo) : composer.changedInstance(sizeInfo)) ? 1048576 : 524288;
        }
        // The image slot is always set to its unchanged bit without asking the composer.
        if ((changed & 12582912) == 0) {
            dirty |= 4194304;
        }
        if ((changed & 100663296) == 0) {
            if ((defaults & 256) == 0) {
                tint2 = tint;
                tintDirty = composer.changed(tint2) ? 67108864 : 33554432;
            } else {
                tint2 = tint;
                tintDirty = 33554432;
            }
            dirty |= tintDirty;
        } else {
            tint2 = tint;
        }
        if ((changed & 805306368) == 0) {
            dirty |= (defaults & 512) == 0 && ((changed & 1073741824) == 0 ? composer.changed(layoutParams) : composer.changedInstance(layoutParams)) ? 536870912 : 268435456;
        }
        // The second argument is true when some slot differs from the all-unchanged pattern
        // 306783378.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378)) {
            composer.startDefaults();
            // Defaults are resolved on the first pass or when skipping. Flagged defaults are read
            // from the providers and their dirty slots cleared. image is always taken from
            // elevationProvider in this branch.
            if ((changed & 1) == 0 || composer.getSkipping()) {
                if ((defaults & 64) != 0) {
                    sizeInfo = (SizeInfo) ((Function1) composer.consume(radiusProvider)).invoke(track);
                    dirty &= ~0x380000;
                }
                image = (ImageHolder) ((Function1) composer.consume(elevationProvider)).invoke(track);
                resolvedDirty = dirty & 0xfe3fffff;
                if ((defaults & 256) != 0) {
                    tint2 = ((TintValue) ((Function1) composer.consume(TintLocals.tint)).invoke(track)).color;
                    resolvedDirty = dirty & 0xf03fffff;
                }
                if ((defaults & 512) != 0) {
                    params2 = (LayoutParams) ((Function1) composer.consume(tintProvider)).invoke(track);
                    resolvedDirty &= 0x8fffffff;
                }
            } else {
                // Otherwise the earlier values stand, and only the same dirty slots are cleared so
                // that the masks match the other branch.
                composer.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    dirty &= ~0x380000;
                }
                int masked = dirty & 0xfe3fffff;
                if ((defaults & 256) != 0) {
                    masked = dirty & 0xf03fffff;
                }
                resolvedDirty = (defaults & 512) != 0 ? masked & 0x8fffffff : masked;
            }
            composer.endDefaults();
            // (resolvedDirty >> 15) & 14 moves the modifier's slot down into box's first slot, so
            // box sees whether modifier changed.
            Layouts.box(modifier, null, Launcher.lambda(-673604268, new TrackItemContent(track, sizeInfo, params2, shape, radius, offset, elevation, image, tint2), composer), composer, ((resolvedDirty >> 15) & 14) | 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        // Registers a restart block that re-invokes with the resolved arguments. track must be a
        // LibraryTape here or the cast throws.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ElementRenderer((LibraryTape) track, shape, radius, offset, elevation, modifier, sizeInfo, image, tint2, params2, changed, defaults);
        }
    }

    public static final void drawGlow(DrawContext canvas, long center, float radius, float rotation, float glow) {
        int count;

        // Draws the hub: a filled WAVE_PRIMARY disc of 0.082·radius with a quarter-alpha black
        // outline 0.004·radius wide. It then adds two filled discs of 0.062·radius and 0.62 of
        // that.
        DrawContext.drawCircle(canvas, ColorConstants.WAVE_PRIMARY, 0.082f * radius, center, null, 120);
        DrawContext.drawCircle(canvas, Color.copy(Color.BLACK, 0.25f, 0.0f, 0.0f, 0.0f, 14), 0.082f * radius, center, new StrokeStyle(radius * 0.004f, 0.0f, 0, 0, null, 30), 104);

        long barColor = ColorUtils.fromArgb(4294242275L);
        float barRadius = radius * 0.062f;
        DrawContext.drawCircle(canvas, barColor, barRadius, center, null, 120);
        DrawContext.drawCircle(canvas, ColorUtils.fromArgb(4279899924L), barRadius * 0.62f, center, null, 120);

        // A glow of 3 or more draws three faint passes at alpha 0.35; anything less draws one
        // opaque pass.
        if (glow >= 3.0f) {
            count = 3;
        } else {
            count = 1;
        }

        int ray = 0;
        while (ray < count) {
            float rayAlpha;
            if (count == 1) {
                rayAlpha = 1.0f;
            } else {
                rayAlpha = 0.35f;
            }
            float rotationAngle = ((float) ray) * 12.0f + rotation;
            DrawContext layer = canvas.beginSave();
            long savedDuration = layer.getDuration();
            layer.getSourceInfo().begin();
            try {
                ((RecorderState) layer.transform).setRotation(rotationAngle, center);
                for (int i = 0; i < 6; i++) {
                    float innerRotation = ((float) i) * 60.0f;
                    DrawContext inner = canvas.beginSave();
                    long innerSavedDuration = inner.getDuration();
                    inner.getSourceInfo().begin();
                    try {
                        ((RecorderState) inner.transform).setRotation(innerRotation, center);

                        long rayColor = Color.copy(ColorUtils.fromArgb(4294242275L), rayAlpha, 0.0f, 0.0f, 0.0f, 14);
                        // Unpacks the center's x and y and offsets them by 0.007·radius and
                        // 0.64·barRadius. With radius 100, the start sits at (x−0.7, y−3.968) and
                        // the second packed pair is (1.4, 1.24).
                        float centerX = Float.intBitsToFloat((int) (center >> 32)) - 0.007f * radius;
                        float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) - 0.64f * barRadius;

                        long startPoint = ((long) Float.floatToRawIntBits(centerX)) << 32 | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
                        long endPoint = ((long) Float.floatToRawIntBits(0.014f * radius)) << 32 | (Float.floatToRawIntBits(0.2f * barRadius) & 0xFFFFFFFFL);

                        DrawContext.drawLine(canvas, rayColor, startPoint, endPoint, null, 120);
                    } finally {
                        inner.getSourceInfo().end();
                        inner.setDuration(innerSavedDuration);
                    }
                }
            } catch (Throwable failure) {
                ComposeNode.restoreDrawState(layer, savedDuration);
                throw failure;
            }
            layer.getSourceInfo().end();
            layer.setDuration(savedDuration);
            ray++;
        }
    }

    public static final void drawHalo(DrawContext canvas, long center, float radius, float shadow, int seed) {
        // Fills the disc with a three-color sweep gradient. It then strokes a 75% alpha rim
        // 0.035·radius+1 wide and a thin 35% black outline just outside it.
        List colors = Lists.asList(new Color[] {new Color(ColorUtils.fromArgb(4284105009L)), new Color(ColorConstants.WAVE_SECONDARY), new Color(ColorUtils.fromArgb(4280555793L))});
        SweepGradient brush = new Gradient(colors, center, radius);
        DrawContext.drawBrush(canvas, brush, radius, center, null, 120);

        long whiteGlow = ColorUtils.fromArgb(4292457612L);
        DrawContext.drawCircle(canvas, Color.copy(whiteGlow, 0.75f, 0.0f, 0.0f, 0.0f, 14), radius, center, new StrokeStyle(radius * 0.035f + 1.0f, 0.0f, 0, 0, null, 30), 104);
        DrawContext.drawCircle(canvas, Color.copy(Color.BLACK, 0.35f, 0.0f, 0.0f, 0.0f, 14), radius * 0.03f + radius + 1.0f, center, new StrokeStyle(1.2f, 0.0f, 0, 0, null, 30), 104);

        // Grooves step down by 0.09·radius from 0.95·radius while they stay above 0.45·radius.
        // That gives six rings at 0.95, 0.86, 0.77, 0.68, 0.59 and 0.50 of radius.
        float ring = radius * 0.95f;
        while (ring > radius * 0.45f) {
            DrawContext.drawCircle(canvas, Color.copy(Color.BLACK, 0.12f, 0.0f, 0.0f, 0.0f, 14), ring, center, new StrokeStyle(1.0f, 0.0f, 0, 0, null, 30), 104);
            ring -= radius * 0.09f;
        }

        if (shadow > 0.0f) {
            // A fixed seed repeats the same scatter on every redraw. For example, shadow 0.6 gives
            // 3+3 = 6 rings, with radii between 0.55 and 1.02 of radius, offsets up to
            // ±0.018·radius per axis and alpha 0.33.
            Random random = new Random((((long) seed) * 53L) + 11L);
            int count = ((int) (5.0f * shadow)) + 3;
            for (int i = 0; i < count; i++) {
                float k = random.nextFloat();
                float r = (k * 0.47f + 0.55f) * radius;
                float dx = (random.nextFloat() - 0.5f) * radius * 0.06f * shadow;
                float dy = (random.nextFloat() - 0.5f) * radius * 0.06f * shadow;
                long offset = ((long) Float.floatToRawIntBits(dx)) << 32 | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);

                DrawContext.drawCircle(canvas, Color.copy(ColorUtils.fromArgb(4287392332L), shadow * 0.55f, 0.0f, 0.0f, 0.0f, 14), r, OffsetMath.plus(center, offset), new StrokeStyle(1.4f, 0.0f, 0, 0, null, 30), 104);
            }
        }
    }

    public static final void drawWave(DrawContext canvas, long left, long right, float radius, SizeInfo boundScale) {
        float bindToValue = boundScale.wear;
        float k = 0.0f;
        // Without wear, a plain straight stroke is drawn and the method returns.
        if (bindToValue <= 0.0f) {
            DrawContext.drawLineStrokes(canvas, ColorConstants.WAVE_SECONDARY, left, right, radius * 0.004f, 496);
            return;
        }
        // Amplitude grows linearly with wear. Past 0.4, a bulge k is added that reaches
        // 0.05·radius at wear 1. With radius 200 and wear 0.7, amp is 1.96 and k is 5.
        float amp = 0.014f * radius * bindToValue;
        if (bindToValue > 0.4f) {
            k = (bindToValue - 0.4f) * (0.05f * radius) / 0.6f;
        }
        // seed % 7 shifts the ripple's phase in radians.
        float phase = boundScale.seed % 7;
        PathBuilder pathBuilder = PathFactory.createPathWrapper();
        // 49 points interpolate linearly from left to right. s = sin(π·t) is zero at both ends, so
        // the k·s² bulge and the ripple of 11 half-waves vanish at the endpoints and are strongest
        // mid-way.
        for (int i = 0; i <= 48; i++) {
            float t = i / 48.0f;
            float angle = 3.1415927f * t;
            float s = (float) Math.sin(angle);
            float startX = Float.intBitsToFloat((int) (left >> 32));
            float pointX = (Float.intBitsToFloat((int) (right >> 32)) - startX) * t + startX;
            float pointY = Float.intBitsToFloat((int) (left & 0xFFFFFFFFL));
            float baseY = (Float.intBitsToFloat((int) (right & 0xFFFFFFFFL)) - pointY) * t + pointY;
            float offsetY = k * s * s + ((float) Math.sin(angle * 11.0f + phase) * amp * s + baseY);

            if (i == 0) {
                pathBuilder.moveTo(pointX, offsetY);
            } else {
                pathBuilder.lineTo(pointX, offsetY);
            }
            if (i == 48) {
                DrawContext.drawPath(canvas, pathBuilder, ColorConstants.WAVE_SECONDARY, new StrokeStyle(radius * 0.004f, 0.0f, 0, 0, null, 30), 52);

                long accentBlue = ColorUtils.fromArgb(4287261262L);
                DrawContext.drawPath(canvas, pathBuilder, Color.copy(accentBlue, bindToValue * 0.5f, 0.0f, 0.0f, 0.0f, 14), new StrokeStyle(0.0015f * radius, 0.0f, 0, 0, null, 30), 52);
                return;
            }
        }
    }

    public static final LabeledButton computeGainPair(float balance) {
        // Balance is clamped to 0..1 and each side's gain is a square root, so left² + right²
        // stays 0.04925. Balance 0 gives 0.205 and 0.085; balance 0.5 gives about 0.157 for both.
        float clamped = GeometryUtils.coerceIn(balance, 0.0f, 1.0f);
        Float leftGain = Float.valueOf((float) Math.sqrt((1.0f - clamped) * 0.0348f + 0.00722500f));
        Float rightGain = Float.valueOf((float) Math.sqrt(clamped * 0.0348f + 0.00722500f));

        return new LabeledButton(leftGain, rightGain);
    }

    public static final OffsetPair rememberScale(float anchorX, float anchorY, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        Object empty = Sentinels.EMPTY;

        // The OffsetPair is created only while the slot still holds the EMPTY sentinel. The same
        // object is returned on every later call.
        if (value == empty) {
            value = new OffsetPair();
            composer.updateRememberedValue(value);
        }

        OffsetPair offset = (OffsetPair) value;
        MutableState animatedScale = BitUtils.mutableState(anchorY, composer);
        Float targetValue = anchorX;

        // A new producer is remembered on first use, when the state object changed, or when
        // anchorX changed. A change in anchorX is judged from the caller's bits, or by asking the
        // composer when those bits are unset. Otherwise the earlier producer is reused.
        boolean changeAnim = (((changed & 14 ^ 6) > 4 && composer.changedFloat(anchorX)) || (changed & 6) == 4) | composer.changed(animatedScale);
        Object producerWrapper = composer.rememberedValue();

        if (changeAnim || producerWrapper == empty) {
            PulseCoroutine producer = new PulseCoroutine(anchorX, offset, animatedScale, null, (byte) 0);
            composer.updateRememberedValue(producer);
            producerWrapper = producer;
        }

        DeckStyles.produce((Function2) producerWrapper, composer, targetValue);
        return offset;
    }
}
