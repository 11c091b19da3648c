/*
 * Builds a fixed nine-entry int table once, during class initialization, and exposes it as
 * ordinalMap.
 */
package unnamed;

public abstract class OrdinalMapping {

    public static final int[] ordinalMap;

    static {

        int[] backingArray = new int[9];
        // Copies the first nine entries of DrawSupport.ordinals into backingArray, which
        // afterwards only fixes the table's length.
        System.arraycopy(DrawSupport.ordinals, 0, backingArray, 0, backingArray.length);
        int[ ] mapping = new int[backingArray.length];
        // Every slot gets a value from 1 to 9, for example ordinalMap[6] is 3 and ordinalMap[8] is
        // 9. Each assignment has its own NoSuchFieldError guard, so one failing assignment leaves
        // that slot at 0 without stopping the rest.
        try {
            mapping[0] = 1;
        }
        catch (NoSuchFieldError ignore) {
        }

        try {
            mapping[1] = 2;
        }
        catch (NoSuchFieldError ignore) {
        }

        try {
            mapping[6] = 3;
        }
        catch (NoSuchFieldError ignore) {
        }

        try {
            mapping[2] = 4;
        }
        catch (NoSuchFieldError ignore) {
        }

        try {
            mapping[3] = 5;
        }
        catch (NoSuchFieldError ignore) {
        }

        try {
            mapping[4] = 6;
        }
        catch (NoSuchFieldError ignore) {
        }

        try {
            mapping[5] = 7;
        }
        catch (NoSuchFieldError ignore) {
        }

        try {
            mapping[7] = 8;
        }
        catch (NoSuchFieldError ignore) {
        }

        try {
            mapping[8] = 9;
        }
        catch (NoSuchFieldError ignore) {
        }

        ordinalMap = mapping;
    }
}
