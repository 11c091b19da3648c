/*
 * Immutable pair of a string key and an int index, used where both must match. Index is compared
 * first and then key. The hash is the key's hash times 31 plus index. Key must be non-null,
 * because equals and hashCode both call its methods.
 */
package unnamed;

public final class KeyIndexPair {
    public final String key;
    public final int index;

    public KeyIndexPair(String str, int i) {
        this.key = str;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyIndexPair)) {
            return false;
        }
        KeyIndexPair keyIndexPair = (KeyIndexPair) obj;
        if (this.index != keyIndexPair.index) {
            return false;
        }
        return this.key.equals(keyIndexPair.key);
    }

    @Override
    public final int hashCode() {
        // Example: key "a" (hash 97) with index 2 gives 97*31+2 = 3009.
        return (this.key.hashCode() * 31) + this.index;
    }
}
