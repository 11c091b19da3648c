package unnamed;

import kotlin.Unit;

import com.amplitude.android.plugins.AndroidLifecyclePlugin;
import com.amplitude.core.platform.Plugin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * The kind decides how payload is cast. A payload that does not match its kind throws
 * ClassCastException when b runs.
 */
public final class DispatchFunction extends dk1 implements d21 {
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
        du2 holder = (du2) this.payload;
        // Only the first AndroidLifecyclePlugin is kept; later ones leave the holder unchanged.
        if (holder.j == null && (plugin instanceof AndroidLifecyclePlugin)) {
            holder.j = plugin;
        }
        Unit unit = rr3.a;
        return unit;
        
      case 1:
        return lh1.e(obj, this.payload);
        
      case 2:
        vl2 placementScope = (vl2) obj;
        ArrayList arrayList = (ArrayList) this.payload;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
          // Every entry is placed at offset 0,0.
          vl2.g(placementScope, (wl2) arrayList.get(i), 0, 0);
        }
        return rr3.a;
        
      case 3:
        wv3 value = (wv3) obj;
        value.getClass();
        ((qj) this.payload).p = value;
        return rr3.a;
        
      case 4:
        je colorComponents = (je) obj;
        float x = colorComponents.b;
        // The b and a components are clamped to 0..1, while c and d are clamped to -0.5..0.5. The
        // result is then converted to the payload's colour space.
        float x_clamped = x < 0.0f ? 0.0f : x > 1.0f ? 1.0f : x;
        float y = colorComponents.c;
        float y_clamped = y < -0.5f ? -0.5f : y > 0.5f ? 0.5f : y;
        float z = colorComponents.d;
        float z_clamped = z < -0.5f ? -0.5f : z > 0.5f ? 0.5f : z;
        float w = colorComponents.a;
        float w_clamped = w < 0.0f ? 0.0f : w > 1.0f ? 1.0f : w;
        long packedColor = hj2.c(x_clamped, y_clamped, z_clamped, w_clamped, mw.x);
        long converted = gw.a(packedColor, (kw) this.payload);
        return new Color(converted);
        
      case 5:
        ze0 config = (ze0) obj;
        config.getClass();
        y00 opts = (y00) this.payload;
        // The insertion order is fixed: SESSIONS, APP_LIFECYCLES, DEEP_LINKS, SCREEN_VIEWS. The
        // set replaces opts.s entirely, so an all-false config clears it.
        Set events = new LinkedHashSet();
        if (config.a) {
           events.add(oj.SESSIONS);
        }
        if (config.b) {
           events.add(oj.APP_LIFECYCLES);
        }
        if (config.c) {
           events.add(oj.DEEP_LINKS);
        }
        if (config.d) {
           events.add(oj.SCREEN_VIEWS);
        }
        opts.s = events;
        return rr3.a;
        
      case 6:
        long fullSize = ((kg1) obj).a;
        int fullWidth = (int) (fullSize >> 32);
        int offsetX = ((Number) ((IntTransform) this.payload).b(Integer.valueOf(fullWidth))).intValue();
        long offset = offsetX;
        // Only the horizontal part is set: the transformed width goes in the high 32 bits and the
        // vertical offset stays 0.
        return new dg1(offset << 32);
        
      case 7:
        long targetSize = ((kg1) obj).a;
        int targetWidth = (int) (targetSize >> 32);
        int targetX = ((Number) ((IntTransform) this.payload).b(Integer.valueOf(targetWidth))).intValue();
        long target = targetX;
        return new dg1(target << 32);
        
      case 8:
        if (((Boolean) obj).booleanValue()) {
           kp0 eventBus = (kp0) this.payload;
           eventBus.h.t("#!upload");
        }
        return rr3.a;
        
      case 9:
        sk0 drawScope = (sk0) obj;
        g61 layer = (g61) this.payload;
        ga path = layer.l;
        // Restricting drawing to the path needs both flags and a non-null path. The finally block
        // restores canvas state even if drawing throws.
        if (layer.n && layer.A && path != null) {
             DrawContext layerContext = drawScope.J();
             long duration = layerContext.A();
             layerContext.q().m();
             try {
                 ((ew1) layerContext.j).transformScope().q().u(path);
                 layer.c(drawScope);
             } finally {
                 dq2.u(layerContext, duration);
             }
        } else {
             layer.c(drawScope);
        }
        return rr3.a;
        
      case 10:
        Throwable ex = (Throwable) obj;
        ti1 settableFutureWrapper = (ti1) this.payload;
        r63 future = settableFutureWrapper.j;
        // A null throwable means normal completion, which requires the future to be done already.
        // Cancellation cancels with interruption, and other failures pass on their cause when one
        // exists.
        if (ex == null) {
            if (!future.isDone()) {
                 gf0.r("Failed requirement.");
                 return null;
            }
        } else if (ex instanceof CancellationException) {
            future.cancel(true);
        } else {
            Throwable cause = ex.getCause();
            future.j(cause != null ? cause : ex);
        }
        return rr3.a;
        
      case 11:
        Throwable t = (Throwable) obj;
        at1 futureRunnable = (at1) this.payload;
        // The future is cancelled without interrupting, whatever throwable arrives, including
        // null.
        futureRunnable.cancel(false);
        return rr3.a;
        
      default:
        // Compares by identity, not equals().
        return ((Plugin) obj) == ((Plugin) this.payload);
    }
  }
}
