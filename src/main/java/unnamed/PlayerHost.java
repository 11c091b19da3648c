package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A text-input host: the view that takes text and its input method manager (stylus handwriting). */
public interface PlayerHost {
    Object getView();

    default InputMethodManager getInstance() {
        return (InputMethodManager) ((View) getView()).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
