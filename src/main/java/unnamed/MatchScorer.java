/*
 * Implements a Callback whose behaviour depends on the constructor used. The two-string
 * constructor scores a cover candidate's title and artist against a query title (secondText) and
 * query artist (firstText), returning a copy with the score and a confidence flag, or null. The
 * three-argument constructor edits a JSON override map held in a store, adding or removing one
 * entry. Text is cleaned and compared through TextNormalizer helpers.
 */
package unnamed;

import kotlin.Unit;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class MatchScorer implements Callback {
    /**
     * kind 0 selects the scoring and kind 1 selects the override-map edit in invoke.
     */
    public final byte kind;
    public final String secondText;
    public final String firstText;

    public MatchScorer(MixedServiceHub hub, String firstText, String secondText) {
        this.kind = 1;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public MatchScorer(String firstText, String secondText) {
        this.kind = 0;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        String secondText = this.secondText;
        String firstText = this.firstText;
        switch (kind) {
            case 0: {
                CoverCandidate candidate = (CoverCandidate) o;
                RegexHolder pattern = TextNormalizer.VARIOUS_ARTISTS_PATTERN;
                int length = secondText.length();
                CoverCandidate none = null;
                // An empty title query counts as no title, so only the artist can score.
                if (length == 0) {
                    secondText = null;
                }

                String artist = candidate.artist;
                String title = candidate.title;
                title.getClass();
                String queryTitle, queryArtist;
                // A title query that cleans to null or empty is also dropped.
                if (secondText != null && (queryTitle = TextNormalizer.cleanTitle(secondText)) != null && queryTitle.length() > 0) {
                } else {
                    queryTitle = null;
                }

                queryArtist = TextNormalizer.cleanArtistName(firstText);
                ScoreResult score;
                if (firstText != null) {
                    RegexHolder artistPattern = TextNormalizer.VARIOUS_ARTISTS_PATTERN;
                    String trimmed = Strings.trim(firstText).toString();
                    artistPattern.getClass();
                    trimmed.getClass();
                    // When the trimmed query artist matches the various-artists pattern and the
                    // candidate has an artist that cleans to non-null, the candidate is rejected
                    // with null at once; otherwise scoring continues.
                    if (artistPattern.pattern.matcher(trimmed).matches() && artist != null && TextNormalizer.cleanArtistName(artist) != null) {
                        score = null;
                        return score != null ? CoverCandidate.copyWith(candidate, score.score, score.confident) : none;
                    }
                }

                String candidateTitle = TextNormalizer.cleanTitle(title);
                Float titleSimilarity;
                if (queryTitle != null) {
                    titleSimilarity = TextNormalizer.similarity(queryTitle, candidateTitle);
                } else {
                    titleSimilarity = null;
                }

                Float titleScore;
                if (queryTitle != null) {
                    RegexHolder tokenPattern = TextNormalizer.DIGITS_PATTERN;
                    // Both titles are reduced to sets of DIGITS_PATTERN matches; a mismatch needs
                    // both sets to be non-empty and unequal.
                    Fold queryFold = RegexHolder.findAll(tokenPattern, queryTitle);
                    DrawStepFunction queryMapper = new DrawStepFunction((byte) 13);
                    Set queryTokens = SetUtils.toSet(new Fold(queryFold, queryMapper, (byte) 3));
                    Fold candidateFold = RegexHolder.findAll(tokenPattern, candidateTitle);
                    DrawStepFunction candidateMapper = new DrawStepFunction((byte) 14);
                    Set candidateTokens = SetUtils.toSet(new Fold(candidateFold, candidateMapper, (byte) 3));
                    // titles whose token sets differ get half the score
                    int mismatch = !((Collection) queryTokens).isEmpty() && !((Collection) candidateTokens).isEmpty() && !queryTokens.equals(candidateTokens) ? 1 : 0;
                    titleSimilarity.getClass();
                    // For example, a similarity of 0.9 with a mismatch becomes 0.45.
                    titleScore = titleSimilarity * (mismatch != 0 ? 0.5F : 1.0F);
                } else {
                    titleScore = null;
                }

                float zero = 0.0F;
                Float artistScore;
                if (queryArtist != null) {
                    // A candidate without an artist counts as no artist at all; artists that do
                    // not match score 0, which fails the 0.4 artist bar.
                    if (artist == null) {
                        artistScore = null;
                    } else if (TextNormalizer.artistsMatch(queryArtist, artist)) {
                        artistScore = TextNormalizer.similarity(queryArtist, artist);
                    } else {
                        artistScore = zero;
                    }
                } else {
                    artistScore = null;
                }

                // A title alone needs 0.85, but only 0.55 when an artist score exists; the artist
                // needs 0.4, and at least one of the two scores must exist.
                float threshold = artistScore == null ? 0.85F : 0.55F;
                if ((titleScore == null || titleScore >= threshold) && (artistScore == null || artistScore >= 0.4F) && (titleScore != null || artistScore != null)) {
                    float combined;
                    // For example, title 0.8 and artist 0.6 give 0.52 + 0.21 = 0.73, marked
                    // confident.
                    if (titleScore != null && artistScore != null) {
                        float weighted = titleScore * 0.65F;
                        combined = weighted + artistScore * 0.35F;
                    } else if (titleScore != null) {
                        combined = titleScore;
                    } else {
                        artistScore.getClass();
                        // An artist score alone is halved; for example, 0.9 gives 0.45.
                        combined = (float) artistScore * 0.5F;
                    }

                    score = new ScoreResult(combined, true);
                } else if (artistScore != null ? (double) (float) artistScore >= 0.6D || titleSimilarity != null && (double) (float) titleSimilarity >= 0.4D && (double) (float) artistScore >= 0.25D : titleSimilarity != null && (double) (float) titleSimilarity >= 0.4D) {
                    // Weaker matches reach here when the artist score is at least 0.6, or the raw
                    // title similarity is at least 0.4 with the artist score at least 0.25, or,
                    // with no artist score, the title similarity alone is at least 0.4.
                    float combined = (float) (titleSimilarity != null ? titleSimilarity : zero) * 0.65F;
                    float weighted;
                    if (artistScore != null) {
                        weighted = (float) artistScore;
                    } else {
                        weighted = zero;
                    }

                    combined += weighted * 0.35F;
                    // Weak matches use the same 0.65 and 0.35 weights on the raw title similarity,
                    // then halve the sum and mark it not confident. For example, title 0.5 and
                    // artist 0.3 give (0.325 + 0.105) * 0.5 = 0.215.
                    score = new ScoreResult(combined * 0.5F, false);
                } else {
                    score = null;
                }

                return score != null ? CoverCandidate.copyWith(candidate, score.score, score.confident) : none;
            }
            default: {
                JsonStore store = (JsonStore) o;
                store.getClass();
                JsonKey key = Lists.OVERRIDES;
                // The parsed map is copied into a LinkedHashMap, which can be changed and keeps
                // entry order.
                Map map = MixedServiceHub.parseNonEmptyStrings((String) store.get(key));
                Map updated = new LinkedHashMap(map);
                // A null firstText removes the key secondText; otherwise secondText maps to
                // firstText. The whole map is then written back as one JSON object string.
                if (firstText == null) {
                    updated.remove(secondText);
                } else {
                    updated.put(secondText, firstText);
                }

                store.set(key, (new JSONObject(updated)).toString());
                return Unit.INSTANCE;
            }
        }
    }
}
