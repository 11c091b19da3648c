package unnamed;

/** Modifier.testTag under the name some composables call. */
public final class UiExtensions {
    private UiExtensions() {
    }

    public static UiModifier testTag(Modifier modifier, String tag) {
        return Tags.testTag(modifier, tag);
    }
}
