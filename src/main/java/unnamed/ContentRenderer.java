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
		render(this.size, style, content,
			composerHandle,
			ChangedFlags.update(this.flags | 1)
		);
		return VoidResult.INSTANCE;
    }

    /**
     * The widget composable this lambda restarts; its body is not in the first commit (nothing constructs
     * ContentRenderer): a Glance box size dp wide with the modifier, holding the content.
     */
    static void render(float size, ModifierChain modifier, Content content, Object composer, int changed) {
        Composer c = WidgetFactories.startNode(composer, WidgetFactories.box, (ViewModifier) modifier.then(new Wrapper(Dp.of(size))));
        content.invoke(c, Integer.valueOf(0));
        c.end(true);
    }
}
