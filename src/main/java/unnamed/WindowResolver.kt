package unnamed

import android.view.View
import android.view.Window
import java.lang.reflect.Field

object WindowResolver {
    /**
     * Creates the lazy lookup when the object is first used.
     */
    init {
        Helpers.createLazy(LazyInitializers.WINDOW_LOOKUP)
    }

    /**
     * Reads the window field of [view]'s root view through reflection; null when the looked-up
     * class or field is unavailable or the root view is not an instance of that class.
     */
    /** [resolve] under the name WindowAttachRunnable calls. */
    @JvmStatic
    fun findWindow(view: View): Window? = resolve(view)

    @JvmStatic
    fun resolve(view: View): Window? {
        val rootView = view.rootView
        // The class and field are looked up lazily and shared, and either may be null on platforms
        // where the lookup fails.
        val decorViewClass = DecorViewLookup.decorViewClass.value as Class<*>?
        if (decorViewClass != null && decorViewClass.isInstance(rootView)) {
            val windowField = DecorViewLookup.windowField.value as Field?
            if (windowField != null) {
                // A null field value makes this cast throw instead of returning null.
                return windowField.get(rootView) as Window
            }
        }
        return null
    }
}
