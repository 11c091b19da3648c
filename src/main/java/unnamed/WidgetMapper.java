package unnamed;

import java.util.Arrays;
import java.util.List;

/** The part of a deck state the home-screen widget shows (tape, side, transport): equal states draw the same widget. */
public final class WidgetMapper {
    private WidgetMapper() {
    }

    public static List<Object> map(CassetteDeck deck) {
        return Arrays.asList(deck.tape == null ? null : deck.tape.key, deck.side, deck.mode);
    }
}
