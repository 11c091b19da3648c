/*
 * Two-way grouping choice: by artist or by album.
 */
package unnamed;

public enum GroupKind {
   ARTIST,
   ALBUM;

   GroupKind() {}
}
