package unnamed;

/** Modifier.testTag: the node's semantics carry tag (tests find nodes by it). */
public final class Tags {
    private Tags() {
    }

    public static UiModifier testTag(Modifier modifier, String tag) {
        return (UiModifier) modifier.then(new SemanticsElement(new TagBlock(tag), false));
    }

    /** The test tag a semantics configuration carries; null for anything else. */
    public static Object tagOf(Object configuration) {
        return configuration instanceof PointerState ? ((PointerState) configuration).get(Labeler.TEST_TAG) : null;
    }

    static final class TagBlock implements Callback {
        final String tag;

        TagBlock(String tag) {
            this.tag = tag;
        }

        @Override
        public Object invoke(Object receiver) {
            ((PointerHandler) receiver).set(Labeler.TEST_TAG, tag);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TagBlock && ((TagBlock) other).tag.equals(tag);
        }

        @Override
        public int hashCode() {
            return tag.hashCode();
        }
    }
}
