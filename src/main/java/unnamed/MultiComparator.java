/*
 * Bundles many unrelated orderings into one Comparator, chosen by the kind byte given at
 * construction. compare switches on kind and casts both arguments to the type that ordering
 * expects, so passing the wrong element type throws a ClassCastException. Kinds 0 to 4 have shared
 * instances. The orderings sort focus nodes by tree position, semantics nodes by bounds, nodes by
 * depth, entries by an order number, titles and candidates by flags or case-folded text, and, for
 * any unmatched kind, files by name.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class MultiComparator implements Comparator {
    public static final MultiComparator FOCUS_TREE = new MultiComparator((byte) 0);
    public static final MultiComparator BOUNDS_ASC = new MultiComparator((byte) 1);
    public static final MultiComparator FOCUS_DEPTH = new MultiComparator((byte) 2);
    public static final MultiComparator BOUNDS_DESC = new MultiComparator((byte) 3);
    public static final MultiComparator POINT_Y = new MultiComparator((byte) 4);
    /**
     * Selects the ordering; values outside 0 to 11 fall through to the file-name ordering.
     */
    public final byte kind;

    public MultiComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (kind) {
            // Focus roots sort before anything that is not one, and two non-roots compare equal.
            // Two roots compare by where their rootOf nodes sit in the tree; roots sharing the
            // same rootOf node compare equal.
            case 0: {
                StringSource a = (StringSource) lhs;
                StringSource b = (StringSource) rhs;
                boolean aIsRoot = FocusChecks.isFocusRoot(a);
                int result = 0;
                if (aIsRoot && FocusChecks.isFocusRoot(b)) {
                    ComposeSetters aRoot = NodeUtils.rootOf(a);
                    ComposeSetters bRoot = NodeUtils.rootOf(b);
                    if (!KotlinRuntimeHelpers.equal(aRoot, bRoot)) {
                        // Collect each node's ancestor chain, outermost first
                        Object[] aStackA = new ComposeSetters[16];
                        int countA = 0;
                        for (ComposeSetters cur = aRoot; cur != null; cur = cur.parent()) {
                            int idx = countA + 1;
                            if (aStackA.length < idx) {
                                int length = aStackA.length;
                                Object[] n = new Object[Math.max(idx, length * 2)];
                                System.arraycopy(aStackA, 0, n, 0, length);
                                aStackA = n;
                            }
                            // Each parent is inserted at index 0 after shifting the rest up, so
                            // the finished array runs from the outermost ancestor down to the node
                            // itself; the array doubles when full.
                            if (countA != 0) System.arraycopy(aStackA, 0, aStackA, 0 + 1, countA + 0);
                            aStackA[0] = cur;
                            countA++;
                        }
                        Object[] bStackA = new ComposeSetters[16];
                        int countB = 0;
                        for (ComposeSetters cur = bRoot; cur != null; cur = cur.parent()) {
                            int idx = countB + 1;
                            if (bStackA.length < idx) {
                                int length = bStackA.length;
                                Object[] n = new Object[Math.max(idx, length * 2)];
                                System.arraycopy(bStackA, 0, n, 0, length);
                                bStackA = n;
                            }
                            if (countB != 0) System.arraycopy(bStackA, 0, bStackA, 0 + 1, countB + 0);
                            bStackA[0] = cur;
                            countB++;
                        }
                        // Compares the chains position by position up to the shorter one's last
                        // index. Example: chains [r, p, x] and [r, q] give range 1; r matches at
                        // 0, p and q differ at 1, so the result compares p.index() with q.index().
                        int range = Math.min(countA - 1, countB - 1);
                        if (range >= 0) {
                            int i = 0;
                            while (true) {
                                if (!KotlinRuntimeHelpers.equal(aStackA[i], bStackA[i])) {
                                    return KotlinRuntimeHelpers.compareInts(((ComposeSetters) aStackA[i]).index(), ((ComposeSetters) bStackA[i]).index());
                                }
                                if (i == range) break;
                                i++;
                            }
                        }
                        // Reached when no position within the shorter chain differs, as when one
                        // chain is a prefix of the other.
                        Guard.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (FocusChecks.isFocusRoot(a)) {
                    result = -1;
                } else if (FocusChecks.isFocusRoot(b)) {
                    result = 1;
                }
                return result;
            }
            case 1: {
                // Left edge ascending, then top, bottom and right, all ascending.
                NodeSemantics a = (NodeSemantics) lhs;
                NodeSemantics b = (NodeSemantics) rhs;
                Bounds rect1 = a.bounds();
                Bounds rect2 = b.bounds();
                int c = Float.compare(rect1.left, rect2.left);
                if (c == 0) {
                    c = Float.compare(rect1.top, rect2.top);
                    if (c == 0) {
                        c = Float.compare(rect1.bottom, rect2.bottom);
                        if (c == 0) {
                            c = Float.compare(rect1.right, rect2.right);
                        }
                    }
                }
                return c;
            }
            case 2: {
                // Deeper nodes first; equal depths fall back to hashCode, so only equal hash codes
                // give 0.
                ComposeSetters a = (ComposeSetters) lhs;
                ComposeSetters b = (ComposeSetters) rhs;
                int c = KotlinRuntimeHelpers.compareInts(b.depth, a.depth);
                return c == 0 ? KotlinRuntimeHelpers.compareInts(a.hashCode(), b.hashCode()) : c;
            }
            case 3: {
                // Right-to-left counterpart of kind 1: right edge descending, top and bottom
                // ascending, then left descending.
                NodeSemantics a = (NodeSemantics) lhs;
                NodeSemantics b = (NodeSemantics) rhs;
                Bounds rect1 = a.bounds();
                Bounds rect2 = b.bounds();
                int c = Float.compare(rect2.right, rect1.right);
                if (c == 0) {
                    c = Float.compare(rect1.top, rect2.top);
                    if (c == 0) {
                        c = Float.compare(rect1.bottom, rect2.bottom);
                        if (c == 0) {
                            c = Float.compare(rect2.left, rect1.left);
                        }
                    }
                }
                return c;
            }
            case 4: {
                // Orders by the top of each pair's first Bounds, then by its bottom.
                LabeledButton a = (LabeledButton) lhs;
                LabeledButton b = (LabeledButton) rhs;
                int c = Float.compare(((Bounds) a.first).top, ((Bounds) b.first).top);
                return c == 0 ? Float.compare(((Bounds) a.first).bottom, ((Bounds) b.first).bottom) : c;
            }
            // Kinds 5 and 6 both sort by order ascending.
            case 5:
                return Integer.valueOf(((Ordered) lhs).order).compareTo(((Ordered) rhs).order);
            case 6:
                return Integer.valueOf(((Ordered) lhs).order).compareTo(((Ordered) rhs).order);
            case 7:
                // Titles other than UNTITLED sort first, because false orders before true.
                return Boolean.valueOf(KotlinRuntimeHelpers.equal(((LibraryTape) lhs).title, "UNTITLED"))
                        .compareTo(KotlinRuntimeHelpers.equal(((LibraryTape) rhs).title, "UNTITLED"));
            case 8: {
                String s = ((Segment) lhs).title;
                // Lowercasing with Locale.ROOT gives the same case-insensitive order whatever the
                // device locale.
                Locale loc = Locale.ROOT;
                String na = s.toLowerCase(loc);
                String nb = ((Segment) rhs).title.toLowerCase(loc);
                return na.compareTo(nb);
            }
            case 9:
                // Arguments are swapped so candidates with sure set sort first; kinds 9 and 10
                // behave the same.
                return Boolean.valueOf(((CoverCandidate) rhs).sure).compareTo(Boolean.valueOf(((CoverCandidate) lhs).sure));
            case 10:
                return Boolean.valueOf(((CoverCandidate) rhs).sure).compareTo(Boolean.valueOf(((CoverCandidate) lhs).sure));
            case 11: {
                // Like kind 2 but shallower nodes first.
                ComposeSetters a = (ComposeSetters) lhs;
                ComposeSetters b = (ComposeSetters) rhs;
                int c = KotlinRuntimeHelpers.compareInts(a.depth, b.depth);
                return c == 0 ? KotlinRuntimeHelpers.compareInts(a.hashCode(), b.hashCode()) : c;
            }
            default: {
                // Any other kind compares File names through UiHelpers.compareNullable.
                String na = ((File) lhs).getName();
                String nb = ((File) rhs).getName();
                return UiHelpers.compareNullable(na, nb);
            }
        }
    }
}
