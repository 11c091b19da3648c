/*
 * Wraps a timeline so that each window it reports carries the given media item in place of the
 * source's, with the payload cleared.
 */
package unnamed;

public final class ItemOverrideTimeline extends WrappingTimeline
{
	public final MediaItem mediaItem;

	public ItemOverrideTimeline(Timeline source, MediaItem mediaItem)
	{
		super(source);
		this.mediaItem = mediaItem;
	}

	@Override
	public final TimelineWindow getWindow(int i, TimelineWindow window, long l)
	{
		super.getWindow(i, window, l);
		window.mediaEntry = mediaItem;
		window.payload = null;
		return window;
	}
}
