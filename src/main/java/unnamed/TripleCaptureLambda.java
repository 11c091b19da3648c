package unnamed;

/**
 * Two lambdas: (measurer, text, style) draws the text centred in the draw scope; (scope,
 * search state, onCoverPicked, kind 15) prints a picked cover: its bytes go to onCoverPicked.
 */
public final class TripleCaptureLambda implements Callback, OneArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleCaptureLambda(TextLayouter measurer, String text, Object style) {
        this.first = measurer;
        this.second = text;
        this.third = style;
        this.kind = 0;
    }

    public TripleCaptureLambda(Object scope, Object searchState, Object onCoverPicked, byte kind) {
        this.first = scope;
        this.second = searchState;
        this.third = onCoverPicked;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 15) {
            // PRINTING ON THE SHELL: the full-size cover is fetched off the main thread and its bytes
            // handed to onCoverPicked; a failed fetch ends as NotFound (SEARCH AGAIN).
            CoverCandidate cover = (CoverCandidate) value;
            SettableState state = (SettableState) this.second;
            state.setValue(SearchState.Printing.INSTANCE);
            kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, kotlinx.coroutines.Dispatchers.getIO(),
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> {
                        byte[] bytes;
                        try {
                            bytes = DeckColors.DEFAULT.fetchBytes(cover.fullUrl, 8000);
                        } catch (java.io.IOException e) {
                            bytes = null;
                        }
                        if (bytes == null) {
                            state.setValue(SearchState.NotFound.INSTANCE);
                        } else {
                            ((kotlin.jvm.functions.Function1) this.third).invoke(bytes);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        }
        DrawContext scope = (DrawContext) value;
        MeasuredText text = TextLayouter.measure((TextLayouter) this.first, (String) this.second, this.third);
        long center = scope.getCenter();
        DrawContext.drawText(scope, text, Bounds.pack(Float.intBitsToFloat((int) (center >> 32)) - (int) (text.size >> 32) / 2.0f,
                Float.intBitsToFloat((int) center) - (int) text.size / 2.0f));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object b(Object value) {
        return invoke(value);
    }
}
