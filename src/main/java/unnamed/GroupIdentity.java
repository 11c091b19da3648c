package unnamed;

import java.util.Objects;

/** What identifies a tape's cover: the album id, a hash of the title and the first artwork. */
public final class GroupIdentity {
    public final Long albumId;
    public final int titleHash;
    public final String artworkUri;

    public GroupIdentity(Long albumId, int titleHash, String artworkUri) {
        this.albumId = albumId;
        this.titleHash = titleHash;
        this.artworkUri = artworkUri;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GroupIdentity)) return false;
        GroupIdentity g = (GroupIdentity) o;
        return titleHash == g.titleHash && Objects.equals(albumId, g.albumId) && Objects.equals(artworkUri, g.artworkUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(albumId, titleHash, artworkUri);
    }
}
