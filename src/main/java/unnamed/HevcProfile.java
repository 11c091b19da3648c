/*
 * A plain immutable record of the profile fields exactly as given to the constructor; nothing here
 * checks their ranges.
 */
package unnamed;

/** The general profile, tier and level of an H.265 stream. */
public final class HevcProfile {
    public final int space;
    public final int tier;
    public final int profileIdc;
    public final int compatibility;
    /**
     * The array is kept as passed, not copied, so the caller's later changes to it show through
     * here.
     */
    public final int[] constraints;
    public final int level;

    public HevcProfile(int space, int tier, int profileIdc, int compatibility, int[] constraints, int level) {
        this.space = space;
        this.tier = tier;
        this.profileIdc = profileIdc;
        this.compatibility = compatibility;
        this.constraints = constraints;
        this.level = level;
    }
}
