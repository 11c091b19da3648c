package unnamed;

/** What a tap in a text field in selection mode does (at the tap's position). */
public interface TapHandler {
    void onTap(AlphaUtil position);
}
