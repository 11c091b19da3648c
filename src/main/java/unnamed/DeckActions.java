package unnamed;

import java.util.List;

/**
 * Everything the screens can ask of the deck, the library and the settings. The activity's
 * DravodorActivityCommands is the one implementation.
 */
public interface DeckActions {
    void addFolder();
    void removeFolder(String uri);
    void handlePath(String value);
    boolean playDeck();
    void stopPlayback();
    void ejectTape();
    boolean ejectDeck();
    boolean ejectIfStopped();
    void flipDeck();
    void muteDeck();
    void windDeck(TransportMode direction);
    void updatePlayer();
    void setVolume(int percent);
    void onTapeChanged(LibraryTape msg, Position pos);
    Position positionOf(LibraryTape msg);
    void onTapeLoaded(LibraryTape msg);
    void setTapeWear(WearLevel level);
    void chillTape(LibraryTape msg);
    void cleanTape(LibraryTape msg, int after);
    void setGrouping(GroupKind grouping);
    void setIncludeShort(boolean value);
    void setKeySounds(boolean value);
    void setTone(CurveType tone);
    void setAutoReverse(boolean value);
    void setFlutter(int amount);
    void setWindSpeed(WindSpeed speed);
    void setMode(DeckMode mode);
    void setUsageStats(boolean enabled);
    void setRackSort(ScreenType sort);
    void arrangeRack(List order);
    void editLabel(String id, String player, String track);
    void resetLabel(String id);
    void adjustPhoto(String id, LayoutParams layout);
    void pickImage(String id);
    /** REMOVE PHOTO: takes the shell photo off the tape. */
    void removePhoto(String id);
    void uploadCover(String file, byte[] image);
    void openDisplay();
    void resetLid();
    void chooseCover(ThemeName model);
    void searchCovers();
    void hideTape(String id, boolean hidden);
    void colorTape(String id, String text, String background);
    void finishCover(String id);
    void pinWidget();

    /** Loads the tape (when needed) and moves to the start of its index-th track, side A first. */
    void selectTrack(Track tape, Integer index);

    /** Loads the library's tape with this id. */
    void select(String tapeId);

    /** Loads the tape and plays it. */
    void play(Track tape);
}
