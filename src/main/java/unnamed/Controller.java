package unnamed;

/** The deck panels' keys and knob; DravodorActivityCommands implements it. */
public interface Controller extends DeckActions {
    void toggleMute();

    /** A tick of the volume knob's detent. */
    void detent();

    /** A tap on FF or REW starts a wind in that direction. */
    void seek(SeekDirection direction);

    /** A transport key goes down: PLAY plays, STOP/EJECT stops or ejects, FF/REW wind. */
    void press(TransportKey key);

    /** A transport key comes up: releasing FF/REW ends the wind. */
    void release(TransportKey key);

    /** The deck's mechanism sounds, null while no player service is bound. */
    DeckOptions options();
}
