package unnamed;

import kotlin.Unit;

/**
 * A hatch row's onPick: turns the tapped chip's label into the setting's value and hands it to the
 * controller. kind: 0 TAPE WEAR, 1 TAPE, 2 AUTO REVERSE, 3 RACK, 4 RACK ORDER, 5 SHORT RECORDINGS,
 * 6 KEY SOUNDS, 7 USAGE STATS, 8 MODE, 9 TAPE CHARACTER, 10 WIND SPEED.
 */
public final class TaggedSettingSetter implements Action1 {
    private final DeckController controller;
    private final byte kind;

    public TaggedSettingSetter(DeckController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object picked) {
        String label = (String) picked;
        switch (kind) {
            case 0: controller.setTapeWear(WearLevel.valueOf(label)); break;
            case 1: controller.setTone("METAL".equals(label) ? CurveType.METAL : CurveType.NORM); break;
            case 2: controller.setAutoReverse("ON".equals(label)); break;
            case 3: controller.setGrouping(GroupKind.valueOf(label)); break;
            case 4: controller.setRackSort("CUSTOM".equals(label) ? ScreenType.CUSTOM : ScreenType.AZ); break;
            case 5: controller.setIncludeShort("SHOW".equals(label)); break;
            case 6: controller.setKeySounds("ON".equals(label)); break;
            case 7: controller.setUsageStats("ON".equals(label)); break;
            case 8: controller.setMode(DeckMode.valueOf(label)); break;
            case 9: controller.setFlutter(Integer.parseInt(label)); break;
            default: controller.setWindSpeed(WindSpeed.valueOf(label)); break;
        }
        return Unit.INSTANCE;
    }
}
