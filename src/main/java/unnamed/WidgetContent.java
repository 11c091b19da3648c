/*
 * Emits the widget column's four text nodes in order: the title on one line, the status on up to
 * two, then PLAY and STOP. The last two carry click modifiers with intents aimed at
 * DravodorPlayerService. All four nodes are started on the composer passed to invoke.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.dravodor.deck.player.DravodorPlayerService;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The widget's side column (kind 2): the tape title, the deck status, and PLAY and STOP buttons
 * that start the player service with WIDGET_PLAY / WIDGET_STOP.
 */
public final class WidgetContent implements Function3 {
    public final String title;
    public final String status;
    public final ContentHolder content;
    public final Context context;
    public final byte kind;

    public WidgetContent(String title, String status, ContentHolder content, Context context, byte kind) {
        this.title = title;
        this.status = status;
        this.content = content;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        text(composer, EmptyGlanceModifier.INSTANCE, title, 1);
        text(composer, EmptyGlanceModifier.INSTANCE, status, 2);
        // A button is a one-line text whose modifier is the click action, which carries an intent
        // with the given action string for the service class.
        text(composer, button("app.dravodor.deck.WIDGET_PLAY"), "PLAY", 1);
        text(composer, button("app.dravodor.deck.WIDGET_STOP"), "STOP", 1);
        return Unit.INSTANCE;
    }

    private ClickAction button(String action) {
        Intent intent = new Intent(context, DravodorPlayerService.class).setAction(action);
        // The action's parameters are an empty map.
        return new ClickAction(new IntentHolder(intent, new ParamMap(Collections.emptyMap()), true));
    }

    // Glance's Text: one text node.
    private static void text(Object composerArg, ViewModifier modifier, String text, int maxLines) {
        // startNode makes a TextEmittable only while inserting and otherwise reuses the node at
        // this position. The setters below therefore run between it and end(true).
        Composer composer = WidgetFactories.startNode(composerArg, TextEmittable::new, modifier);
        NodeUpdater.set((Function2) (node, v) -> {
            ((TextEmittable) node).text = (String) v;
            return Unit.INSTANCE;
        }, composer, text);
        NodeUpdater.set((Function2) (node, v) -> {
            ((TextEmittable) node).maxLines = (Integer) v;
            return Unit.INSTANCE;
        }, composer, maxLines);
        composer.end(true);
    }
}
