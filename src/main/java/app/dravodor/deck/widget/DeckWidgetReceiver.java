package app.dravodor.deck.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.dravodor.deck.DravodorApp;

import unnamed.DeckWidget;
import unnamed.Launcher;
import unnamed.WidgetUpdateJob;

/** The home-screen deck widget's receiver: each update redraws every widget id from its stored state. */
public class DeckWidgetReceiver extends AppWidgetProvider {
    public final DeckWidget widget = new DeckWidget();

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        DravodorApp app = (DravodorApp) context.getApplicationContext();
        for (int id : appWidgetIds) {
            Launcher.launch(app.scope, null, new WidgetUpdateJob(this, context, id, null), 2);
        }
    }
}
