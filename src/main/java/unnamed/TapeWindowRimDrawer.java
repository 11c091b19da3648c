package unnamed;

import kotlin.Unit;

/** The frame round a tape window (kinds 23 sports, 24 FX-85, 25 FF-12): a dark rounded rim. */
public final class TapeWindowRimDrawer implements Callback {
    final byte kind;

    public TapeWindowRimDrawer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        float r = Angle.minDimension(d.getSize()) * 0.08f;
        d.rect(ColorConstants.BODY_DARK, null, 0L, d.getSize(), DeckParts.pack(r, r), 1.0f,
                new StrokeStyle(d.toPx(2.0f), 4.0f, 0, 0, null, 0));
        return Unit.INSTANCE;
    }
}
