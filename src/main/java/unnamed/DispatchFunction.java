/*
 * Wraps several unrelated single-argument callbacks in one class, with kind choosing the behaviour
 * inside b. The type of payload, and of the argument obj, depends on kind, and each branch casts
 * both to what it expects. Some branches mutate the payload (a holder, a setting, tracking
 * options, a future), while others compute and return a new value. Most branches return the shared
 * Unit instance; cases 1 and the default return a boxed Boolean, case 4 a Color, and cases 6 and 7
 * an IntOffset.
 */
package unnamed;

import kotlin.Unit;

import com.amplitude.android.plugins.AndroidLifecyclePlugin;
import com.amplitude.core.platform.Plugin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class DispatchFunction extends LambdaBase implements OneArgFunction {
  public final byte kind;
  public final Object payload;

  public DispatchFunction(Object payload, byte kind) {
    super(1);
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object b(Object obj) {
    switch (this.kind) {
      case 0:
        Plugin plugin = (Plugin) obj;
        plugin.getClass();
        ObjectRef holder = (ObjectRef) this.payload;
        // Only the first AndroidLifecyclePlugin seen is stored. After holder.j is set, later
        // plugins leave it unchanged.
        if (holder.j == null && (plugin instanceof AndroidLifecyclePlugin)) {
            holder.j = plugin;
        }
        Unit unit = UnitHolder.unit;
        return unit;
        
      case 1:
        // Returns a boxed Boolean based on areEqual with the payload, unlike the default branch,
        // which compares references.
        return KotlinIntrinsics.areEqual(obj, this.payload);
        
      case 2:
        ChildPlacementScope placementScope = (ChildPlacementScope) obj;
        ArrayList arrayList = (ArrayList) this.payload;
        int size = arrayList.size();
        // Each placeable in the payload list is placed at offset (0, 0), in list order.
        for (int i = 0; i < size; i++) {
          ChildPlacementScope.g(placementScope, (MeasuredPlaceable) arrayList.get(i), 0, 0);
        }
        return UnitHolder.unit;
        
      case 3:
        wv3 value = (wv3) obj;
        value.getClass();
        ((MutableSetting) this.payload).p = value;
        return UnitHolder.unit;
        
      case 4:
        AnimationVector4D colorComponents = (AnimationVector4D) obj;
        float x = colorComponents.b;
        // The components are clamped before packing: b and a into 0 to 1, c and d into -0.5 to
        // 0.5. They are then packed in ColorSpaces.x and converted into the payload's colour
        // space. For example, c = 0.8 becomes 0.5.
        float x_clamped = x < 0.0f ? 0.0f : x > 1.0f ? 1.0f : x;
        float y = colorComponents.c;
        float y_clamped = y < -0.5f ? -0.5f : y > 0.5f ? 0.5f : y;
        float z = colorComponents.d;
        float z_clamped = z < -0.5f ? -0.5f : z > 0.5f ? 0.5f : z;
        float w = colorComponents.a;
        float w_clamped = w < 0.0f ? 0.0f : w > 1.0f ? 1.0f : w;
        long packedColor = ComposeFlowHelpers.pack(x_clamped, y_clamped, z_clamped, w_clamped, ColorSpaces.x);
        long converted = ColorCompanion.convert(packedColor, (ColorSpace) this.payload);
        return new Color(converted);
        
      case 5:
        DefaultTrackingOptions config = (DefaultTrackingOptions) obj;
        config.getClass();
        AutocaptureSettings opts = (AutocaptureSettings) this.payload;
        // The event set is rebuilt from scratch each time and then replaces opts.s. LinkedHashSet
        // keeps the order in which flags are checked, and when all four flags are false the result
        // is an empty set.
        Set events = new LinkedHashSet();
        if (config.a) {
           events.add(TrackingFeatures.SESSIONS);
        }
        if (config.b) {
           events.add(TrackingFeatures.APP_LIFECYCLES);
        }
        if (config.c) {
           events.add(TrackingFeatures.DEEP_LINKS);
        }
        if (config.d) {
           events.add(TrackingFeatures.SCREEN_VIEWS);
        }
        opts.s = events;
        return UnitHolder.unit;
        
      case 6:
        long fullSize = ((IntSize) obj).a;
        int fullWidth = (int) (fullSize >> 32);
        // The width is read from the high 32 bits of the size and mapped through the payload
        // function. The result becomes the x of an offset whose y is 0. For example, a width of
        // 200 mapped to -200 gives an x of -200. Case 7 repeats this exactly.
        int offsetX = ((Number) ((IntTransform) this.payload).b(Integer.valueOf(fullWidth))).intValue();
        long offset = offsetX;
        return new IntOffset(offset << 32);
        
      case 7:
        long targetSize = ((IntSize) obj).a;
        int targetWidth = (int) (targetSize >> 32);
        int targetX = ((Number) ((IntTransform) this.payload).b(Integer.valueOf(targetWidth))).intValue();
        long target = targetX;
        return new IntOffset(target << 32);
        
      case 8:
        // Only true triggers the upload call; false does nothing.
        if (((Boolean) obj).booleanValue()) {
           EventPipeline eventBus = (EventPipeline) this.payload;
           eventBus.h.t("#!upload");
        }
        return UnitHolder.unit;
        
      case 9:
        DrawScopeDefaults drawScope = (DrawScopeDefaults) obj;
        ClippedLayer layer = (ClippedLayer) this.payload;
        AndroidPath path = layer.l;
        // The clip path is used only when n and A are both set and the path is not null. Otherwise
        // the layer draws without it. The finally block restores the saved state even when drawing
        // throws.
        if (layer.n && layer.A && path != null) {
             DrawContext layerContext = drawScope.J();
             long duration = layerContext.A();
             layerContext.q().m();
             try {
                 ((ScopeTransform) layerContext.j).transformScope().q().clipPath(path);
                 layer.c(drawScope);
             } finally {
                 OutlinedHelpers.restore(layerContext, duration);
             }
        } else {
             layer.c(drawScope);
        }
        return UnitHolder.unit;
        
      case 10:
        Throwable ex = (Throwable) obj;
        JobListenableFuture settableFutureWrapper = (JobListenableFuture) this.payload;
        SettableFuture future = settableFutureWrapper.j;
        // A null throwable means normal completion, which requires the future to be done already.
        // If it is not, PreconditionErrors.r is called with "Failed requirement." and the branch
        // returns null instead of Unit.
        if (ex == null) {
            if (!future.isDone()) {
                 PreconditionErrors.r("Failed requirement.");
                 return null;
            }
        } else if (ex instanceof CancellationException) {
            future.cancel(true);
        } else {
            Throwable cause = ex.getCause();
            // A non-cancellation failure is passed to j, unwrapped to its cause when it has one.
            future.j(cause != null ? cause : ex);
        }
        return UnitHolder.unit;
        
      case 11:
        Throwable t = (Throwable) obj;
        CancellableFuture futureRunnable = (CancellableFuture) this.payload;
        // Cancels the payload future with false whatever throwable arrives, including null.
        futureRunnable.cancel(false);
        return UnitHolder.unit;
        
      default:
        // Compares by reference identity, not by equals, and returns the result as a boxed
        // Boolean.
        return ((Plugin) obj) == ((Plugin) this.payload);
    }
  }
}
