package unnamed;

import android.view.textclassifier.TextClassifier;

/** A text field's smart-selection helper: a classifies text (suspending) with the given classifier. */
public interface SmartSelectionHelper {
    Object a(CharSequence text, long elapsedMillis, TextClassifier classifier, Object continuation);
}
