package unnamed;

public final class ContentRenderer implements Callback2 {
    public final float size;
    public final ModifierChain style;
    public final Content content;
    public final int flags;


	public ContentRenderer(float size, ModifierChain style, Content content, int flags) {
		super();
        this.size = size;
        this.style = style;
        this.content = content;
        this.flags = flags;
	}

    @Override
	public final Object invoke(final Object composer, final Object changed) {
		final ComposerHandle composerHandle = (ComposerHandle) composer;
		((Integer)changed).getClass();
		// Renders with the captured values, always setting the lowest bit of flags before the
		// update.
		NodeUtils.render(this.size, style, content,
			composerHandle,
			ChangedFlags.update(this.flags | 1)
		);
		return VoidResult.INSTANCE;
    }

}
