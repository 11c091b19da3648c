/*
 * Builds a bench screen: a column holding a title, a cassette drawing that takes pointer input, a
 * side and wind counter, a hint line and a row of buttons, plus a dialog when its flag is set. The
 * available size decides between landscape and portrait sizing for the cassette. Each layout node
 * is built in the same order: start a reusable node, create it or reuse it, set the measure
 * policy, locals, key hash and modifier, emit its children, then close it with end(true). Event
 * handlers are kept in the composer and rebuilt only when the inputs compared for them change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;

public final class MaintenanceBenchScreen implements Invocable3 {
   public final LibraryTape palette;
   /**
    * Its scales list decides which hint is shown, and it is also passed to the track drawing and
    * the dialog.
    */
   public final SizeInfo state;
   public final Action onReturn;
   public final DeckOptions scope;
   public final List items;
   public final ValueState flickState;
   public final Callback onTurn;
   /**
    * Divides the wind to give the track fraction and is shown as the upper figure in the counter.
    */
   public final float maxSpin;
   public final Scope rubState;
   public final ValueState sideState;
   public final DeckLayout layout;
   public final FloatState spin;
   public final ValueState turned;
   public final OffsetPair flicks;
   public final FloatState wind;
   public final FloatState dirtMeter;
   /**
    * A fillLevel above zero shows the fridge button.
    */
   public final SizeInfo fridge;
   public final Callback onDone;
   /**
    * When true the maintenance dialog is composed. The fridge and return actions also receive it.
    */
   public final ValueState dialogVisible;

   public MaintenanceBenchScreen(LibraryTape palette, SizeInfo state, Action onReturn, DeckOptions scope, List items, ValueState flickState, Callback onTurn, float maxSpin, Scope rubState, ValueState sideState, DeckLayout layout, FloatState spin, ValueState turned, OffsetPair flicks, FloatState wind, FloatState dirtMeter, SizeInfo fridge, Callback onDone, ValueState dialogVisible) {
      this.palette = palette;
      this.state = state;
      this.onReturn = onReturn;
      this.scope = scope;
      this.items = items;
      this.flickState = flickState;
      this.onTurn = onTurn;
      this.maxSpin = maxSpin;
      this.rubState = rubState;
      this.sideState = sideState;
      this.layout = layout;
      this.spin = spin;
      this.turned = turned;
      this.flicks = flicks;
      this.wind = wind;
      this.dirtMeter = dirtMeter;
      this.fridge = fridge;
      this.onDone = onDone;
      this.dialogVisible = dialogVisible;
   }

   /**
    * Receives the size scope, the composer and the changed bit flags. When neither bit of mask 6
    * is set, the size scope is checked here and 4 (changed) or 2 (unchanged) is added. The body
    * runs when composer.shouldExecute allows it, and otherwise skipToGroupEnd keeps the previous
    * output.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      NodeSetter setModifier = UiDefaults.setModifier;
      NodeSetter setKeyHash = UiDefaults.setKeyHash;
      NodeSetter setLocals = UiDefaults.setLocals;
      NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
      SizeScope size = (SizeScope) scopeArg;
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      if ((changed & 6) == 0) {
         changed |= composer.changed(size) ? 4 : 2;
      }

      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         int landscape;
         // Landscape needs both the landscapeEnabled local and a width strictly greater than the
         // height.
         if ((Boolean) composer.consume(LayoutLocals.landscapeEnabled) && DimensionUtils.compare(size.width(), size.height()) > 0) {
            landscape = 1;
         } else {
            landscape = 0;
         }

         float cassetteWidth;
         // 1.5673982 is used throughout as the cassette's width-to-height ratio. Example in
         // landscape at 800 by 400: min(400*0.9*1.5673982 ≈ 564.3, 800-230 = 570) gives about
         // 564.3.
         if (landscape != 0) {
            cassetteWidth = Math.min(size.height() * 0.9F * 1.5673982F, size.width() - 230.0F);
         } else {
            cassetteWidth = Math.min(size.height() * 0.9F, (size.width() - 230.0F) * 1.5673982F);
         }

         HorizontalAlign centerHorizontally = UiDefaults.centerHorizontally;
         // The column puts 14 between children and centers them horizontally.
         ColumnMeasurePolicy columnPolicy = IconFactory.columnPolicy(new SpacedArrangement(14.0F, true, new ArrangementAlignment((byte) 7)), centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocalMap();
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         UiModifier columnModifier = ComposedModifiers.materialize(composer, modifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = LayoutNodes.factory;
         // A new node is created while the composer is inserting, and otherwise the existing node
         // is reused before its properties are set.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocals, composer, locals);
         ComposeSupport.updateKeyHash(keyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, columnModifier);
         Widgets.text("MAINTENANCE BENCH", null, DeckStyles.style(6, TextUnits.sp(18), 0L), 0, false, 0, 0, null, composer, 6, 1018);
         // In landscape the cassette is sized to width by width/ratio and centered. In portrait
         // only the width is set and the height comes from the aspect ratio. Both get a shadow of
         // 28, corners rounded at 3.5% of the width and the bench_cassette tag.
         UiModifier cassetteModifier = TestTags.testTag(ModifierEffects.shadow(landscape != 0 ? LineDrawer.sized(modifier, cassetteWidth, cassetteWidth / 1.5673982F) : LineDrawer.aspectRatio(LineDrawer.width(modifier, cassetteWidth), 1.5673982F, false), 28.0F, Shapes.rounded(cassetteWidth * 0.035F)).then(landscape != 0 ? RandomRange.centered(modifier) : modifier), "bench_cassette");
         ShapeKind side = (ShapeKind) this.sideState.getValue();
         // A new TrackFollowerCoroutine is built when items, flick state, the turn callback,
         // scope, max spin or rub state has changed, or when nothing is stored yet. The layout,
         // spin, turned, flicks, wind and dirtMeter are captured but not compared, so changing
         // only those keeps the stored handler.
         boolean invalid = composer.changedInstance(this.items);
         invalid |= composer.changed(this.flickState);
         invalid |= composer.changed(this.onTurn);
         invalid |= composer.changedInstance(this.scope);
         invalid |= composer.changedFloat(this.maxSpin);
         invalid |= composer.changedInstance(this.rubState);
         Object handler = composer.rememberedValue();
         Object empty = RememberSentinels.empty;
         if (invalid || handler == empty) {
            handler = new TrackFollowerCoroutine(this.scope, this.rubState, this.items, this.layout, this.onTurn, (MutableState) this.flickState, this.spin, (MutableState) this.turned, this.maxSpin, this.flicks, this.wind, this.dirtMeter, null);
            composer.updateRememberedValue(handler);
         }

         // The current side is passed to pointerInput along with the handler.
         UiModifier cassette = PointerInputs.pointerInput(cassetteModifier, side, (PointerInputEventHandler) handler);
         MeasurePolicy boxPolicy = PainterFactory.box(UiDefaults.center, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap boxLocals = composer.currentLocalMap();
         UiModifier boxModifier = ComposedModifiers.materialize(composer, cassette);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
         NodeUpdater.set(setLocals, composer, boxLocals);
         ComposeSupport.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, boxModifier);
         ShapeKind currentSide = (ShapeKind) this.sideState.getValue();
         float windFraction;
         // A maxSpin that is not positive shows zero wind instead of dividing by it. Example: wind
         // 30 with maxSpin 120 gives 0.25.
         if (this.maxSpin > 0.0F) {
            windFraction = this.wind.getValue() / this.maxSpin;
         } else {
            windFraction = 0.0F;
         }

         UiModifier trackModifier = LineDrawer.fillFraction(modifier, 1.0F);
         WaveRenderer.drawTrackItem(this.palette, currentSide, windFraction, this.flicks, 0.0F, trackModifier, this.state, null, null, null, composer, 2321408, 896);
         // Closes the box node that holds the track drawing.
         composer.end(true);
         String sideName = ((ShapeKind) this.sideState.getValue()).name();
         // Wind and max are cut to whole numbers before formatting, giving text such as SIDE, the
         // side's enum name, then 30 / 120.
         String windText = NumberFormats.format((long) this.wind.getValue());
         String maxText = NumberFormats.format((long) this.maxSpin);
         String counter = ComposeSupport.builderOf("SIDE ", sideName, "  \u00b7  ", windText, " / ").append(maxText).toString();
         TextLook counterStyle = DeckStyles.style(4, TextUnits.sp(16), DeckColors.textPrimary);
         Widgets.text(counter, TestTags.testTag(modifier, "bench_counter"), counterStyle, 0, false, 0, 0, null, composer, 48, 1016);
         List hubValues = this.state.scales;
         // The hub counts as dirty when any scale is above 0.01, and the search stops at the first
         // one. An empty list counts as clean and selects the shorter hint.
         boolean dirty = false;
         if (!hubValues.isEmpty()) {
            Iterator iterator = hubValues.iterator();
            while (iterator.hasNext()) {
               if (((Number) iterator.next()).floatValue() > 0.01F) {
                  dirty = true;
                  break;
               }
            }
         }

         String hint;
         if (dirty) {
            hint = "TURN A HUB TO WIND  \u00b7  FLICK TO SPIN  \u00b7  RUB THE DIRT OFF";
         } else {
            hint = "PUT A FINGER IN A HUB AND TURN IT  \u00b7  FLICK TO SPIN";
         }

         Widgets.text(hint, null, TextLook.copy(DeckStyles.style(4, TextUnits.sp(12), DeckColors.textHint), 0L, 0L, null, 0L, 16744447), 0, false, 0, 0, null, composer, 0, 1018);
         // The button row puts 10 between buttons and centers them vertically.
         RowLayoutPolicy rowPolicy = LayoutMeasure.rowPolicy(new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 7)), UiDefaults.centerVertically, composer, 6);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap rowLocals = composer.currentLocalMap();
         UiModifier rowModifier = ComposedModifiers.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdater.set(setLocals, composer, rowLocals);
         ComposeSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, rowModifier);
         // The turn-over action is rebuilt only when the palette or the scope changes.
         boolean turnInvalid = composer.changedInstance(this.palette) | composer.changedInstance(this.scope);
         Object turnOver = composer.rememberedValue();
         if (turnInvalid || turnOver == empty) {
            turnOver = new TurnOverAction(this.palette, this.scope, this.turned, this.sideState, this.wind, (byte) 3);
            composer.updateRememberedValue(turnOver);
         }

         UiHelpers.ActionButton("TURN OVER", "bench_turn_over", (Action) turnOver, composer, 54);
         // Separate replace groups with their own keys for the shown and hidden cases keep the
         // composer's slots consistent when the button comes and goes.
         if (this.fridge.fillLevel > 0.0F) {
            composer.startReplaceGroup(606494678);
            Object fridgeAction = composer.rememberedValue();
            // Built once and never rebuilt, since nothing it captures is compared.
            if (fridgeAction == empty) {
               fridgeAction = new FridgeAction(this.turned, this.dialogVisible, (byte) 0);
               composer.updateRememberedValue(fridgeAction);
            }

            UiHelpers.ActionButton("PUT IN THE FRIDGE", "bench_fridge", (Action) fridgeAction, composer, 438);
            composer.end(false);
         } else {
            composer.startReplaceGroup(606673424);
            composer.end(false);
         }

         // The done action is rebuilt only when the onDone callback changes.
         boolean doneInvalid = composer.changed(this.onDone);
         Object done = composer.rememberedValue();
         if (doneInvalid || done == empty) {
            done = new DoneAction(this.onDone, this.turned, this.sideState, this.wind, (byte) 1);
            composer.updateRememberedValue(done);
         }

         UiHelpers.ActionButton("DONE", "bench_done", (Action) done, composer, 54);
         // The first end closes the row and the second closes the column.
         composer.end(true);
         composer.end(true);
         // The dialog branch also uses its own replace group keys. Its return action is rebuilt
         // when onReturn or the scope changes.
         if ((Boolean) this.dialogVisible.getValue()) {
            composer.startReplaceGroup(-556836442);
            ShapeKind dialogSide = (ShapeKind) this.sideState.getValue();
            boolean returnInvalid = composer.changed(this.onReturn) | composer.changedInstance(this.scope);
            Object returnAction = composer.rememberedValue();
            if (returnInvalid || returnAction == empty) {
               returnAction = new ReturnAction(this.onReturn, this.scope, this.dialogVisible, (byte) 8);
               composer.updateRememberedValue(returnAction);
            }

            Action onDialogReturn = (Action) returnAction;
            Widgets.maintenanceDialog(this.palette, dialogSide, this.state, onDialogReturn, composer, 512);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-556667306);
            composer.end(false);
         }
      } else {
         // Nothing changed that requires a rerun, so the composer keeps what this group emitted
         // last time.
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
