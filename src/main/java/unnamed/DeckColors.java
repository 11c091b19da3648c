/*
 * Shared constants and a set of unrelated helpers, where one immutable byte, kind, picks the
 * behaviour of getInsets and every other instance method ignores it. The class holds layout
 * constants: alignments on a -1..1 axis, NaN bounds, a unit scale and single-value flows. It also
 * holds many aliases of the same node setters and alignments, plus label colours. Three services
 * sit beside them: a window-bounds lookup for an Activity, a cover-art search that fetches JSON
 * over HTTP and maps it to CoverCandidate values, and a metadata-decoder factory keyed on sample
 * MIME type. countriesFor turns the scripts in a string into region codes. Static fields are
 * filled in source order, so an alias must stay below the value it copies.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.EmptyList;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeckColors implements InsetsProvider, ModifierProvider, DensityProvider, LayoutDirectionProvider, UnitProvider {
    /**
     * Each Alignment is (horizontal, vertical) on -1..1, as the static block assigns it: -1 is
     * left or top, 0 is center, 1 is right or bottom. For example, TOP_RIGHT is (1, -1) and
     * BOTTOM_LEFT is (-1, 1).
     */
    public static final Alignment TOP_LEFT;
    public static final Alignment TOP_CENTER;
    public static final Alignment TOP_RIGHT;
    public static final Alignment CENTER_LEFT;
    public static final Alignment CENTER;
    public static final Alignment CENTER_RIGHT;
    public static final Alignment BOTTOM_LEFT;
    public static final Alignment BOTTOM_CENTER;
    public static final Alignment BOTTOM_RIGHT;
    /**
     * Single-axis alignments on the same scale: START, CENTER_HORIZONTAL and END are -1, 0 and 1,
     * and TOP, CENTER_VERTICAL and BOTTOM are -1, 0 and 1.
     */
    public static final HorizontalAlignment START;
    public static final HorizontalAlignment CENTER_HORIZONTAL;
    public static final HorizontalAlignment END;
    public static final VerticalAlignment TOP;
    public static final VerticalAlignment CENTER_VERTICAL;
    public static final VerticalAlignment BOTTOM;
    public static final Spacer SPACER_15;
    public static final ShapeTag SHAPE_15;
    public static final Tint TINT_13;
    public static final Tint TINT_14;
    public static final Tint TINT_15;
    public static final Tint TINT_16;
    public static final DrawStepFunction STEP_7;
    /**
     * Each flow emits exactly one boxed Integer, 0, 1 or 2, and then completes.
     */
    public static final Flow FLOW_0;
    public static final Flow FLOW_1;
    public static final Flow FLOW_2;
    public static final LayoutDirection DEFAULT_DIRECTION;
    /**
     * (1, 1), and getScale returns this same instance for every kind.
     */
    public static final Scale UNIT_SCALE;
    /**
     * NaN in all four slots marks bounds as unset; since NaN never equals itself, test these
     * values with isNaN rather than ==.
     */
    public static final Bounds UNSET_BOUNDS;
    /** The metadata decoder factory (isMetadata/createDecoder), which does not depend on the kind. */
    public static final DeckColors DEFAULT_DECODERS = new DeckColors((byte) 1);
    /**
     * Instances keyed by kind. Only kinds 4 and 5 have their own getInsets branch; every other
     * kind, 0 included, takes the default path. Kinds 1, 8, 10 and 22 are built by field
     * initializers elsewhere in the class, not in this list.
     */
    public static final DeckColors KIND_0;
    public static final DeckColors KIND_2;
    public static final DeckColors KIND_3;
    public static final DeckColors KIND_4;
    public static final DeckColors KIND_5;
    public static final DeckColors KIND_6;
    public static final DeckColors KIND_7;
    public static final DeckColors KIND_9;
    public static final DeckColors KIND_11;
    public static final DeckColors KIND_12;
    public static final DeckColors KIND_13;
    public static final DeckColors KIND_14;
    public static final DeckColors KIND_15;
    public static final DeckColors KIND_16;
    public static final DeckColors KIND_17;
    public static final DeckColors KIND_18;
    public static final DeckColors KIND_19;
    public static final DeckColors KIND_20;
    public static final DeckColors KIND_21;
    public static final DeckColors KIND_23;
    public static final DeckColors KIND_24;
    public static final DeckColors KIND_25;
    public static final DeckColors KIND_26;
    public static final DeckColors KIND_27;
    public static final DeckColors KIND_28;
    public static final DeckColors KIND_29;
    /** The layout node setters (see LayoutNodes), under the names the composables read. */
    public static final NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
    public static final NodeSetter setCompositionLocals = LayoutNodes.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = LayoutNodes.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = LayoutNodes.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = LayoutNodes.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = LayoutNodes.SET_LOCALS;
    public static final NodeSetter SET_LOCAL_MAP = LayoutNodes.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = LayoutNodes.SET_KEY_HASH;
    public static final NodeSetter MODIFIER = LayoutNodes.SET_MODIFIER;
    public static final NodeSetter MEASURE_POLICY = LayoutNodes.SET_MEASURE_POLICY;
    public static final NodeSetter LOCAL_MAP = LayoutNodes.SET_LOCALS;
    public static final NodeSetter KEY_HASH = LayoutNodes.SET_KEY_HASH;
    public static final NodeSetter modifierSetter = LayoutNodes.SET_MODIFIER;
    public static final NodeSetter measurePolicySetter = LayoutNodes.SET_MEASURE_POLICY;
    public static final NodeSetter localsSetter = LayoutNodes.SET_LOCALS;
    public static final NodeSetter keyHashSetter = LayoutNodes.SET_KEY_HASH;

    /**
     * Fixed at construction; within this class only the switch in getInsets reads it.
     */
    public final byte kind;
    static {
        // Runs after DEFAULT_DECODERS and the node-setter aliases above are assigned, because Java
        // runs static initializers in source order.
        TOP_LEFT = new Alignment(-1.0F, -1.0F);
        TOP_CENTER = new Alignment(0.0F, -1.0F);
        TOP_RIGHT = new Alignment(1.0F, -1.0F);
        CENTER_LEFT = new Alignment(-1.0F, 0.0F);
        CENTER = new Alignment(0.0F, 0.0F);
        CENTER_RIGHT = new Alignment(1.0F, 0.0F);
        BOTTOM_LEFT = new Alignment(-1.0F, 1.0F);
        BOTTOM_CENTER = new Alignment(0.0F, 1.0F);
        BOTTOM_RIGHT = new Alignment(1.0F, 1.0F);
        START = new HorizontalAlignment(-1.0F);
        CENTER_HORIZONTAL = new HorizontalAlignment(0.0F);
        END = new HorizontalAlignment(1.0F);
        TOP = new VerticalAlignment(-1.0F);
        CENTER_VERTICAL = new VerticalAlignment(0.0F);
        BOTTOM = new VerticalAlignment(1.0F);
        SPACER_15 = new Spacer((byte) 15);
        SHAPE_15 = new ShapeTag((byte) 15);
        TINT_13 = new Tint((byte) 13);
        TINT_14 = new Tint((byte) 14);
        TINT_15 = new Tint((byte) 15);
        TINT_16 = new Tint((byte) 16);
        STEP_7 = new DrawStepFunction((byte) 7);
        FLOW_0 = kotlinx.coroutines.flow.FlowKt.flowOf(Integer.valueOf(0));
        FLOW_1 = kotlinx.coroutines.flow.FlowKt.flowOf(Integer.valueOf(1));
        FLOW_2 = kotlinx.coroutines.flow.FlowKt.flowOf(Integer.valueOf(2));
        DEFAULT_DIRECTION = LayoutDirection.Ltr;
        UNIT_SCALE = new Scale(1.0f, 1.0f);
        UNSET_BOUNDS = new Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);

        // KIND_5 is also the fallback target of the default getInsets branch, so it must exist
        // before getInsets runs; class initialization guarantees that.
        KIND_0 = new DeckColors((byte) 0);
        KIND_2 = new DeckColors((byte) 2);
        KIND_3 = new DeckColors((byte) 3);
        KIND_4 = new DeckColors((byte) 4);
        KIND_5 = new DeckColors((byte) 5);
        KIND_6 = new DeckColors((byte) 6);
        KIND_7 = new DeckColors((byte) 7);
        KIND_9 = new DeckColors((byte) 9);
        KIND_11 = new DeckColors((byte) 11);
        KIND_12 = new DeckColors((byte) 12);
        KIND_13 = new DeckColors((byte) 13);
        KIND_14 = new DeckColors((byte) 14);
        KIND_15 = new DeckColors((byte) 15);
        KIND_16 = new DeckColors((byte) 16);
        KIND_17 = new DeckColors((byte) 17);
        KIND_18 = new DeckColors((byte) 18);
        KIND_19 = new DeckColors((byte) 19);
        KIND_20 = new DeckColors((byte) 20);
        KIND_21 = new DeckColors((byte) 21);
        KIND_23 = new DeckColors((byte) 23);
        KIND_24 = new DeckColors((byte) 24);
        KIND_25 = new DeckColors((byte) 25);
        KIND_26 = new DeckColors((byte) 26);
        KIND_27 = new DeckColors((byte) 27);
        KIND_28 = new DeckColors((byte) 28);
        KIND_29 = new DeckColors((byte) 29);
    }

    /** Alignments and the box scope under the names the composables read (after the static block: they copy its values). */
    public static final HorizontalAlignment start = START;
    public static final HorizontalAlignment end = END;
    public static final HorizontalAlignment centerHorizontally = CENTER_HORIZONTAL;
    public static final HorizontalAlignment COLUMN_ALIGNMENT = START;
    public static final HorizontalAlignment VERTICAL_CENTER = CENTER_HORIZONTAL;
    public static final VerticalAlignment top = TOP;
    public static final VerticalAlignment bottom = BOTTOM;
    public static final VerticalAlignment centerVertically = CENTER_VERTICAL;
    public static final VerticalAlignment CENTER_VERTICALLY = CENTER_VERTICAL;
    public static final VerticalAlignment ROW_ALIGNMENT = TOP;
    public static final Alignment topStart = TOP_LEFT;
    public static final Alignment TOP_START = TOP_LEFT;
    public static final Alignment CONTENT_ALIGNMENT = TOP_LEFT;
    public static final Alignment center = CENTER;
    public static final Alignment bottomCenter = BOTTOM_CENTER;
    public static final Alignment verticalCenter = CENTER;
    /**
     * Kind 8 has no getInsets branch of its own. align, center and matchParentSize ignore kind, so
     * this instance behaves like any other for them.
     */
    public static final DeckColors boxScope = new DeckColors((byte) 8);
    /** The empty graphics layer value (GraphicsLayer.emptyLayer): a kind with no role of its own. */
    public static final DeckColors NONE = new DeckColors((byte) 10);
    /** The cover search client (searchCovers/fetchBytes), which does not depend on the kind. */
    public static final DeckColors DEFAULT = new DeckColors((byte) 22);

    /** Label colours of the bench screen: primary text (87% black) and hints (60% black). */
    public static final long textPrimary = Color.fromArgb(0xDE000000L);
    public static final long textHint = Color.fromArgb(0x99000000L);
    /** Label colours of the dark service-hatch sheet: grey notes, light text, the orange accent. */
    public static final long muted = Color.fromArgb(0xFF9A9AA0L);
    public static final long text = Color.fromArgb(0xFFF0F0F0L);
    public static final long accent = Color.fromArgb(0xFFFF6A3DL);

    /** A packed IntSize (width high) as a packed float Size. */
    public static long toSize(long intSize) {
        // The high int (the width) is widened to float and its raw bits go into the high half; the
        // low int becomes the height's float bits in the low half. The mask stops a negative
        // height's sign bits from spreading into the width half. For example, width 3 and height 4
        // give floatToRawIntBits(3.0f) << 32 | floatToRawIntBits(4.0f).
        return (long) Float.floatToRawIntBits((int) (intSize >> 32)) << 32 | Float.floatToRawIntBits((int) intSize) & 0xffffffffL;
    }

    public DeckColors(byte kind) {
        this.kind = kind;
    }

    /**
     * Maps the Unicode blocks found in s to region codes: Thai gives TH, Hiragana or Katakana
     * gives JP, Hangul syllables give KR, and CJK unified ideographs give TW, HK and JP. The
     * result is returned unmodifiable; empty or Latin-only text yields an empty result.
     */
    public static StringSet countriesFor(String s) {
        List list = new ArrayList();
        // Walks UTF-16 units one at a time, so a character outside the Basic Multilingual Plane is
        // seen as two surrogate halves, and their blocks match none of the tests below.
        for (int i = 0; i < s.length(); i++) {
            Character.UnicodeBlock ub = Character.UnicodeBlock.of(s.charAt(i));
            // UnicodeBlock.of returns null for a char in no assigned block; such chars are
            // dropped.
            if (ub != null) {
            list.add(ub);
            }
        }
        Set<Character.UnicodeBlock> unicodeBlock = CollectionUtils.toSet(list);
        StringSet ids = Lists.newSet();
        // The tests are independent, so mixed-script text collects codes from every block it
        // contains; for example, Thai plus kana gives TH and JP.
        if (unicodeBlock.contains(Character.UnicodeBlock.THAI)) {
            ids.add("TH");
        }
        if (unicodeBlock.contains(Character.UnicodeBlock.HIRAGANA) || unicodeBlock.contains(Character.UnicodeBlock.KATAKANA)) {
            ids.add("JP");
        }
        if (unicodeBlock.contains(Character.UnicodeBlock.HANGUL_SYLLABLES)) {
            ids.add("KR");
        }
        if (unicodeBlock.contains(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)) {
            ids.addAll(Lists.asList(new String[]{"TW", "HK", "JP"}));
        }
        return Lists.unmodifiable(ids);
    }

    /**
     * Returns a window rectangle in pixels, chosen by kind. Kind 4 uses the display rect size
     * corrected for the navigation bar. Kind 5 uses the window configuration with navigation-bar
     * and cutout corrections. Any other kind reads the window configuration's bounds directly and
     * falls back to kind 5 when that reflection fails.
     */
    @Override
    public Rect getInsets(Activity view) {
        switch (this.kind) {
            case 4:
                Rect rect = new Rect();
                // getRectSize gives the area without system decorations; in multi-window mode that
                // area is returned unchanged.
                Display display = view.getWindowManager().getDefaultDisplay();
                display.getRectSize(rect);
                if (view.isInMultiWindowMode()) {
                    return rect;
                }
                Point point = new Point();
                display.getRealSize(point);
                Resources resources = view.getResources();
                // The platform's navigation_bar_height dimension; an identifier of 0 means the
                // resource is absent, and the height then counts as 0.
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int height = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                // If adding the bar height reaches the real screen height, the bar is at the
                // bottom and the rect is extended over it; for example, bottom 2148 + 132 = 2280,
                // equal to the real height, gives bottom 2280.
                int bottom = rect.bottom + height;
                if (bottom == point.y) {
                    rect.bottom = bottom;
                    return rect;
                }
                // Otherwise, if adding the bar height reaches the real width, the bar is on the
                // right (for example, landscape right 2148 + 132 = 2280) and right is extended. If
                // neither edge matches, the rect is returned as is.
                int right = rect.right + height;
                if (right != point.x) {
                    return rect;
                }
                rect.right = right;
                return rect;
            case 5:
                Rect rect2 = new Rect();
                Configuration configuration = view.getResources().getConfiguration();
                // windowConfiguration is a hidden Configuration field read by reflection:
                // getBounds is taken in multi-window mode, getAppBounds otherwise. Missing members
                // and access or invocation failures are logged and replaced by the display rect
                // size; other exceptions propagate.
                try {
                    Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                    declaredField.setAccessible(true);
                    Object value = declaredField.get(configuration);
                    if (view.isInMultiWindowMode()) {
                        Method method = value.getClass().getDeclaredMethod("getBounds", new Class[0]);
                        Object invoke = method.invoke(value, new Object[0]);
                        Objects.requireNonNull(invoke);
                        rect2.set((Rect) invoke);
                    } else {
                        Method method2 = value.getClass().getDeclaredMethod("getAppBounds", new Class[0]);
                        Object invoke2 = method2.invoke(value, new Object[0]);
                        Objects.requireNonNull(invoke2);
                        rect2.set((Rect) invoke2);
                    }
                } catch (Exception e) {
                    if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                        throw (RuntimeException) e;
                    }
                    Log.w(InsetsProviderCompanion.TAG, e);
                    view.getWindowManager().getDefaultDisplay().getRectSize(rect2);
                }
                // The real size includes the system bars and is the reference for every edge check
                // below.
                Display display2 = view.getWindowManager().getDefaultDisplay();
                Point point2 = new Point();
                display2.getRealSize(point2);
                // Outside multi-window mode the bar height is added back to the edge it fills:
                // bottom first, else right. Failing both, a left value equal to the bar height is
                // taken as a left-side bar and cleared to 0.
                if (!view.isInMultiWindowMode()) {
                    Resources resources2 = view.getResources();
                    int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                    int height2 = identifier2 > 0 ? resources2.getDimensionPixelSize(identifier2) : 0;
                    int bottom2 = rect2.bottom + height2;
                    if (bottom2 == point2.y) {
                        rect2.bottom = bottom2;
                    } else {
                        int right2 = rect2.right + height2;
                        if (right2 == point2.x) {
                            rect2.right = right2;
                        } else if (rect2.left == height2) {
                            rect2.left = 0;
                        }
                    }
                }
                // Cutout insets are tried only when the rect is still smaller than the real screen
                // and not in multi-window mode. DisplayInfo and getDisplayInfo are hidden, so they
                // are reached by reflection, and any listed failure just leaves cutout null.
                if ((rect2.width() < point2.x || rect2.height() < point2.y) && !view.isInMultiWindowMode()) {
                    DisplayCutout cutout = null;
                    try {
                        Class<?> cls = Class.forName("android.view.DisplayInfo");
                        Constructor<?> constructor = cls.getConstructor(new Class[0]);
                        constructor.setAccessible(true);
                        Object displayInfo = constructor.newInstance(new Object[0]);
                        Method method3 = display2.getClass().getDeclaredMethod("getDisplayInfo", new Class[]{displayInfo.getClass()});
                        method3.setAccessible(true);
                        method3.invoke(display2, new Object[]{displayInfo});
                        Field declaredField2 = displayInfo.getClass().getDeclaredField("displayCutout");
                        declaredField2.setAccessible(true);
                        Object value2 = declaredField2.get(displayInfo);
                        if (value2 instanceof DisplayCutout) {
                            cutout = (DisplayCutout) value2;
                        }
                    } catch (Exception e2) {
                        if (!(e2 instanceof ClassNotFoundException) && !(e2 instanceof NoSuchMethodException) && !(e2 instanceof NoSuchFieldException) && !(e2 instanceof IllegalAccessException) && !(e2 instanceof InvocationTargetException) && !(e2 instanceof InstantiationException)) {
                            throw (RuntimeException) e2;
                        }
                        Log.w(InsetsProviderCompanion.TAG, e2);
                    }
                    // Each edge whose gap equals the cutout's safe inset on that side is pushed to
                    // the screen edge. For example, top 88 with a safe top inset of 88 becomes 0;
                    // real height 2400 minus bottom 2360 equals a safe bottom inset of 40, so
                    // bottom moves to 2400.
                    if (cutout != null) {
                        if (rect2.left == cutout.getSafeInsetLeft()) {
                            rect2.left = 0;
                        }
                        if (point2.x - rect2.right == cutout.getSafeInsetRight()) {
                            rect2.right += cutout.getSafeInsetRight();
                        }
                        if (rect2.top == cutout.getSafeInsetTop()) {
                            rect2.top = 0;
                        }
                        if (point2.y - rect2.bottom == cutout.getSafeInsetBottom()) {
                            rect2.bottom += cutout.getSafeInsetBottom();
                        }
                    }
                }
                return rect2;
            default:
                // Takes getBounds of the window configuration and returns a new Rect copied from
                // it, not the object reflection handed back.
                Configuration configuration2 = view.getResources().getConfiguration();
                try {
                    Field declaredField3 = Configuration.class.getDeclaredField("windowConfiguration");
                    declaredField3.setAccessible(true);
                    Object value3 = declaredField3.get(configuration2);
                    Method method4 = value3.getClass().getDeclaredMethod("getBounds", new Class[0]);
                    Object invoke3 = method4.invoke(value3, new Object[0]);
                    Objects.requireNonNull(invoke3);
                    return new Rect((Rect) invoke3);
                } catch (Exception e3) {
                    if (!(e3 instanceof NoSuchFieldException) && !(e3 instanceof NoSuchMethodException) && !(e3 instanceof IllegalAccessException) && !(e3 instanceof InvocationTargetException)) {
                        throw (RuntimeException) e3;
                    }
                    Log.w(InsetsProviderCompanion.TAG, e3);
                    // A reflection failure delegates to KIND_5, which catches its own failures and
                    // never calls back here, so this cannot loop.
                    return KIND_5.getInsets(view);
                }
        }
    }

    /**
     * The same unit scale is returned for every kind.
     */
    @Override
    public DensityConverter getScale() {
        return UNIT_SCALE;
    }

    /**
     * Pixels per density-independent pixel, taken from the context's display metrics; for example,
     * 2.75 on a 440 dpi screen.
     */
    @Override
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * The same fixed constant for every kind and every call.
     */
    @Override
    public long getUnspecified() {
        return 9205357640488583168L;
    }

    /**
     * Always left-to-right, whatever the device locale.
     */
    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_DIRECTION;
    }

    /**
     * Appends an AlignmentModifier with the flag false after the receiver's existing elements.
     * alignment must be an Alignment, or the cast throws ClassCastException.
     */
    public Modifier align(Modifier $this$align, Object alignment) {
        return $this$align.then(new AlignmentModifier((Alignment) alignment, false));
    }

    /**
     * Builds a fresh modifier on each call, aligned to CENTER with the flag true and not chained
     * to any receiver.
     */
    public Modifier center() {
        return new AlignmentModifier(CENTER, true);
    }

    /** BoxScope.matchParentSize: the child takes the box's size once the others are measured. */
    public Modifier matchParentSize() {
        // Gives the same kind of value as center(): a new CENTER alignment with the flag true.
        return center();
    }

    /**
     * Queries the album search endpoint for term in one country. Each result whose artwork URL
     * passes the 100x100 check becomes a CoverCandidate with 300x300 and 600x600 URLs, and other
     * results are skipped. A non-2xx reply or a body without a results array gives an empty list;
     * malformed JSON throws JSONException and network errors throw IOException.
     */
    public List searchCovers(String term, String country) throws IOException, JSONException {
        // A run or test may point the search at a stand-in server (stubs/standin/CoverSearchServer).
        String search = System.getProperty("dravodor.covers.url", "https://itunes.apple.com/search");
        // The term is URL-encoded but the country is appended as given, so it must already be
        // URL-safe, such as a two-letter code. limit=15 caps the results, and the 8000 ms timeout
        // applies separately to connecting and to reading.
        byte[] bytes = fetchBytes(search + "?media=music&entity=album&limit=15&country=" + country + "&term=" + URLEncoder.encode(term, "UTF-8"), 8000);
        if (bytes != null) {
            JSONObject jsonObject = new JSONObject(new String(bytes, Charsets.UTF_8));
            JSONArray results = jsonObject.optJSONArray("results");
            if (results != null) {
                // Indices from 0 up to, but not including, length, so every entry of results is
                // visited in order.
                IntRange range = GeometryUtils.untilRange(0, results.length());
                ArrayList arrayList = new ArrayList();
                Iterator iterator = range.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    JSONObject result = results.getJSONObject(((IntProgressionIterator) iterator).nextInt());
                    String opt = result.optString("artworkUrl100");

                    String replace = Strings.contains("100x100", opt) ? opt : null;
                    CoverCandidate c = null;
                    if (replace != null) {
                        // For example, .../100x100bb.jpg gives .../300x300bb.jpg here and
                        // .../600x600bb.jpg on the next line.
                        String mediumUrl = Strings.replace(replace, "100x100", "300x300");
                        String largeUrl = Strings.replace(replace, "100x100", "600x600");
                        String collectionName = result.optString("collectionName");
                        String artistName = result.optString("artistName");
                        // The score 0 and the final true flag are fixed. An empty artistName
                        // becomes null, while collectionName is kept even when empty, because
                        // optString returns an empty string for a missing key.
                        c = new CoverCandidate(mediumUrl, largeUrl, collectionName, "Apple Music", artistName.length() > 0 ? artistName : null, 0.0F, true);
                    }

                    if (c != null) {
                        arrayList.add(c);
                    }
                }
                return arrayList;
            }
        }
        // One shared immutable empty list, returned both for a null body and for a missing results
        // array.
        return EmptyList.INSTANCE;
    }

    /**
     * Sends a GET and returns the whole body for a 2xx status, or null for any other status. The
     * stream is closed whether or not the read fails, and the connection is disconnected in every
     * case.
     */
    public byte[] fetchBytes(String url, int timeout) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // The cast requires an HTTP or HTTPS URL; any other scheme throws ClassCastException here.
        HttpURLConnection http = (HttpURLConnection) connection;
        http.setRequestMethod("GET");
        http.setConnectTimeout(timeout);
        http.setReadTimeout(timeout);
        http.setInstanceFollowRedirects(true);
        http.setRequestProperty("User-Agent", "Dravodor/1.0.5 ( info@studio.example )");
        http.setRequestProperty("Accept", "application/json, image/*");
        try {
            byte[] bytes = null;
            int code = http.getResponseCode();
            // getResponseCode sends the request. A 404 or 304, for example, skips reading, so null
            // is returned.
            if (200 <= code && code < 300) {
                InputStream stream = http.getInputStream();
                Throwable th = null;
                try {
                    bytes = ModifierTag.readBytes(stream);
                } catch (Throwable th2) {
                    // The failure is remembered so that closeSuppressed receives it together with
                    // the stream before the exception continues upward.
                    th = th2;
                    throw th2;
                } finally {
                    CloseableUtils.closeSuppressed(stream, th);
                }
            }
            return bytes;
        } finally {
            http.disconnect();
        }
    }

    /**
     * True only for the five MIME types createDecoder handles, and false for a null
     * sampleMimeType. Keep the two lists in step, or a format accepted here will get null from
     * createDecoder.
     */
    public boolean isMetadata(Format format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    /**
     * Picks a decoder by exact MIME string; emsg and DVB AIT share BinaryDecoder and differ by the
     * byte 1 or 0. A null or unknown type is reported through Diagnostics and yields null, so
     * checking isMetadata first avoids the null.
     */
    public DeckPanels createDecoder(Format format) {
        String sampleMimeType = format.sampleMimeType;
        // A switch on a null String throws NullPointerException, hence the guard before it.
        if (sampleMimeType != null) {
            switch (sampleMimeType) {
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new BinaryDecoder((byte) 1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/vnd.dvb.ait":
                    return new BinaryDecoder((byte) 0);
            }
        }

        Diagnostics.report("Attempted to create decoder for unsupported MIME type: " + sampleMimeType);
        return null;
    }
}
