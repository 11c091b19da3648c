package unnamed;

/** A playlist item as timelines and sessions see it; PlayableItem is the one implementation. */
public interface MediaItem {
    String getMediaId();
}
