package unnamed;

/** Haptic feedback (the host view): the constants are android.view.HapticFeedbackConstants. */
public interface TouchFeedback {
    boolean performHapticFeedback(int feedbackConstant);
}
