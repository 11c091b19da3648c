/*
 * Default window-insets snapshot that reports no insets, no cutout and nothing consumed, while
 * holding a WindowInsetsState. Most getters return InsetValues.NONE or empty lists, setters and
 * view callbacks do nothing, and the system, tappable and waterfall getters all route through
 * getMandatoryInsets. Equality and hashing use the same five values, so equal snapshots hash
 * alike.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsSnapshot {

    public final WindowInsetsState insets;

    public static final WindowInsetsState CONSUMED;

    static {
        // CONSUMED is built once at class load by a builder chosen by SDK level, from 36 down to a
        // legacy builder below 29, then read through impl for the consumed insets.
        CONSUMED = (Build.VERSION.SDK_INT >= 36
                ? new InsetsBuilderApi36()
                : Build.VERSION.SDK_INT >= 35
                    ? new InsetsBuilderApi35()
                    : Build.VERSION.SDK_INT >= 34
                        ? new InsetsBuilderApi34()
                        : Build.VERSION.SDK_INT >= 31
                            ? new InsetsBuilderApi31()
                            : Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderApi30() : Build.VERSION.SDK_INT >= 29
                                    ? new InsetsBuilderApi29()
                                    : new InsetsBuilderLegacy())
                .build()
                .impl
                .getInsets()
                .impl
                .getStableInsets()
                .impl
                .getConsumedInsets();
    }

    /** (foundation) This snapshot queried by type mask. */
    public final InsetsImpl impl = new InsetsImpl(this);

    public InsetsSnapshot(WindowInsetsState state) {
        this.insets = state;
    }

    /** (foundation) A snapshot of no window (InsetsDispatcher's default). */
    public InsetsSnapshot() {
        // The no-argument form wraps a fresh WindowInsetsState.
        this(new WindowInsetsState());
    }

    public WindowInsetsState getInsets() {
        return this.insets;
    }

    public List<Rect> getBoundingRects(int i) {
        return Collections.emptyList();
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    public InsetValues getInsetsForType(int i) {
        return InsetValues.NONE;
    }

    /**
     * A mask with bit 8 set reports failure and returns null; any other mask gets NONE.
     */
    public InsetValues getMaxImeInsets(int i) {
        if ((i & 8) != 0) {
            Errors.fail("Unable to query the maximum insets for IME");
            return null;
        }
        return InsetValues.NONE;
    }

    public InsetValues getMandatoryInsets() {
        return InsetValues.NONE;
    }

    public WindowInsetsState getStableInsets() {
        return this.insets;
    }

    public InsetValues getSystemGestureInsets() {
        return InsetValues.NONE;
    }

    /**
     * System, tappable and waterfall insets all return the mandatory value, so overriding
     * getMandatoryInsets changes all three.
     */
    public InsetValues getSystemInsets() {
        return getMandatoryInsets();
    }

    public InsetValues getTappableInsets() {
        return getMandatoryInsets();
    }

    public InsetValues getWaterfallInsets() {
        return getMandatoryInsets();
    }

    public WindowInsetsState getConsumedInsets() {
        return this.insets;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int i) {
        return true;
    }

    public void setBoundingRects(Rect[][] rectArr) {
    }

    public void setDisplayCutout(CutoutShape shape) {
    }

    public void setInsetsArray(InsetValues[] values) {
    }

    public void setSafeRects(Rect[][] rectArr) {
    }

    public void setRootInsets(WindowInsetsState state) {
    }

    public void setSystemInsets(InsetValues values) {
    }

    public void setTypeMask(int i) {
    }

    public void onViewAttached(View view) {
    }

    public void onViewDetached(View view) {
    }

    public void clearCache() {
    }

    public List<Rect> getSafeRects(int i) {
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsSnapshot)) {
            return false;
        }
        InsetsSnapshot insetsSnapshot = (InsetsSnapshot) obj;
        // Compares consumed and round flags, then mandatory insets, gesture insets and cutout with
        // null-tolerant equality.
        return isConsumed() == insetsSnapshot.isConsumed()
                && isRound() == insetsSnapshot.isRound()
                && Objects.equals(getMandatoryInsets(), insetsSnapshot.getMandatoryInsets())
                && Objects.equals(getSystemGestureInsets(), insetsSnapshot.getSystemGestureInsets())
                && Objects.equals(getDisplayCutout(), insetsSnapshot.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes the same five values equals compares.
        return Objects.hash(isConsumed(), isRound(), getMandatoryInsets(), getSystemGestureInsets(), getDisplayCutout());
    }
}
