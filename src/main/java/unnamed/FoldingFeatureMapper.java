/*
 * Converts window-extension layout info into the app's DisplayFeatures. getWindowLayoutInfo picks
 * a feature provider by SDK level to build a FoldingContext holding the window bounds.
 * toDisplayFeatures keeps only FoldingFeature entries, and toFoldingFeature maps their type and
 * state, returning null for unknown values or bounds that fail the span test. A feature that fails
 * any check is left out of the result rather than reported.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import app.dravodor.deck.DravodorActivity;

import java.util.ArrayList;
import java.util.Objects;

public abstract class FoldingFeatureMapper {

    public static FoldDisplayFeature toFoldingFeature(FoldingContext context, FoldingFeature oemFeature) {
       context.getClass();
       oemFeature.getClass();
       FeatureTrait orientation;
       // Type 1 maps to FOLD and 2 to HINGE; any other type returns null, so the feature is left
       // out.
       switch(oemFeature.getType()) {
       case 1:
          orientation = FeatureTrait.FOLD;
          break;
       case 2:
          orientation = FeatureTrait.HINGE;
          break;
       default:
          return null;
       }

       FeatureTrait state;
       // State 1 maps to FLAT and 2 to HALF_OPENED; any other state also leaves the feature out.
       switch(oemFeature.getState()) {
       case 1:
          state = FeatureTrait.FLAT;
          break;
       case 2:
          state = FeatureTrait.HALF_OPENED;
          break;
       default:
          return null;
       }

       Bounds bounds = new Bounds(Objects.requireNonNull(oemFeature.getBounds()));
       // Example with a 1080x2000 window: a 1080x40 hinge passes, 500x40 fails because it spans
       // neither dimension, and 1080x2000 fails because it covers the whole window.
       Rect windowBounds = context.bounds;
       // Accepts non-empty bounds that span the window's width or height without covering the whole window.
       if ((bounds.getHeight() != 0 || bounds.getWidth() != 0)
             && (bounds.getWidth() == windowBounds.width() || bounds.getHeight() == windowBounds.height())
             && (bounds.getWidth() >= windowBounds.width() || bounds.getHeight() >= windowBounds.height())
             && (bounds.getWidth() != windowBounds.width() || bounds.getHeight() != windowBounds.height())) {
          // The result gets a new Bounds built from the same OEM rectangle.
          return new FoldDisplayFeature(new Bounds(Objects.requireNonNull(oemFeature.getBounds())), orientation, state);
       }

       return null;
    }

    public static DisplayFeatures toDisplayFeatures(FoldingContext context, WindowLayoutInfo info) {
       context.getClass();
       Iterable<DisplayFeature> displayFeatures = info.getDisplayFeatures();
       displayFeatures.getClass();
       // Non-folding features and rejected folds are skipped, so the list may be empty.
       ArrayList list = new ArrayList<>();
       for (DisplayFeature feature : displayFeatures) {
          FoldDisplayFeature it;
          if (feature instanceof FoldingFeature) {
             it = toFoldingFeature(context, (FoldingFeature) feature);
          } else {
             it = null;
          }
          if (it != null) {
             list.add(it);
          }
       }

       return new DisplayFeatures(list);
    }


    public static DisplayFeatures getWindowLayoutInfo(DravodorActivity activity, WindowLayoutInfo info) {
       FeatureProvider displayFeatureProvider = ProviderDefaults.BASE;
       FeatureProvider api30Provider = Api30Providers.INSTANCE;
       FeatureProvider api34Provider = Api34Providers.INSTANCE;
       int sdk = Build.VERSION.SDK_INT;
       MetricsSource metrics;
       // Metrics come from Api34Providers on SDK 34 and above, otherwise from LegacyMetrics.
       if (sdk >= 34) {
          metrics = Api34Providers.METRICS;
       } else {
          metrics = LegacyMetrics.METRICS;
       }

       // validatePowers receives the powers of two from 1 to 128 before any provider is used.
       PowerChecks.validatePowers(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
       // SDK 30 and above use fromActivity with the API 34 or API 30 provider.
       if (sdk >= 30) {
          if (sdk >= 34) {
             displayFeatureProvider = api34Provider;
          } else if (sdk >= 30) {
             displayFeatureProvider = api30Provider;
          }
          return toDisplayFeatures(displayFeatureProvider.fromActivity(activity, metrics), info);
       }

       // Below SDK 29 this throws; on SDK 29 the base provider's fromActivityLegacy builds the
       // context.
       if (sdk < 29) {
          throw new UnsupportedOperationException("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
       }

       if (sdk >= 34) {
          displayFeatureProvider = api34Provider;
       } else if (sdk >= 30) {
          displayFeatureProvider = api30Provider;
       }
       return toDisplayFeatures(displayFeatureProvider.fromActivityLegacy(activity, metrics), info);
    }


}
