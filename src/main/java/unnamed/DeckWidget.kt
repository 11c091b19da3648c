package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import app.dravodor.deck.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The deck's home-screen widget (the GlanceAppWidget): its content is DeckComposable kind 1, composed
 * into Glance nodes and translated into RemoteViews that go to AppWidgetManager.
 */
class DeckWidget {
    /** Redraws one placed widget from its stored state (WidgetStateWriter's keys). */
    suspend fun update(context: Context, appWidgetId: Int) {
        val state = WidgetStateStore.instance.read(context, PrefsStateDefinition.INSTANCE, WidgetIds.keyOf(appWidgetId))
        val file = state[WidgetStateWriter.FILE]
        val bitmap = if (file == null) null else BitmapFactory.decodeFile(file)
        val content = DeckComposable(context, bitmap, null, state[WidgetStateWriter.TAPE] ?: "",
            state[WidgetStateWriter.STATUS] ?: "NO TAPE  \u00b7  OPEN TO LOAD", null)
        // Composition runs on the main thread (at once when the caller is already there).
        val views = withContext(Dispatchers.Main.immediate) { translate(context, compose(content)) }
        views.setInt(R.id.glanceView, "setBackgroundResource", R.drawable.widget_background)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    // The content runs once on the main thread inside a Glance row, as provideContent would.
    private fun compose(content: DeckComposable): EmittableBox {
        val root = EmittableBox(2)
        val visitor = Visitor(root, WidgetApplier(root))
        visitor.setContent(Content(-1, true, { composer: Any?, changed: Any? ->
            content.invoke(WidgetScope.INSTANCE, composer, changed)
        }))
        // Disposing takes the nodes out of the root: the translation gets a copy of the tree.
        val tree = root.copy() as EmittableBox
        visitor.dispose()
        return tree
    }

    private fun translate(context: Context, node: EmittableNode): RemoteViews {
        val views: RemoteViews
        when (node) {
            is EmittableBox -> {
                val layout = when (node.kind) {
                    1 -> R.layout.glance_column
                    2 -> R.layout.glance_row
                    3 -> R.layout.glance_spacer
                    else -> R.layout.glance_box
                }
                views = RemoteViews(context.packageName, layout)
                val gravity = node.contentAlignment
                if (gravity is Int) {
                    views.setInt(R.id.glanceView, "setGravity", gravity)
                }
                // A host reapplies an unchanged layout onto the view it shows: the old children go first.
                views.removeAllViews(R.id.glanceView)
                for (child in node.children) {
                    views.addView(R.id.glanceView, translate(context, child))
                }
            }
            is EmittableImage -> {
                views = RemoteViews(context.packageName, R.layout.glance_image)
                views.setImageViewBitmap(R.id.glanceView, node.bitmap)
                views.setContentDescription(R.id.glanceView, node.contentDescription)
                val tint = node.tint
                if (tint != null) {
                    views.setInt(R.id.glanceView, "setColorFilter", Color.toArgb(tint.getColor(context)))
                }
            }
            else -> {
                val text = node as TextEmittable
                // A clickable text is one of the widget's buttons.
                val button = text.modifier.any { it is ActionHolder }
                views = RemoteViews(context.packageName, if (button) R.layout.glance_button else R.layout.glance_text)
                views.setTextViewText(R.id.glanceView, text.text)
                views.setInt(R.id.glanceView, "setMaxLines", text.maxLines)
            }
        }
        applyWidgetLayout(RenderContext(context), views, node.modifier as WidgetModifier, ViewTarget(R.id.glanceView, -1))
        return views
    }
}
