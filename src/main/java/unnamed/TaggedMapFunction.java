/*
 * Stateless Callback whose kind byte picks one of many small functions. These include packing
 * float pairs into longs, writing TRUE flags to a JsonStore, working out how much text to delete
 * around the cursor of an EditorState, painting gradients, shadows and edge lines into a draw
 * scope, and wrapping numbers as SizeValue. Several kinds only cast their argument and return
 * unit. Packed longs hold the first float's raw bits in the high 32 bits and the second's in the
 * low 32 bits.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

import kotlin.Unit;

import android.content.res.Resources;

import java.util.List;

public final class TaggedMapFunction implements Callback {
    public final byte kind;

    public TaggedMapFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SurroundingDeletion deletion;
        Unit unit = UnitHolder.unit;
        switch (this.kind) {
            case 0:
                FloatPair point = (FloatPair) obj;
                // Masking the low word stops a negative int from sign-extending into the high
                // word, so the addition works like a bitwise OR. For (1.0f, 2.0f) the result is
                // 0x3F80000040000000.
                return new AlphaUtil(((long) Float.floatToRawIntBits(point.first) << 32) + (Float.floatToRawIntBits(point.second) & 4294967295L));
            case 1:
                // Returns TRUE only when the argument is null.
                return Boolean.valueOf(obj == null);
            // Kinds 2 and 3 each store TRUE under a fixed key in the JsonStore argument and return
            // unit.
            case 2:
                ((JsonStore) obj).set(CollectionHelpers.coverSearchKey, Boolean.TRUE);
                return unit;
            case 3:
                ((JsonStore) obj).set(CollectionHelpers.firstRunDoneKey, Boolean.TRUE);
                return unit;
            case 4:
                Node node = (Node) obj;
                node.getClass();
                // The getClass call above throws first if node is null, so rotate is only called
                // on a real node.
                node.rotate(-90.0f);
                return unit;
            case 5:
                // Kinds 5, 6 and 7 only cast their argument and return unit. An argument of the
                // wrong type throws ClassCastException.
                SnapshotIdSet idSet = (SnapshotIdSet) obj;
                return unit;
            case 6:
                LayoutEvent layoutEvent = (LayoutEvent) obj;
                return unit;
            case 7:
                MoveEvent moveEvent = (MoveEvent) obj;
                return unit;
            // Kinds 8, 9 and 10 only null-check their argument. They then return TRUE or a fixed
            // default that does not depend on the value.
            case 8:
                ((Resources) obj).getClass();
                return Boolean.TRUE;
            case 9:
                ((LibraryTape) obj).getClass();
                return StyleDefaults.BASE;
            case 10:
                ((Integer) obj).getClass();
                return ItemDefaults.BASE;
            case 11:
                EditorState anno = (EditorState) obj;
                String text = anno.value.text;
                int none = Equality.NONE;
                // The cursor is the low 32 bits of selection. Kinds 11 to 16 all read it this way.
                int cursor = (int) (anno.selection & 4294967295L);
                int previousOffset = -1;
                // At offset 0 there is nothing before the cursor, so previousOffset stays -1 and
                // the result is null.
                if (cursor > 0) {
                    BoundaryFinder finder = ComposeHelpers.getInstanceIfReady();
                    if (finder != null) {
                        // A ready BoundaryFinder is asked for the boundary before cursor - 1. If
                        // it is unavailable or returns a negative value, the code steps back one
                        // code point instead, so a surrogate pair counts as one character.
                        int found = finder.find(text, cursor - 1);
                        if (found >= 0) {
                            previousOffset = found;
                        } else {
                            previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                        }
                    } else {
                        previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                    }
                }
                if (previousOffset == -1) {
                    deletion = null;
                } else {
                    // The first argument is the distance from the previous boundary to the cursor.
                    // With cursor 5 and boundary 3 the result is SurroundingDeletion(2, 0).
                    deletion = new SurroundingDeletion(((int) (anno.selection & 4294967295L)) - previousOffset, 0);
                }
                return deletion;
            case 12:
                EditorState anno2 = (EditorState) obj;
                String text2 = anno2.value.text;
                int none2 = Equality.NONE;
                // nextCharacterBoundary returning -1 means there is no next boundary, and the
                // result is null.
                int nextOffset = ComposeHelpers.nextCharacterBoundary(text2, (int) (anno2.selection & 4294967295L));
                if (nextOffset != -1) {
                    // The second argument is the distance from the cursor forward. With cursor 4
                    // and boundary 6 the result is SurroundingDeletion(0, 2).
                    deletion = new SurroundingDeletion(0, nextOffset - ((int) (anno2.selection & 4294967295L)));
                } else {
                    deletion = null;
                }
                return deletion;
            case 13:
                EditorState anno3 = (EditorState) obj;
                // Kinds 13 to 16 follow one pattern with boundaries supplied by EditorState. A
                // null boundary gives null. A boundary before the cursor fills the first argument
                // (cursor minus boundary), and a boundary after it fills the second (boundary
                // minus cursor).
                Number before = anno3.boundaryBefore();
                if (before != null) {
                    int beforeIndex = before.intValue();
                    int none3 = Equality.NONE;
                    deletion = new SurroundingDeletion(((int) (anno3.selection & 4294967295L)) - beforeIndex, 0);
                } else {
                    deletion = null;
                }
                return deletion;
            case 14:
                EditorState anno4 = (EditorState) obj;
                Number after = anno4.boundaryAfter();
                if (after != null) {
                    int afterIndex = after.intValue();
                    int none4 = Equality.NONE;
                    deletion = new SurroundingDeletion(0, afterIndex - ((int) (anno4.selection & 4294967295L)));
                } else {
                    deletion = null;
                }
                return deletion;
            case 15:
                EditorState anno5 = (EditorState) obj;
                Number outerBefore = anno5.outerBoundaryBefore();
                if (outerBefore != null) {
                    int outerBeforeIndex = outerBefore.intValue();
                    int none5 = Equality.NONE;
                    deletion = new SurroundingDeletion(((int) (anno5.selection & 4294967295L)) - outerBeforeIndex, 0);
                } else {
                    deletion = null;
                }
                return deletion;
            case 16:
                EditorState anno6 = (EditorState) obj;
                Number outerAfter = anno6.outerBoundaryAfter();
                if (outerAfter != null) {
                    int outerAfterIndex = outerAfter.intValue();
                    int none6 = Equality.NONE;
                    deletion = new SurroundingDeletion(0, outerAfterIndex - ((int) (anno6.selection & 4294967295L)));
                } else {
                    deletion = null;
                }
                return deletion;
            case 17:
                List list = (List) obj;
                Object shared = AxisOffset.shared;
                // Index 1 must hold a non-null Boolean, where true picks Vertical. Index 0 must
                // hold a Float offset. A list with fewer than two elements throws
                // IndexOutOfBoundsException.
                Object axisFlag = list.get(1);
                axisFlag.getClass();
                return new AxisOffset(((Boolean) axisFlag).booleanValue() ? Axis.Vertical : Axis.Horizontal, ((Float) list.get(0)).floatValue());
            case 18:
                // Kinds 18 to 22 only cast their argument and return unit.
                SelectionRange selectionRange = (SelectionRange) obj;
                return unit;
            case 19:
                List list2 = (List) obj;
                return unit;
            case 20:
                ItemBounds itemBounds = (ItemBounds) obj;
                return unit;
            case 21:
                List list3 = (List) obj;
                return unit;
            case 22:
                ItemBounds itemBounds2 = (ItemBounds) obj;
                return unit;
            case 23:
                DrawScopeDefaults drawContext = (DrawScopeDefaults) obj;
                drawContext.getClass();
                // Three-stop gradient built from fixed ARGB colours. The other constructor
                // arguments are passed through as given.
                Gradient grad = new Gradient(CollectionHelpers.listOf(new ColorCompanion[]{new Color(ComposeFlowHelpers.fromArgb(4294441210L)), new Color(ComposeFlowHelpers.fromArgb(4285428086L)), new Color(ComposeFlowHelpers.fromArgb(4293322729L))}), null, 0L, 9187343241974906880L);
                // side is 26 percent of the width unpacked from the high word of d(), so a width
                // of 100 gives 26. side is then packed into both halves of one long.
                float side = Float.intBitsToFloat((int) (drawContext.d() >> 32)) * 0.26f;
                DrawScopeDefaults.drawRoundRect(drawContext, grad, 0L, 0L, ((long) Float.floatToRawIntBits(side) << 32) + (Float.floatToRawIntBits(side) & 4294967295L), null, 246);
                return unit;
            case 24:
                DrawScopeDefaults radialDrawContext = (DrawScopeDefaults) obj;
                radialDrawContext.getClass();
                // minSide is 6 percent of minDimension, so a result of 50 gives 3. It is packed
                // into both halves of size.
                float minSide = Angle.minDimension(radialDrawContext.d()) * 0.06f;
                long size = ((long) Float.floatToRawIntBits(minSide) << 32) + (Float.floatToRawIntBits(minSide) & 4294967295L);
                DrawScopeDefaults.drawRoundRect(radialDrawContext, GradientFactory.create(0.0f, 0.0f, 14, CollectionHelpers.listOf(new ColorCompanion[]{new Color(ColorCompanion.copy(ComposeFlowHelpers.fromArgb(4292731366L), 0.42f, 0.0f, 0.0f, 0.0f, 14)), new Color(ColorCompanion.copy(ComposeFlowHelpers.fromArgb(4287467926L), 0.3f, 0.0f, 0.0f, 0.0f, 14)), new Color(ColorCompanion.copy(ComposeFlowHelpers.fromArgb(4292731366L), 0.38f, 0.0f, 0.0f, 0.0f, 14))})), 0L, 0L, size, null, 246);
                float width = Float.intBitsToFloat((int) (radialDrawContext.d() >> 32));
                float height = Float.intBitsToFloat((int) (radialDrawContext.d() & 4294967295L));
                // Every point of topPath is a fraction of width or height, so the shape scales
                // with the drawing area. It is drawn with shadowColor copied using 0.32f.
                AndroidPath topPath = PathFactory.createPathWrapper();
                topPath.h(0.1f * width, 0.0f);
                topPath.g(0.42f * width, 0.0f);
                topPath.g(0.0f, 0.5f * height);
                topPath.g(0.0f, 0.18f * height);
                topPath.d();
                long shadowColor = ColorCompanion.c;
                DrawScopeDefaults.drawPath(radialDrawContext, topPath, ColorCompanion.copy(shadowColor, 0.32f, 0.0f, 0.0f, 0.0f, 14), null, 60);
                AndroidPath bottomPath = PathFactory.createPathWrapper();
                // bottomPath uses points on the right and bottom edges and is drawn with a 0.18f
                // copy of the same colour.
                bottomPath.h(width, 0.42f * height);
                bottomPath.g(width, 0.56f * height);
                bottomPath.g(0.3f * width, height);
                bottomPath.g(width * 0.12f, height);
                bottomPath.d();
                DrawScopeDefaults.drawPath(radialDrawContext, bottomPath, ColorCompanion.copy(shadowColor, 0.18f, 0.0f, 0.0f, 0.0f, 14), null, 60);
                return unit;
            case 25:
                DrawScopeDefaults drawContext2 = (DrawScopeDefaults) obj;
                drawContext2.getClass();
                // Draws one rectangle in a single fixed ARGB colour.
                DrawScopeDefaults.drawRect(drawContext2, ComposeFlowHelpers.fromArgb(4278913804L), 0L, 0L, null, 126);
                return unit;
            case 26:
                DrawScopeDefaults drawContext3 = (DrawScopeDefaults) obj;
                drawContext3.getClass();
                long lineColor = ColorCompanion.copy(ColorCompanion.b, 0.7f, 0.0f, 0.0f, 0.0f, 14);
                long origin = ((long) Float.floatToRawIntBits(0.0f) << 32) + (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float height2 = Float.intBitsToFloat((int) (drawContext3.d() & 4294967295L));
                float offset = 4.0f;
                // A 4.0f-wide line runs from (0, 0) to (0, height) down the left side. Its end
                // packs 0 into the high word and the height into the low word.
                DrawScopeDefaults.drawLine(drawContext3, lineColor, origin, (Float.floatToRawIntBits(height2) & 4294967295L) + ((long) Float.floatToRawIntBits(0.0f) << 32), 4.0f, 496);
                long highlightColor = ColorCompanion.copy(ColorCompanion.c, 0.3f, 0.0f, 0.0f, 0.0f, 14);
                // A thinner 1.5f highlight runs parallel to it, 4 units to the right, from (4, 0)
                // to (4, height).
                long highlightStart = ((long) Float.floatToRawIntBits(offset) << 32) + (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float height3 = Float.intBitsToFloat((int) (drawContext3.d() & 4294967295L));
                DrawScopeDefaults.drawLine(drawContext3, highlightColor, highlightStart, (Float.floatToRawIntBits(height3) & 4294967295L) + ((long) Float.floatToRawIntBits(4.0f) << 32), 1.5f, 496);
                return unit;
            case 27:
                DrawScopeDefaults drawContext4 = (DrawScopeDefaults) obj;
                drawContext4.getClass();
                long lineColor2 = ColorCompanion.copy(ColorCompanion.b, 0.7f, 0.0f, 0.0f, 0.0f, 14);
                // The same pair of lines along the top: the main line goes from (0, 0) to (width,
                // 0), and the highlight runs 4 units below it.
                long origin2 = ((long) Float.floatToRawIntBits(0.0f) << 32) + (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float width2 = Float.intBitsToFloat((int) (drawContext4.d() >> 32));
                DrawScopeDefaults.drawLine(drawContext4, lineColor2, origin2, (Float.floatToRawIntBits(0.0f) & 4294967295L) + ((long) Float.floatToRawIntBits(width2) << 32), 4.0f, 496);
                long highlightColor2 = ColorCompanion.copy(ColorCompanion.c, 0.35f, 0.0f, 0.0f, 0.0f, 14);
                long highlightStart2 = ((long) Float.floatToRawIntBits(0.0f) << 32) + (Float.floatToRawIntBits(4.0f) & 4294967295L);
                float width3 = Float.intBitsToFloat((int) (drawContext4.d() >> 32));
                DrawScopeDefaults.drawLine(drawContext4, highlightColor2, highlightStart2, (Float.floatToRawIntBits(4.0f) & 4294967295L) + ((long) Float.floatToRawIntBits(width3) << 32), 1.5f, 496);
                return unit;
            case 28:
                // Kinds 28 and the default both return SizeValue. The default widens an Integer to
                // float, so 3 becomes 3.0f.
                return new SizeValue(((Float) obj).floatValue());
            default:
                return new SizeValue((float) ((Integer) obj).intValue());
        }
    }
}
