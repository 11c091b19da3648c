package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A hatch row's chips (the FlowRow content of SettingRow, kind 1): one chip per ChoiceOption, the
 * current one lit; a tap hands the chip's label to onPick. Test tag: the row title and the label,
 * e.g. "tape_wear_off".
 */
public final class OptionChips implements Function3 {
    private final List options;
    private final String title;
    private final Action1 onPick;
    private final byte kind;

    public OptionChips(List options, String title, Action1 onPick, byte kind) {
        this.options = options;
        this.title = title;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : options) {
            ChoiceOption option = (ChoiceOption) item;
            String tag = (title + "_" + option.label).toLowerCase().replace(' ', '_');
            Modifier chip = Tags.testTag(IdentityModifier.INSTANCE, tag);
            chip = Clips.clip(chip, CornerShapes.rounded(8f));
            chip = Backgrounds.background(chip, option.selected ? ColorConstants.SELECTED : ColorConstants.BODY_MID, Backgrounds.RECT);
            chip = androidx.compose.foundation.a.b(chip, true, option.label, (Action0) () -> onPick.invoke(option.label), 0);
            chip = Paddings.padding(chip, 12f, 8f);
            TextKit.text(option.label, chip, TextStyles.styled(6, Units.sp(13), option.selected ? ColorConstants.BODY_DARK : ColorConstants.PRIMARY),
                    0, false, 0, 0, null, composer, 0, 1016);
        }
        return Unit.INSTANCE;
    }
}
