/*
 * One composable body class serves two unrelated layouts, chosen by the kind byte that each
 * constructor sets. Kind 0 places a deck panel and a control panel in a row when the height is at
 * least 640, otherwise in a column. Kind 1 shows a tappable image box that opens DravodorActivity,
 * then a spacer and a text block. Both kinds keep their arguments in the shared Object fields and
 * cast them back inside invoke.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import app.dravodor.deck.DravodorActivity;

import java.util.Arrays;

public final class DeckComposable implements Invocable3 {
   public final Object action;
   public final Object callback;
   public final byte kind;
   public final Object host;
   public final Object model;
   public final Object theme;
   public final String title;

   /**
    * Sets kind 0; the first switch branch casts the generic fields back to these argument types.
    */
   public DeckComposable(ThemeName host, String title, CassetteDeck model, Callback callback, CassetteDeck theme, Callback action) {
      this.kind = 0;
      this.host = host;
      this.title = title;
      this.model = model;
      this.callback = callback;
      this.theme = theme;
      this.action = action;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // Value ORed into the changed mask when the scope argument is the same as before; 4 is ORed
      // when it differs.
      int unchanged = 2;
      Object actionValue = this.action;
      Object callbackValue = this.callback;
      Object themeValue = this.theme;
      Object modelValue = this.model;
      Object hostValue = this.host;
      switch (kind) {
      case 0: {
         NodeSetter setModifier = DeckColors.SET_MODIFIER;
         NodeSetter setKeyHash = DeckColors.SET_KEY_HASH;
         NodeSetter setLocals = DeckColors.SET_LOCALS;
         NodeSetter setMeasurePolicy = DeckColors.SET_MEASURE_POLICY;
         ThemeName hostTheme = (ThemeName) hostValue;
         CassetteDeck deck = (CassetteDeck) modelValue;
         Callback deckCallback = (Callback) callbackValue;
         CassetteDeck controlDeck = (CassetteDeck) themeValue;
         Callback controlCallback = (Callback) actionValue;
         PlayerSize size = (PlayerSize) scope;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         size.getClass();
         // When bits 0x6 are clear, the caller has not recorded whether the scope changed, so the
         // composer is asked and 4 or 2 is stored.
         if ((changed & 6) == 0) {
            changed |= composer.changed(size) ? 4 : unchanged;
         }

         // The second argument is false only when (changed & 0x13) equals 18, that is, bits 2 and
         // 16 are set and bit 1 is clear.
         if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            int heightCompare = DpUtils.compare(size.getHeight(), 640.0F);
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            String title = this.title;
            NodeFactory factory = NodeConstructors.LAYOUT_NODE;
            if (heightCompare >= 0) {
               // wide layout: deck and controls side by side
               composer.startReplaceableGroup(1877548795);
               float thirdH = size.getHeight() * 0.3F;
               // The reel size is the smaller of 30% of the height and the width left after 170,
               // divided by 1.5810527. For example, a size of 700 high and 800 wide gives thirdH
               // 210 against (800 - 170) / 1.5810527 ≈ 398.5, so reelSz is 210.
               float reelSz = Math.min(thirdH, (size.getWidth() - 170.0F) / 1.5810527F);
               Modifier fillModifier = LineDrawer.fillMaxSize(modifier, 1.0F);
               RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutArrangements.HORIZONTAL, DeckColors.ROW_ALIGNMENT, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap locals = composer.currentLocals();
               Modifier materialized = ComposedModifiers.materialize(composer, fillModifier);
               // The node steps must run in this order: start the reusable node, create it when
               // inserting or reuse it otherwise, set measure policy, locals, key hash and
               // modifier, emit the children, then end(true) closes the node and end(false) closes
               // the replaceable group.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeSetter.set(setMeasurePolicy, composer, rowPolicy);
               ComposeSetter.set(setLocals, composer, locals);
               ComposeSetter.set(setKeyHash, composer, keyHash);
               ComposeSetter.updateKeyHash(composer);
               ComposeSetter.set(setModifier, composer, materialized);
               // The deck panel gets a fixed width of thirdH and full height. After a 20-wide
               // spacer, the control panel takes the rest of the row through Weight(1, true).
               DeckWidgets.deckPanel(hostTheme, title, deck, deckCallback, LineDrawer.fillMaxHeight(LineDrawer.width(modifier, thirdH), 1.0F), reelSz, false, composer, 0, 64);
               ComposeSetter.spacer(composer, LineDrawer.width(modifier, 20.0F));
               DeckWidgets.controlPanel(hostTheme, title, controlDeck, controlCallback, LineDrawer.fillMaxHeight(new Weight(1.0F, true), 1.0F), composer, 0);
               composer.end(true);
               composer.end(false);
            } else {
               // narrow layout: deck above the controls
               composer.startReplaceableGroup(1878032209);
               Modifier fillModifier = LineDrawer.fillMaxSize(modifier, 1.0F);
               ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutArrangements.VERTICAL, DeckColors.COLUMN_ALIGNMENT, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap locals = composer.currentLocals();
               Modifier materialized = ComposedModifiers.materialize(composer, fillModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeSetter.set(setMeasurePolicy, composer, columnPolicy);
               ComposeSetter.set(setLocals, composer, locals);
               ComposeSetter.set(setKeyHash, composer, keyHash);
               ComposeSetter.updateKeyHash(composer);
               ComposeSetter.set(setModifier, composer, materialized);
               // In the column the deck panel fills the width, with reel size 120 and the true
               // flag. After a 14-high spacer, the controls take the remaining space through
               // Weight.
               DeckWidgets.deckPanel(hostTheme, title, deck, deckCallback, LineDrawer.fillMaxWidth(modifier, 1.0F), 120.0F, true, composer, 1794048, 0);
               ComposeSetter.spacer(composer, LineDrawer.height(modifier, 14.0F));
               DeckWidgets.controlPanel(hostTheme, title, controlDeck, controlCallback, LineDrawer.fillMaxWidth(new Weight(1.0F, true), 1.0F), composer, 0);
               composer.end(true);
               composer.end(false);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Context context = (Context) hostValue;
         Bitmap bitmap = (Bitmap) modelValue;
         ColorProvider tint = (ColorProvider) themeValue;
         String label = (String) callbackValue;
         ContentHolder content = (ContentHolder) actionValue;
         WidgetScope widgetScope = (WidgetScope) scope;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         widgetScope.getClass();
         if ((changed & 6) == 0) {
            // Bit 8 of changed selects changedInstance instead of changed for comparing the widget
            // scope.
            changed |= ((changed & 8) == 0 ? composer.changed(widgetScope) : composer.changedInstance(widgetScope)) ? 4 : unchanged;
         }

         if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Spacing spacing;
            WidgetModifier fillModifier = new Wrapper(Spec.INSTANCE).then(new PaddingModifier(spacing = Spacing.INSTANCE));
            // Tapping the image box launches DravodorActivity with an empty parameter map.
            Intent intent = new Intent(context, DravodorActivity.class);
            ParamMap params = ColorTheme.parametersOf(Arrays.copyOf(new ParamPair[0], 0));
            IntentHolder intentHolder = new IntentHolder(intent, params);
            WidgetModifier clickable = fillModifier.then(new ClickAction(intentHolder));
            ComposableBlock image = Launcher.lambda(-574268371, new ImageContent(bitmap, tint, (byte) 5), composer);
            UiHelpers.imageBox(clickable, IconFactory.DEFAULT, image, composer, 384);
            RandomRange.spacer(new Wrapper(new Dp(10.0F)), composer, 0);
            // The text block sits in a 92 dp Wrapper with the same padding as the image box; its
            // lambda gets the title, label, content holder and context.
            SparkleDrawer.layout(new Wrapper(new Dp(92.0F)).then(new PaddingModifier(spacing)), 1, 1,
                  Launcher.lambda(644899605, new WidgetContent(this.title, label, content, context, (byte) 2), composer), composer, 3072);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }

   /**
    * Sets kind 1. Here title and callback carry strings and action carries the ContentHolder; the
    * default branch reads them all back.
    */
   public DeckComposable(Context host, Bitmap model, ColorProvider theme, String title, String callback, ContentHolder action) {
      this.kind = 1;
      this.host = host;
      this.model = model;
      this.theme = theme;
      this.title = title;
      this.callback = callback;
      this.action = action;
   }
}
