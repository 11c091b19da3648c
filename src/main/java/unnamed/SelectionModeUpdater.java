/*
 * Runs with a new Dimension for a text field: it records the value in SelectionState, and when
 * enabled updates handle and cursor visibility for the current SelectionMode and syncs the
 * selection through ModifierClickable.updateSelection. Finally, if a Lines object, a layout, an
 * attached start Dimension and an end all exist, it passes a position mapper and bounds to the
 * Lines listener, but only when that Lines is its owner's active one. Returns VoidResult.INSTANCE
 * in all cases.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionModeUpdater implements Callback {
    public final SelectionState state;
    public final boolean enabled;
    public final SelectionHost selectionHost;
    public final HandleState handleState;
    public final SelectionRange handleRange;
    public final SelectionCallback callback;

    public SelectionModeUpdater(
        SelectionState state,
        boolean enabled,
        SelectionHost selectionHost,
        HandleState startHandleState,
        SelectionRange handleRange,
        SelectionCallback callback
    ) {
        this.state = state;
        this.enabled = enabled;
        this.selectionHost = selectionHost;
        this.handleState = startHandleState;
        this.handleRange = handleRange;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        StateCell isContainerVisibleState = state.cursorState;
        // The Dimension is stored, and copied into the current info's start, even when disabled;
        // only the steps after the enabled check are skipped.
        state.lastDimension = (Dimension) obj;
        SelectionInfo current = state.currentInfo();
        if (current != null) {
            current.start = (Dimension) obj;
        }

        if (!enabled) return VoidResult.INSTANCE;

        SelectionMode currentMode = state.mode();
        HandleState startState = handleState;
        SelectionRange handleRange = this.handleRange;
        SelectionMode selectionMode = SelectionMode.Selection;
        // In Selection mode the handle state is shown only when isSelecting is true and the host
        // is available; the cast means selectionHost must be a DefaultSelectionHost or this throws
        // ClassCastException.
        if (currentMode == selectionMode) {
            boolean isStartVisible =
                ((Boolean) state.isSelecting.getValue()).booleanValue();
            if (isStartVisible && ((DefaultSelectionHost) selectionHost).isAvailable()) {
                startState.show();
            } else {
                startState.hide();
            }

            // The same handle state is queried twice, with true for the start side and false for
            // the end side, and each answer goes to its own visibility cell.
            boolean isStartHandleVisible = SelectionHandles.update(
                startState,
                true
            );
            state.startVisible.setValue(isStartHandleVisible);

            boolean isEndHandleVisible = SelectionHandles.update(
                startState,
                false
            );
            state.endVisible.setValue(isEndHandleVisible);

            isContainerVisibleState.setValue(
                Equality.create(handleRange.selection)
            );
        } else if (state.mode() == SelectionMode.Cursor) {
            boolean isStartVisible = SelectionHandles.update(
                startState,
                true
            );
            isContainerVisibleState.setValue(isStartVisible);
        }

        Unit unit = VoidResult.INSTANCE;

        SelectionCallback callback = this.callback;
        // Runs for every mode once enabled, after the visibility updates.
        ModifierClickable.updateSelection(state, handleRange, callback);

        // Each nested check must hold, or the listener is not called for this value.
        SelectionInfo current2 = state.currentInfo();
        if (current2 != null) {
            Lines selectionManager = state.lines;
            if (selectionManager != null && state.hasLayout()) {
                Dimension start = current2.start;
                if (start != null) {
                    boolean attached = start.isAttached();
                    if (attached) {
                        Dimension end = current2.end;
                        if (end != null) {
                            LayoutSnapshot result = current2.layout;
                            // The sink maps a position in the field to the root (the host view).
                            Callback ctrl = position -> start.toOffset((Long) position);
                            RoundedRect start2 = RandomRange.boundsOf(start);
                            RoundedRect end2 = start.lineRange(
                                end,
                                false
                            );
                            // The listener is called only when this Lines equals the one currently
                            // held as active by its owner.
                            if (
                                ChoiceComparator.equal(
                                    (Lines) selectionManager.owner.active.get(),
                                    selectionManager
                                )
                            ) {
                                selectionManager.listener.update(
                                    handleRange,
                                    callback,
                                    result,
                                    ctrl,
                                    start2,
                                    end2
                                );
                            }
                        }
                    }
                }
            }
        }

        return unit;
    }
}
