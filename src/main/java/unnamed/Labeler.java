/*
 * Writes accessibility properties into a semantics configuration by casting the receiver to
 * PointerHandler and storing a value under one of the LabelerEntry keys declared here. Several
 * setters are aliases that delegate to one real setter, so a change to how a property is stored
 * belongs only in that setter. The entries array lists all thirteen keys in declaration order.
 */
package unnamed;

import java.util.List;

/**
 * Semantics property setters (SemanticsPropertyReceiver extensions). The receiver is the
 * configuration a semantics block is applied to; keys are LabelerEntry objects listed in entries.
 */
public final class Labeler {
    /**
     * Each key is one shared instance, and LabelerEntry does not override equals, so another
     * LabelerEntry with the same name is a different object.
     */
    public static final LabelerEntry CONTENT_DESCRIPTION = new LabelerEntry("ContentDescription");
    public static final LabelerEntry STATE_DESCRIPTION = new LabelerEntry("StateDescription");
    public static final LabelerEntry ROLE = new LabelerEntry("Role");
    public static final LabelerEntry SELECTED = new LabelerEntry("Selected");
    public static final LabelerEntry ON_CLICK = new LabelerEntry("OnClick");
    public static final LabelerEntry ON_LONG_CLICK = new LabelerEntry("OnLongClick");
    public static final LabelerEntry CUSTOM_ACTIONS = new LabelerEntry("CustomActions");
    public static final LabelerEntry DISABLED = new LabelerEntry("Disabled");
    public static final LabelerEntry VERTICAL_SCROLL_RANGE = new LabelerEntry("VerticalScrollAxisRange");
    public static final LabelerEntry SCROLL_BY_OFFSET = new LabelerEntry("ScrollByOffset");
    public static final LabelerEntry TEST_TAG = new LabelerEntry("TestTag");
    public static final LabelerEntry TRAVERSAL_INDEX = new LabelerEntry("TraversalIndex");
    public static final LabelerEntry LIVE_REGION = new LabelerEntry("LiveRegion");
    /**
     * Keep this array in step with the constants above when a key is added.
     */
    public static final LabelerEntry[] entries = {CONTENT_DESCRIPTION, STATE_DESCRIPTION, ROLE, SELECTED, ON_CLICK,
            ON_LONG_CLICK, CUSTOM_ACTIONS, DISABLED, VERTICAL_SCROLL_RANGE, SCROLL_BY_OFFSET, TEST_TAG, TRAVERSAL_INDEX, LIVE_REGION};

    private Labeler() {
    }

    /** contentDescription: a list of strings, as Compose keeps it. */
    public static void setContentDescription(Object receiver, String description) {
        ((PointerHandler) receiver).set(CONTENT_DESCRIPTION, java.util.Collections.singletonList(description));
    }

    /**
     * Aliases setContentDescription, so the text is still stored as a one-element list.
     */
    public static void setDescription(Object receiver, String description) {
        setContentDescription(receiver, description);
    }

    public static void describe(Object receiver, String description) {
        setContentDescription(receiver, description);
    }

    public static void label(Object receiver, String description) {
        setContentDescription(receiver, description);
    }

    /**
     * Unlike the content description, the state description is stored as the bare string.
     */
    public static void setStateDescription(Object receiver, String description) {
        ((PointerHandler) receiver).set(STATE_DESCRIPTION, description);
    }

    /** Role: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list. */
    public static void setRole(Object receiver, int role) {
        ((PointerHandler) receiver).set(ROLE, role);
    }

    /**
     * The boolean is stored as given, false as well as true.
     */
    public static void setSelected(Object receiver, boolean selected) {
        ((PointerHandler) receiver).set(SELECTED, selected);
    }

    /** The click action accessibility services perform, with its label. */
    public static void onClick(Object receiver, String label, kotlin.jvm.functions.Function0 action) {
        ((PointerHandler) receiver).set(ON_CLICK, new LabeledAction(label, action));
    }

    /**
     * Alias of onClick: wraps the label and action in a LabeledAction, whose perform treats a
     * non-Boolean result as handled.
     */
    public static void setClickAction(Object receiver, String label, kotlin.jvm.functions.Function0 action) {
        onClick(receiver, label, action);
    }

    /** Custom accessibility actions (LabeledAction/MenuItem), offered besides click. */
    public static void setCustomActions(Object receiver, List actions) {
        ((PointerHandler) receiver).set(CUSTOM_ACTIONS, actions);
    }

    /**
     * Alias of setCustomActions; the list is handed to the configuration as it is, with no copy
     * made in this method.
     */
    public static void actions(Object receiver, List actions) {
        setCustomActions(receiver, actions);
    }
}
