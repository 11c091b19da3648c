package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The cover picker's body (box content of CoverPickerSection): the finish chips of the current body
 * (a pick goes to onFinish), then the grid of all bodies drawn stopped (a pick goes to onModel).
 */
public final class CoverPickerGrid implements Function3 {
    private final ThemeName cover;
    private final String finish;
    private final CassetteDeck state;
    private final Action1 onFinish;
    private final CassetteDeck previewState;
    private final Action1 onModel;

    public CoverPickerGrid(ThemeName cover, String finish, CassetteDeck state, Action1 onFinish, CassetteDeck previewState, Action1 onModel) {
        this.cover = cover;
        this.finish = finish;
        this.state = state;
        this.onFinish = onFinish;
        this.previewState = previewState;
        this.onModel = onModel;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier column = Mods.fillMaxSize(IdentityModifier.INSTANCE, 1f);
        Layouts.layout(column, Columns.columnMeasurePolicy(LayoutArrangements.TOP, UiConstants.startAlign, composer, 0), composer, () -> {
            // The first commit's finish chips (ComposableLambda variant 0: tags cover_finish_<name>, a tap gives the name).
            SpacedArrangement gap = new SpacedArrangement(8f, true, new ArrangementAlignment((byte) 7));
            Paddings.flowRow(null, gap, gap, null, Integer.MAX_VALUE, Integer.MAX_VALUE,
                    new ComposableLambda(cover, ColorLocals.findTheme(cover, finish), onFinish, (byte) 0), composer, 0, 1);
            Nodes.spacer(composer, Mods.height(IdentityModifier.INSTANCE, 12f));
            UiHelpers.CoverBodiesSection(cover, finish, previewState, onModel,
                    Mods.fillMaxWidth(new WeightModifier(1f, true), 1f), (ComposeRecorder) composer, 0);
        });
        return Unit.INSTANCE;
    }
}
