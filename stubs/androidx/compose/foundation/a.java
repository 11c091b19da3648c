package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.Action;
import unnamed.BaseController;
import unnamed.Modifier;
import unnamed.ModifierNode;
import unnamed.ModifierNodeBase;
import unnamed.UiModifier;

/**
 * Stand-in for Compose foundation's ClickableKt as minified in the app (class `a`): a(modifier,
 * interactionSource, onClick) and b(modifier, enabled, onClickLabel, onClick, defaults). The
 * element makes the tree's clickable node (unnamed.BaseController), which does the work.
 */
public final class a {
    private a() {
    }

    /** Modifier.clickable(interactionSource, indication = null, onClick = onClick). */
    public static UiModifier a(Modifier modifier, Object interactionSource, Object onClick) {
        return (UiModifier) modifier.then(new Element(interactionSource, true, null, action(onClick)));
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick) with the Kotlin default mask (bit 0 enabled, bit 1 label). */
    public static UiModifier b(Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int defaults) {
        return (UiModifier) modifier.then(new Element(null, (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel, action(onClick)));
    }

    private static Action action(Object onClick) {
        return onClick instanceof Action ? (Action) onClick : () -> ((Function0) onClick).invoke();
    }

    static final class Element extends ModifierNodeBase {
        final Object interactionSource;
        final boolean enabled;
        final String onClickLabel;
        final Action onClick;

        Element(Object interactionSource, boolean enabled, String onClickLabel, Action onClick) {
            this.interactionSource = interactionSource;
            this.enabled = enabled;
            this.onClickLabel = onClickLabel;
            this.onClick = onClick;
        }

        @Override
        public ModifierNode create() {
            return new BaseController(interactionSource, false, enabled, onClickLabel, onClick);
        }

        @Override
        public void update(ModifierNode node) {
            BaseController c = (BaseController) node;
            c.emitter = (unnamed.EventEmitter) interactionSource;
            c.enabled = enabled;
            c.onClickLabel = onClickLabel;
            c.onClick = onClick;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).enabled == enabled && ((Element) other).onClick == onClick
                    && java.util.Objects.equals(((Element) other).interactionSource, interactionSource)
                    && java.util.Objects.equals(((Element) other).onClickLabel, onClickLabel);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onClick) * 31 + Boolean.hashCode(enabled);
        }
    }
}
