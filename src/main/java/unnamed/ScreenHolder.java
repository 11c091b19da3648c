package unnamed;

/** The lid posture the deck screen shows. */
public final class ScreenHolder {
    public volatile PanelState screen;

    public ScreenHolder(PanelState screen) {
        this.screen = screen;
    }
}
