/*
 * Groups track segments into album and artist collections. Identity comes from trimmed, lowercased
 * text, and placeholder artist names count as missing. buildAlbum and buildArtist order the
 * segments and pass them to createTrackCollection. That method splits them into two lists of
 * near-equal total duration and collects the album id, artwork, earliest year and a title hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class MediaGrouping {
   public static final RegexHolder VARIOUS_ARTISTS_PATTERN = new RegexHolder("^various( artists)?$", 0);
   public static final Set UNKNOWN_ARTISTS = Sets.setOf(new String[]{"", "<unknown>", "unknown", "unknown artist"});
   public static final SelectorComparator ARTIST_ORDER = UiHelpers.requireNonEmpty(new LambdaSelector((byte) 23), new LambdaSelector((byte) 24));

   /**
    * A non-null album id wins outright; otherwise the key joins the lowercased album with the
    * first artist source that yields text: the album artist if non-blank, then the stored artist
    * key, then the artist.
    */
   public static String buildGroupingKey(Segment segment) {
      Long albumId = segment.albumId;
      if (albumId != null) {
         return String.valueOf(albumId.longValue());
      }

      String album = null;
      if (segment.album != null) {
         album = Strings.trim(segment.album).toString().toLowerCase(Locale.ROOT);
      }

      String artistKey = null;
      if (segment.albumArtist != null) {
         String albumArtist = Strings.trim(segment.albumArtist).toString().toLowerCase(Locale.ROOT);
         if (albumArtist.length() != 0) {
            artistKey = albumArtist;
         }
      }

      if (artistKey == null) {
         artistKey = segment.artistKey;
         if (artistKey == null) {
            artistKey = Strings.trim(segment.artist).toString().toLowerCase(Locale.ROOT);
         }
      }

      // With album " Blue ", a blank album artist, no artist key and artist "Ann", the key is
      // "blue/ann".
      return album + "/" + artistKey;
   }

   public static LibraryTape buildAlbum(List segments) {
      Segment first = (Segment) ListUtils.first(segments);
      String album = first.album;
      String title;
      if (album != null) {
         title = Strings.trim(album).toString();
      } else {
         title = null;
      }

      if (title == null) {
         title = "";
      }

      // The title comes from the first segment only; a missing or blank album becomes "UNTITLED".
      if (title.length() == 0) {
         title = "UNTITLED";
      }

      ArrayList artists = new ArrayList<>();
      for (Segment segment : (List<Segment>) segments) {
         String artist;
         // Placeholder names such as "unknown" are skipped, but kept names are only trimmed, so
         // "Ann" and "ann" count as two distinct artists.
         if (normalizeArtistName(segment.artist) != null) {
            artist = Strings.trim(segment.artist).toString();
         } else {
            artist = null;
         }

         if (artist != null) {
            artists.add(artist);
         }
      }

      List distinctArtists = ListUtils.toList(ListUtils.toMutableSet(artists));
      String albumArtist = null;
      if (first.albumArtist != null) {
         String trimmed = Strings.trim(first.albumArtist).toString();
         if (trimmed.length() != 0) {
            albumArtist = trimmed;
         }
      }

      // When the first segment has no album artist, one distinct artist names the album, no
      // artists give "UNTITLED" and several give "Various Artists".
      if (albumArtist == null) {
         albumArtist = (String) (distinctArtists.size() == 1 ? distinctArtists.get(0) : null);
         if (albumArtist == null) {
            if (distinctArtists.isEmpty()) {
               albumArtist = "UNTITLED";
            } else {
               albumArtist = "Various Artists";
            }
         }
      }

      // An "UNTITLED" artist is left out of the id, so artist " The  Band " with title "Live"
      // gives "album:the band/live", while an untitled artist gives "album:/live".
      String id = "album:" + normalizeWhitespace(!albumArtist.equals("UNTITLED") ? albumArtist : "") + "/" + normalizeWhitespace(title);
      // The alternative id uses the grouping key, so segments that share an album id get the same
      // alternative id even when their text differs.
      String altId = "album:".concat(buildGroupingKey(first));
      String displayTitle = albumArtist.equals("UNTITLED") ? title : StringConcat.concat(albumArtist, " \u2014 ", title);
      String artist = !albumArtist.equals("UNTITLED") ? albumArtist : null;
      List sorted = ListUtils.sortedWith(segments, ARTIST_ORDER);
      return createTrackCollection(id, GroupType.ALBUM, displayTitle, artist, sorted, title, altId);
   }

   /**
    * Returns null for null input and for any name that trims and lowercases to a placeholder,
    * including the empty string; otherwise returns the trimmed lowercase name.
    */
   public static String normalizeArtistName(String artist) {
      if (artist != null) {
         String normalized = Strings.trim(artist).toString().toLowerCase(Locale.ROOT);
         if (!UNKNOWN_ARTISTS.contains(normalized)) {
            return normalized;
         }
      }

      return null;
   }

   public static LibraryTape buildArtist(List segments) {
      // The name comes from the first segment, trimmed but with its case kept; only the id uses
      // the normalized form.
      String name = Strings.trim(((Segment) ListUtils.first(segments)).artist).toString();
      String id = KotlinHelpers.concat("artist:", normalizeArtistName(name));
      ArrayList grouped = groupByArtist(segments);
      return createTrackCollection(id, GroupType.ARTIST, name, name, grouped, null, null);
   }

   public static String normalizeWhitespace(String text) {
      String lower = Strings.trim(text).toString().toLowerCase(Locale.ROOT);
      Pattern pattern = Pattern.compile("\\s+");
      return pattern.matcher(lower).replaceAll(" ");
   }

   /**
    * Segments with a non-blank album come first, grouped by trimmed lowercase album in first-seen
    * order. The groups are then sorted, and the segments in each group are sorted by ARTIST_ORDER.
    * Segments without an album follow at the end, sorted separately.
    */
   public static ArrayList groupByArtist(List segments) {
      ArrayList withAlbum = new ArrayList<>();
      ArrayList withoutAlbum = new ArrayList<>();
      for (Object segment : segments) {
         String album = ((Segment) segment).album;
         if (album != null && !Strings.isBlank(album)) {
            withAlbum.add(segment);
            continue;
         }

         withoutAlbum.add(segment);
      }

      LinkedHashMap groups = new LinkedHashMap<>();
      for (Object segment : withAlbum) {
         String key = Strings.trim(((Segment) segment).album).toString().toLowerCase(Locale.ROOT);
         Object group = groups.get(key);
         if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
         }

         ((List) group).add(segment);
      }

      Iterable sortedGroups = ListUtils.sortedWith((Iterable) groups.values(), UiHelpers.requireNonEmpty(new LambdaSelector((byte) 27), new LambdaSelector((byte) 28)));
      ArrayList result = new ArrayList<>();
      for (List group : (Iterable<List>) sortedGroups) {
         ListOps.addAllInto(result, ListUtils.sortedWith(group, ARTIST_ORDER));
      }

      return ListUtils.plus(result, ListUtils.sortedWith(withoutAlbum, new MultiComparator((byte) 8)));
   }

   public static LibraryTape createTrackCollection(String id, GroupType type, String title, String artist, List segments, String albumName, String altId) {
      ArrayList durations = new ArrayList<>(CollectionUtils.sizeOrDefault(segments));
      for (Object segment : segments) {
         durations.add(Long.valueOf(((Segment) segment).duration));
      }

      // split where the running duration comes closest to half of the total
      int splitIndex;
      // Zero segments give a split of 0, and one segment gives a split of 1, so a lone segment
      // always lands in the first list.
      if (durations.size() <= 1) {
         splitIndex = durations.size();
      } else {
         long total = 0L;
         for (Number duration : (ArrayList<Number>) durations) {
            total += duration.longValue();
         }

         double half = total / 2.0;
         int count = durations.size();
         double bestDistance = Double.MAX_VALUE;
         long running = 0L;
         splitIndex = 1;
         // Durations 3, 3 and 4 total 10, so half is 5; the running sums 3 and 6 are 2 and 1 away
         // from it, so the split is 2 and the lists are [3, 3] and [4]. Only a strictly smaller
         // distance moves the split, so ties keep the earlier index.
         for (int i = 1; i < count; i++) {
            running += ((Number) durations.get(i - 1)).longValue();
            double distance = Math.abs(running - half);
            if (distance < bestDistance) {
               splitIndex = i;
               bestDistance = distance;
            }
         }
      }

      List firstDisc = ListUtils.toList(segments.subList(0, splitIndex));
      List secondDisc = ListUtils.toList(segments.subList(splitIndex, segments.size()));
      Long albumId = null;
      // The album id and the artwork each come from the first segment, in list order, that has
      // one.
      for (Object segment : segments) {
         albumId = ((Segment) segment).albumId;
         if (albumId != null) {
            break;
         }
      }

      // FNV-1a hash of the title
      int titleHash = -2128831035;
      for (int i = 0; i < title.length(); i++) {
         // Each UTF-16 char is mixed in separately, and the multiplication wraps on int overflow.
         titleHash = (titleHash ^ title.charAt(i)) * 16777619;
      }

      String artworkUri = null;
      for (Object segment : segments) {
         artworkUri = ((Segment) segment).artworkUri;
         if (artworkUri != null) {
            break;
         }
      }

      GroupIdentity identity = new GroupIdentity(albumId, titleHash, artworkUri);
      ArrayList years = new ArrayList<>();
      for (Object segment : segments) {
         Integer year = ((Segment) segment).year;
         if (year != null) {
            years.add(year);
         }
      }

      // The year is the earliest among segments that have one, or null when none do.
      Integer year = (Integer) ListUtils.minOrNull(years);
      // The alternative id is kept only when it is given and differs from the main id.
      String resultAltId = altId != null && !altId.equals(id) ? altId : null;
      return new LibraryTape(id, type, title, artist, firstDisc, secondDisc, identity, year, albumName, false, resultAltId);
   }
}
