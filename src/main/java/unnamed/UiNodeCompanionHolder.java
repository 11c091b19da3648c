package unnamed;

/** Holds the layout-node companion (ComposeUiNode.Companion) under its minified name. */
public final class UiNodeCompanionHolder {
    public static final LayoutNodeConstructor uiNodeCompanion = UiNodeCompanion.INSTANCE;

    private UiNodeCompanionHolder() {
    }
}
