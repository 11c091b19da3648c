/*
 * Serves as the fold function over a modifier's elements. Each call sorts one element by its
 * runtime type into one of nine Ref.ObjectRef slots that the caller creates and reads once the
 * fold is done. The accumulator argument is ignored and Unit is returned, so results reach the
 * caller only through the refs.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Folds a widget (Glance) modifier into one holder per kind, the last element of a kind winning:
 * action, width, height, padding, visibility, corner radius, background, semantics; anything else
 * is remembered as unsupported.
 */
public final class TaggedModifierCollector implements Function2 {
    /**
     * The caller owns these refs and they live on after the fold; each slot holds the last element
     * of its kind seen so far.
     */
    public final Ref.ObjectRef actionRef, widthRef, heightRef, paddingRef, visibilityRef, cornerRef, unsupportedRef, backgroundRef, semanticsRef;
    public final Context appContext;
    public final RemoteViews remoteViews;
    public final ViewTarget target;
    public final RenderContext context;

    public TaggedModifierCollector(Ref.ObjectRef actionRef, Ref.ObjectRef widthRef, Ref.ObjectRef heightRef, Context appContext, RemoteViews remoteViews,
            ViewTarget target, Ref.ObjectRef paddingRef, Ref.ObjectRef visibilityRef, Ref.ObjectRef cornerRef, RenderContext context,
            Ref.ObjectRef unsupportedRef, Ref.ObjectRef backgroundRef, Ref.ObjectRef semanticsRef) {
        this.actionRef = actionRef;
        this.widthRef = widthRef;
        this.heightRef = heightRef;
        this.appContext = appContext;
        this.remoteViews = remoteViews;
        this.target = target;
        this.paddingRef = paddingRef;
        this.visibilityRef = visibilityRef;
        this.cornerRef = cornerRef;
        this.context = context;
        this.unsupportedRef = unsupportedRef;
        this.backgroundRef = backgroundRef;
        this.semanticsRef = semanticsRef;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        // The first matching branch wins, so the order of the checks decides where an element
        // matching several types lands. ActionHolder and Click share one slot, so a later Click
        // replaces an earlier ActionHolder. The corner slot stores only the radius, not the
        // modifier itself.
        if (element instanceof ActionHolder || element instanceof Click) actionRef.element = element;
        else if (element instanceof WidthSpec) widthRef.element = element;
        else if (element instanceof HeightSpec) heightRef.element = element;
        else if (element instanceof PaddingSpec) paddingRef.element = element;
        else if (element instanceof ViewVisibility) visibilityRef.element = element;
        else if (element instanceof CornerRadiusModifier) cornerRef.element = ((CornerRadiusModifier) element).radius;
        else if (element instanceof BackgroundSpec) backgroundRef.element = element;
        else if (element instanceof SemanticsHolder) semanticsRef.element = element;
        else unsupportedRef.element = element;
        // Returning Unit rather than an accumulator means the fold's own result carries nothing.
        return kotlin.Unit.INSTANCE;
    }
}
