package unnamed;

import kotlin.Unit;

/** Semantics naming a control by its text (kind 5: an icon button's description). */
public final class TextLambda implements Action1 {
    final String text;
    final byte kind;

    public TextLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (text != null) {
            Labeler.setContentDescription(receiver, text);
        }
        Labeler.setRole(receiver, 0);
        return Unit.INSTANCE;
    }
}
