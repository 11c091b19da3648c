/*
 * Callback bundling many unrelated one-argument actions, picked by the kind byte fixed at
 * construction; invoke casts its input to the type that branch expects. Most branches return
 * ComposeNode.INSTANCE. Some branches reset or reschedule a SurfaceNode's session, draw a
 * decorated picture, format ranges and map entries, or fire listeners and cancellers. Others
 * toggle ComposeSetters state or rebuild a Glance modifier chain into a Collector. Kinds 17 and 18
 * act as predicates that kind 16 passes to PropertyMap.contains.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.glance.appwidget.MyPackageReplacedReceiver;

import app.dravodor.deck.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SwitchedAction implements Callback {
   /**
    * Selects the branch of invoke; it is set once and never changes.
    */
   public final byte kind;

   public SwitchedAction(byte kind) {
      this.kind = kind;
   }

   /**
    * The flags and owner arguments are ignored, so this constructor always yields kind 0.
    */
   public SwitchedAction(int flags, Owner owner) {
      this((byte) 0);
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
      case 0:
         return ComposeNode.INSTANCE;
      // Kinds 1, 2 and 3 only cast the input, so an input of the wrong type throws
      // ClassCastException before the shared instance is returned.
      case 1: {
         SelectionRange range = (SelectionRange) input;
         return ComposeNode.INSTANCE;
      }
      case 2: {
         List list = (List) input;
         return ComposeNode.INSTANCE;
      }
      case 3: {
         Trigger trigger = (Trigger) input;
         return ComposeNode.INSTANCE;
      }
      case 4: {
         SurfaceNode node = (SurfaceNode) input;
         // Nothing happens for a detached node or for a session that is already released.
         if (node.isAttached()) {
            Session session = node.session;
            if (!session.released) {
               Callback callback = node.config.getCallback();
               // With a current value present, the session is only reset and keeps its pending,
               // queued and handler fields.
               if (node.config.getCurrent() != null) {
                  session.reset();
               } else if (callback == null) {
                  session.pending = null;
                  session.queued = null;
                  session.handler = null;
                  session.reset();
               } else {
                  // With a callback, pending and queued work is cleared and the node is scheduled
                  // again; the callback becomes the handler only after schedule returns.
                  session.pending = null;
                  session.queued = null;
                  // both packed 32-bit halves set to Integer.MAX_VALUE
                  session.schedule(node, 9223372034707292159L, 0L);
                  session.handler = callback;
               }
            }
         }

         return ComposeNode.INSTANCE;
      }
      case 5: {
         SurfaceNode node = (SurfaceNode) input;
         // Only an attached node whose operator has an entry in session.snapshots is handled; a
         // null snapshots map counts as no entry. The scratch buffer, if present, releases the
         // operator before the snapshot is attached to the session and committed.
         if (node.isAttached()) {
            FloatOperator operator = node.operator;
            if (operator != null) {
               Session session = node.session;
               SnapshotMap assignment = session.snapshots == null ? null : (SnapshotMap) session.snapshots.get(operator);
               if (assignment != null) {
                  ScratchBuffer buffer = session.buffer;
                  if (buffer != null) {
                     buffer.release(operator);
                  }

                  session.attachSnapshot(assignment);
                  assignment.commit();
               }
            }
         }

         return ComposeNode.INSTANCE;
      }
      // Kinds 6 and 15 do nothing besides casting to Long. Kind 15 also unboxes, so a null input
      // throws NullPointerException there.
      case 6: {
         Long value = (Long) input;

         return ComposeNode.INSTANCE;
      }
      case 7:
         ((Float) input).floatValue();

         // The input float is read but the result is always the constant 0.2F.
         return 0.2F;
      case 8: {
         DrawContext draw = (DrawContext) input;
         // offsets and sizes are two floats packed into one long
         float w = Float.intBitsToFloat((int) (draw.packedSize() >> 32L));
         float h = Float.intBitsToFloat((int) (draw.packedSize() & 4294967295L));
         // The packed pair passed here holds 0.03 × width in both halves, so a width of 200 gives
         // 6 and 6.
         DrawContext.drawRect(draw, ColorUtils.argb(4279966750L), 0L, 0L, (long) Float.floatToRawIntBits(0.03F * w) << 32 | Float.floatToRawIntBits(0.03F * w) & 4294967295L, null, 246);

         // Draws five vertical lines at one to five sixths of the width, running from 8% to 92% of
         // the height. With width 120 they sit at x = 20, 40, 60, 80 and 100.
         for (int i = 1; i < 6; i++) {
            float x = (float) i * w / 6.0F;
            DrawContext.drawLine(draw,
                   Color.copy(Color.BLACK, 0.04F, 0.0F, 0.0F, 0.0F, 14), (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.08F * h) & 4294967295L, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.92F * h) & 4294967295L, 2.0F, 496);
         }

         // Two knob groups are centred at 31.5% and 68.5% of the width, both at 53.5% of the
         // height.
         Float[] buttons = new Float[]{0.315F, 0.685F};
         for (Number btn : (List<Number>) CollectionUtils.listOf(buttons)) {
            float bx = btn.floatValue() * w;
            long pos = (long) Float.floatToRawIntBits(bx) << 32 | Float.floatToRawIntBits(0.535F * h) & 4294967295L;
            // Each group gets a filled circle of 0.085 × width, then a gradient brush of 0.045 ×
            // width built from three colours around the same centre.
            DrawContext.drawCircle(draw, ColorUtils.argb(4279176976L), 0.085F * w, pos, null, 120);
            List colors = CollectionUtils.listOf(new Color[]{new Color(ColorUtils.argb(4293059036L)), new Color(ColorConstants.SHADE), new Color(ColorUtils.argb(4285427828L))});
            DrawContext.drawBrush(draw, new Gradient(colors, pos, 0.05F * w), w * 0.045F, pos, null, 120);

            // Three small outlines are drawn per group, each after the store's translate is called
            // with angle 0, 120 or 240 and the group centre.
            for (int j = 0; j < 3; j++) {
               float angle = (float) j * 120.0F;
               DrawContext tx = draw.getServices();
               // The duration is saved, and the source-info begin and end calls bracket each
               // transformed draw. On a throw, DrawSupport.restore puts the saved duration back
               // before rethrowing; otherwise end is called and the duration is set back directly.
               long savedDuration = tx.getDuration();
               tx.getSourceInfo().begin();
               try {
                  ((RecorderState) tx.store).translate(angle, pos);
                  float kx = bx - 0.006F * w;
                  // The outline starts 0.006 × width left of and 0.058 × width above the group
                  // centre. For width 200 and height 100, the first group gives kx = 63 − 1.2 =
                  // 61.8 and ky = 53.5 − 11.6 = 41.9.
                  float ky = 0.535F * h - 0.058F * w;
                  long knobPos = (long) Float.floatToRawIntBits(kx) << 32 | Float.floatToRawIntBits(ky) & 4294967295L;
                  DrawContext.drawOutline(draw, ColorUtils.argb(4288651942L), knobPos, (long) Float.floatToRawIntBits(0.012F * w) << 32 | Float.floatToRawIntBits(0.018F * w) & 4294967295L, null, 120);
               } catch (Throwable t) {
                  DrawSupport.restore(tx, savedDuration);
                  throw t;
               }

               tx.getSourceInfo().end();
               tx.setDuration(savedDuration);
            }
         }

         // Two sparkles finish the picture near the top corners, at 5% and 95% of the width and 8%
         // of the height. Both have size 0.016 × width, with further arguments 30 and 60
         // respectively.
         long sparkPos = (long) Float.floatToRawIntBits(0.05F * w) << 32 | Float.floatToRawIntBits(h * 0.08F) & 4294967295L;
         SparkleDrawer.draw(draw, sparkPos, w * 0.016F, 30.0F, 0.35F);
         long sparkPos2 = (long) Float.floatToRawIntBits(w * 0.95F) << 32 | Float.floatToRawIntBits(h * 0.08F) & 4294967295L;
         SparkleDrawer.draw(draw, sparkPos2, w * 0.016F, 60.0F, 0.35F);

         return ComposeNode.INSTANCE;
      }
      case 9: {
         Range range = (Range) input;

         // The pieces read as half-open range text, so start 2 and end 5 become "[2, 5)" when
         // joined.
         return TextFormat.format("[", range.start, ", ", range.end, ")");
      }
      case 10: {
         Map.Entry entry = (Map.Entry) input;
         Object value = entry.getValue();
         String text;
         // Byte arrays are listed element by element because String.valueOf on an array shows only
         // its type and hash. Bytes {1, -2} become "[1, -2]" and an empty array becomes "[]".
         if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            int count = 0;

            for (int i = 0; i < bytes.length; i++) {
               byte item = bytes[i];
               count++;
               // count is above 1 for every item after the first, so the separator only goes
               // between items.
               if (count > 1) {
                  builder.append(", ");
               }

               builder.append(String.valueOf(item));
            }

            builder.append("]");
            text = builder.toString();
         } else {
            text = String.valueOf(entry.getValue());
         }

         JsonKey key = (JsonKey) entry.getKey();
         // Each entry becomes an indented line such as "  width = 3".
         return "  " + key.name + " = " + text;
      }
      case 11: {
         EditableImpl editable = (EditableImpl) input;
         int receiverToken = MyPackageReplacedReceiver.a_2;

         RequestBuilder built = (RequestBuilder) RequestBuilder.newBuilder().build();
         // prepare runs before the editable's target is read and attached to the freshly built
         // request.
         editable.prepare();
         Target target = (Target) editable.target;
         target.attach(built);

         return ComposeNode.INSTANCE;
      }
      case 12: {
         Action listener = ((ListenerHolder) input).listener;
         // A holder without a listener is skipped silently.
         if (listener != null) {
            listener.invoke();
         }

         return ComposeNode.INSTANCE;
      }
      case 13: {
         Event event = (Event) input;
         ComposeSetters owner = event.owner;

         try {
            // Only an attached event is completed with true. Any throwable goes to the owner's
            // reportError, after which throw null raises a NullPointerException.
            if (event.isAttached()) {
               event.complete(true);
            }

            return ComposeNode.INSTANCE;
         } catch (Throwable t) {
            owner.reportError(t);
            throw null;
         }
      }
      case 14: {
         Canceller canceller = ((Event) input).canceller;
         // Only a set canceller is cancelled, with a null argument.
         if (canceller != null) {
            ((Cancellable) canceller).cancel(null);
         }

         return ComposeNode.INSTANCE;
      }
      case 15:
         ((Long) input).longValue();

         return ComposeNode.INSTANCE;
      case 16: {
         Wrapper wrapper = (Wrapper) input;
         // Only a non-Leaf wrapper whose properties hold a clickable action or a click (kind 17)
         // is restructured; any other wrapper is returned unchanged.
         if (!(wrapper instanceof Leaf) && wrapper.getProperties().contains(new SwitchedAction((byte) 17))) {
            ArrayList outerParts = new ArrayList();
            ArrayList innerParts = new ArrayList();
            PropertyMap properties = wrapper.getProperties();
            boolean hasChoice = properties.contains(ModifierKeys.CHOICE);
            PropertyMap empty = Defaults.EMPTY;
            ChoicePair choicePair;
            // choicePair pairs the found clickable with the remaining properties; without a CHOICE
            // key there is no clickable and all properties remain.
            if (hasChoice) {
               ChoicePair fallback = new ChoicePair(null, empty);
               choicePair = (ChoicePair) properties.find(Lookups.FIRST, fallback);
            } else {
               choicePair = new ChoicePair(null, properties);
            }

            Clickable clickable = (Clickable) choicePair.first;
            PropertyMap remaining = (PropertyMap) choicePair.second;
            Element actionElement = null;
            // A ClickableAction becomes a kind-2 Element holding its action under an empty key,
            // and a ClickableGroup moves to the inner parts. Any other clickable goes to
            // Errors.fail and the branch returns null.
            if (clickable != null) {
               if (clickable instanceof ClickableAction) {
                  Element element = new Element();
                  element.key = Result.wrap(empty);
                  element.value = ((ClickableAction) clickable).action;
                  element.kind = 2;
                  element.parent = null;
                  actionElement = element;
               } else {
                  if (!(clickable instanceof ClickableGroup)) {
                     Errors.fail();
                     return null;
                  }

                  innerParts.add(clickable);
               }
            }

            // A count above 1 under Key kind 4, defaulting to 0, only logs a warning and
            // processing continues.
            if (((Number) remaining.find(new Key((byte) 4), 0)).intValue() > 1) {
               Log.w("GlanceAppWidget", "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
            }

            ChoicePair clickPair;
            // The CLICK entry is split off the same way, leaving outerModifier as the rest.
            if (remaining.contains(ModifierKeys.CLICK)) {
               ChoicePair fallback = new ChoicePair(null, empty);
               clickPair = (ChoicePair) remaining.find(Lookups.SECOND, fallback);
            } else {
               clickPair = new ChoicePair(null, remaining);
            }

            Click click = (Click) clickPair.first;
            PropertyMap outerModifier = (PropertyMap) clickPair.second;
            // click is added even when null; the joining loop below skips null parts.
            outerParts.add(click);
            Element clickElement = null;
            // A present click adds an Element holding a ripple that uses R.drawable.glance_ripple.
            if (click != null) {
               Ripple ripple = new Ripple(R.drawable.glance_ripple);
               Element element = new Element();
               element.key = Result.wrap(empty);
               element.value = ripple;
               clickElement = element;
            }

            Split split;
            // When outerModifier holds a margin, border or corner-radius entry (kind 18), Key kind
            // 5 finds the Split, with Split(null, 3) as default. Otherwise Split(outerModifier, 1)
            // is used. Its left side joins the outer chain and its right side the inner one.
            if (outerModifier.contains(new SwitchedAction((byte) 18))) {
               Split defaultSplit = new Split(null, 3);
               split = (Split) outerModifier.find(new Key((byte) 5), defaultSplit);
            } else {
               split = new Split(outerModifier, 1);
            }

            outerParts.add(split.left);
            innerParts.add(Result.wrap(split.right));
            Collector collector = new Collector();

            // null results of combining are skipped
            Iterator iterator = outerParts.iterator();
            // Parts are folded left to right with then, starting from Defaults.EMPTY, so the order
            // of the list is the order of the combined chain.
            PropertyMap outer = empty;
            while (iterator.hasNext()) {
               PropertyMap next = (PropertyMap) iterator.next();
               if (next != null) {
                  PropertyMap joined = outer.then(next);
                  if (joined == null) {
                     continue;
                  }
                  outer = joined;
               }
            }

            collector.root = outer;
            PropertyMap inner = empty;
            for (PropertyMap next : (ArrayList<PropertyMap>) innerParts) {
               if (next != null) {
                  PropertyMap joined = inner.then(next);
                  if (joined == null) {
                     continue;
                  }
                  inner = joined;
               }
            }

            // The wrapper keeps only the inner chain. The collector's children are ordered action
            // element, wrapper, then ripple element, and each optional element is added only when
            // it was created.
            wrapper.setProperties(inner);
            ArrayList children = collector.children;
            if (actionElement != null) {
               children.add(actionElement);
            }

            children.add(wrapper);
            if (clickElement != null) {
               children.add(clickElement);
            }

            return collector;
         }

         return wrapper;
      }
      case 17: {
         Object node = input;
         // Predicate: true for a clickable action or a click.
         return node instanceof ClickableAction || node instanceof Click;
      }
      case 18: {
         Object node = input;
         // Predicate: true for margin, border or corner-radius entries.
         return node instanceof Margin || node instanceof Border || node instanceof CornerRadiusModifier;
      }
      case 19: {
         Tracked tracked = (Tracked) input;
         // The owner is stopped only while the tracked object is attached.
         if (tracked.isAttached()) {
            tracked.owner.stop();
         }

         return ComposeNode.INSTANCE;
      }
      case 20: {
         ComposableTags tags = (ComposableTags) input;
         int localsToken = LocalAccess.token;
         Context context = (Context) LineDrawer.get(tags, Shapes.DEFAULT);
         DensityConverter canvas = (DensityConverter) LineDrawer.get(tags, CanvasKeys.KEY);
         Config config = (Config) LineDrawer.get(tags, ConfigKeys.KEY);
         // Context, density converter and config are read from the tags. Without a config no cache
         // key is made and null is returned.
         if (config != null) {
            return new CacheKey(context, canvas, config.first, config.second);
         }

         return null;
      }
      case 21: {
         ComposeSetters setters = (ComposeSetters) input;
         // Kinds 21 to 27 act only when canApply is true. Kinds 21 and 22 call resetFlags and
         // clearFlags with false and 7, 23 pushes changes, 24 and 25 disable, and 26 and 27 hide.
         if (setters.canApply()) {
            ComposeSetters.resetFlags(setters, false, 7);
         }

         return ComposeNode.INSTANCE;
      }
      case 22: {
         ComposeSetters setters = (ComposeSetters) input;
         if (setters.canApply()) {
            ComposeSetters.clearFlags(setters, false, 7);
         }

         return ComposeNode.INSTANCE;
      }
      case 23: {
         ComposeSetters setters = (ComposeSetters) input;
         if (setters.canApply()) {
            setters.pushChanges();
         }

         return ComposeNode.INSTANCE;
      }
      case 24: {
         ComposeSetters setters = (ComposeSetters) input;
         if (setters.canApply()) {
            setters.setEnabled(false);
         }

         return ComposeNode.INSTANCE;
      }
      case 25: {
         ComposeSetters setters = (ComposeSetters) input;
         if (setters.canApply()) {
            setters.setEnabled(false);
         }

         return ComposeNode.INSTANCE;
      }
      case 26: {
         ComposeSetters setters = (ComposeSetters) input;
         if (setters.canApply()) {
            setters.setVisible(false);
         }

         return ComposeNode.INSTANCE;
      }
      case 27: {
         ComposeSetters setters = (ComposeSetters) input;
         if (setters.canApply()) {
            setters.setVisible(false);
         }

         return ComposeNode.INSTANCE;
      }
      case 28:
         // Answers whether the input has been released, as a boxed boolean.
         return ((Releasable) input).isReleased();

      default:
         InspectorInfo info = (InspectorInfo) input;

         // Kinds outside 0 to 28, including negative bytes, only set the inspector name.
         info.name = "padding";
         return ComposeNode.INSTANCE;
      }
   }
}
