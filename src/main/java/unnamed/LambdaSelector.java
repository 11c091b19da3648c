package unnamed;

import java.util.List;
import java.util.Locale;

/** Sort keys of the media grouping: 23/24 a segment's track number and title, 27/28 a group's year and album. */
public final class LambdaSelector implements Action1 {
    public final byte kind;

    public LambdaSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 23:
                return ((Segment) value).track;
            case 24:
                return ((Segment) value).title;
            case 27:
                return ((Segment) ((List) value).get(0)).year;
            default: {
                String album = ((Segment) ((List) value).get(0)).album;
                return album == null ? null : album.trim().toLowerCase(Locale.ROOT);
            }
        }
    }
}
