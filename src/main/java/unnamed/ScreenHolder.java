package unnamed;

/** Something that knows the lid's posture (the deck's screen): LidTransition is one. */
public class ScreenHolder {
    public final PanelState screen;

    public ScreenHolder(PanelState screen) {
        this.screen = screen;
    }
}
