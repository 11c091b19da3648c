package unnamed;

/** Window-insets padding (WindowInsetsPaddingKt): apply(modifier, insets) pads the modifier by the insets. */
public final class InsetsAndScrim {
    private InsetsAndScrim() {
    }

    public static UiModifier apply(Modifier modifier, Object insets) {
        return InsetMods.apply(modifier, insets);
    }

    /**
     * A scrim (visible: whether it shows): the modifier filled to its full size in black at 72 %,
     * as the app's other scrims, and a tap on it calls onDismiss. ComposeRunner is its restart block.
     */
    public static void scrim(ModifierBridge modifier, NoArgFunction onDismiss, boolean visible, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1858402375);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changed(visible) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            if (visible) {
                Modifier scrim = Backgrounds.background(Mods.fillMaxSize(modifier, 1f),
                        Colors.withAlpha(Colors.black, 0.72f, 0f, 0f, 0f, 14), Backgrounds.RECT);
                Boxes.box(androidx.compose.foundation.a.b(scrim, true, null, onDismiss, 0), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.setD(new ComposeRunner(modifier, onDismiss, visible, changed));
        }
    }
}
