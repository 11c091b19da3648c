/*
 * Immutable value for one candidate cover image: thumbnail and full-size URLs, title, source, an
 * optional artist, a float score and a sure flag. copyWith rebuilds a candidate and changes only
 * score and sure. equals, hashCode and toString each use all seven fields.
 */
package unnamed;

public final class CoverCandidate {
    public final String thumbUrl;
    public final String fullUrl;
    public final String title;
    public final String source;
    public final String artist;
    public final float score;
    public final boolean sure;

    public CoverCandidate(String thumbUrl, String fullUrl, String title, String source, String artist, float score, boolean sure) {
        this.thumbUrl = thumbUrl;
        this.fullUrl = fullUrl;
        this.title = title;
        this.source = source;
        this.artist = artist;
        this.score = score;
        this.sure = sure;
    }

    public static CoverCandidate copyWith(CoverCandidate coverCandidate, float score, boolean sure) {
        String thumbUrl = coverCandidate.thumbUrl;
        String fullUrl = coverCandidate.fullUrl;
        String title = coverCandidate.title;
        String source = coverCandidate.source;
        String artist = coverCandidate.artist;
        // These calls make copyWith throw NullPointerException if any of the four required strings
        // is null. Artist is not checked, because it may be null.
        thumbUrl.getClass();
        fullUrl.getClass();
        title.getClass();
        source.getClass();
        return new CoverCandidate(thumbUrl, fullUrl, title, source, artist, score, sure);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CoverCandidate) {
                CoverCandidate coverCandidate = (CoverCandidate) obj;
                // Scores are compared with Float.compare, so two NaN scores count as equal and
                // 0.0f differs from -0.0f.
                if (KotlinRuntimeHelpers.isEqual(this.thumbUrl, coverCandidate.thumbUrl) && KotlinRuntimeHelpers.isEqual(this.fullUrl, coverCandidate.fullUrl) && KotlinRuntimeHelpers.isEqual(this.title, coverCandidate.title) && KotlinRuntimeHelpers.isEqual(this.source, coverCandidate.source) && KotlinRuntimeHelpers.isEqual(this.artist, coverCandidate.artist) && Float.compare(this.score, coverCandidate.score) == 0 && this.sure == coverCandidate.sure) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // thumbUrl.hashCode() is called directly, so hashing a candidate whose thumbUrl is null
        // throws NullPointerException.
        int hash = HashStepHelpers.combine(HashStepHelpers.combine(HashStepHelpers.combine(this.thumbUrl.hashCode() * 31, 31, this.fullUrl), 31, this.title), 31, this.source);
        String artist = this.artist;
        // A null artist adds 0 to the hash. Score and the sure flag are folded in last.
        return Boolean.hashCode(this.sure) + ComposeNode.mixFloat(this.score, (hash + (artist == null ? 0 : artist.hashCode())) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = ComposeNode.startBuilder("CoverCandidate(thumbUrl=", this.thumbUrl, ", fullUrl=", this.fullUrl, ", title=");
        ComposeNode.appendFields(builder, this.title, ", source=", this.source, ", artist=");
        builder.append(this.artist);
        builder.append(", score=");
        builder.append(this.score);
        builder.append(", sure=");
        builder.append(this.sure);
        builder.append(")");
        return builder.toString();
    }
}
