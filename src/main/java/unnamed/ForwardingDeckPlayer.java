package unnamed;

/**
 * The player the media session controls: its transport calls go to the deck (play starts the
 * loaded side, pause stops it where it is, stop ejects it, next/previous skip between the side's
 * tracks), so the deck state stays the one truth; the wrapped PlayerImpl is what sounds.
 */
public final class ForwardingDeckPlayer {
    public final PlayerImpl player;
    public final PlayerServiceProvider deckProvider;

    public ForwardingDeckPlayer(PlayerImpl player, PlayerServiceProvider deckProvider) {
        this.player = player;
        this.deckProvider = deckProvider;
    }

    public PlaybackController getDeck() {
        return (PlaybackController) deckProvider.invoke();
    }

    public void play() {
        getDeck().tryStartPlayback();
    }

    public void pause() {
        getDeck().togglePlayback();
    }

    public void stop() {
        getDeck().stop();
    }

    public void seekToNext() {
        getDeck().skipToNext();
    }

    public void seekToPrevious() {
        getDeck().skipToPrevious();
    }

    /** The deck's transport commands (play/pause, stop, previous, next). */
    public PlayerCommandSet availableCommands() {
        return PlayerCommandSet.DEFAULT;
    }

    public MediaItem getCurrentMediaItem() {
        return player.getCurrentMediaItem();
    }

    public boolean isCurrentMediaItemSeekable() {
        return player.getDuration() != PlayerImpl.UNSET;
    }

    public boolean isCurrentMediaItemDynamic() {
        return false;
    }

    public boolean isCurrentMediaItemLive() {
        return false;
    }

    /** The current item's length in ms. */
    public long getDuration() {
        return player.getDuration();
    }
}
