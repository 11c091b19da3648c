/*
 * On apply, ignores both arguments, casts the controller's player to PlaybackEngine (throwing if
 * it is another type) and sets its pipeline's mode to 2, then its level to 22.
 */
package unnamed;

public final class ActionListener implements Listener {
    public final PlaybackController holder;

    public ActionListener(PlaybackController playbackController) {
        this.holder = playbackController;
    }

    @Override
    public final void apply(Participant participation, Clock clock) {
        PlaybackController holder = this.holder;
        Pipeline pipeline = ((PlaybackEngine)(holder.player)).pipeline;
        pipeline.setMode(2);
        pipeline.setLevel(22);
    }
}
