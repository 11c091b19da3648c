package unnamed;

public final class ItemOverrideTimeline extends WrappingTimeline
{
	public final MediaEntry mediaItem;

	public ItemOverrideTimeline(TimelineSource source, MediaEntry mediaItem)
	{
		super(source);
		this.mediaItem = mediaItem;
	}

	@Override
	public final TimelineWindow getWindow(int i, TimelineWindow window, long l)
	{
		// The window is filled from the wrapped timeline first, then its media entry is replaced
		// and its payload cleared.
		super.getWindow(i, window, l);
		ItemProperties unused = (window.mediaEntry = mediaItem).properties;
		window.payload = null;
		return window;
	}
}
