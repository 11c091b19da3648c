package unnamed;

/**
 * Emoji support over a metadata repository's emoji trie: the processor finds emojis in text.
 * loadState 1 means loaded. The app installs no emoji font, so it is never configured and text
 * uses plain character boundaries.
 */
public final class EmojiCompat implements BoundaryFinder {
    private static volatile EmojiCompat instance;

    public final EmojiCompat helper = this;
    public final EmojiNode processor;

    private EmojiCompat(EmojiNode processor) {
        this.processor = processor;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiCompat get() {
        EmojiCompat compat = instance;
        if (compat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return compat;
    }

    public final int loadState() {
        return 1;
    }

    /** The start of the emoji covering offset, or -1. */
    public final int getEmojiStart(CharSequence text, int offset) {
        for (int start = Math.max(0, offset - 16); start <= offset; start++) {
            EmojiBoundaryCallback found = (EmojiBoundaryCallback) this.processor.process(text, start, Math.min(text.length(), offset + 16),
                    1, true, new EmojiBoundaryCallback(offset));
            if (found.end != -1) {
                return start;
            }
        }
        return -1;
    }

    @Override
    public final int find(CharSequence text, int offset) {
        return getEmojiStart(text, offset);
    }
}
