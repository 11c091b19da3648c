package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener
{
	public final RemoteAction action;

	public RemoteActionClickListener(RemoteAction remoteaction)
	{
		action = remoteaction;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuitem)
	{
		TextDrawer.sendIntent(action.getActionIntent());
		return true;
	}
}
