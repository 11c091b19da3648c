/*
 * Writes a clip to the host's clipboard, or empties the clipboard when given null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardSetter implements ClipboardAccessor {
    public final ComponentHub host;

    public ClipboardSetter(final ComponentHub host) {
        super();
        this.host = host;
    }

	@Override
	public final void setClip(final ClipContent clip) {
		if (null == clip) {
			// On API 28 and later the primary clip is cleared directly; older versions lack that
			// call, so an empty plain-text clip overwrites the previous one.
			if (Build.VERSION.SDK_INT >= 28) this.host.clipboard().clearPrimaryClip();
			else this.host.clipboard().setPrimaryClip(ClipData.newPlainText("", ""));
		}
		else this.host.clipboard().setPrimaryClip(clip.clipData);
	}
}
