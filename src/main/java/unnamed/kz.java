package unnamed;

/** Holds the layout-node companion (ComposeUiNode.Companion) under its minified name. */
public final class kz {
    public static final b91 c = UiNodeCompanion.INSTANCE;

    private kz() {
    }
}
