package unnamed;

import android.os.ConditionVariable;

/** A one-shot signal: open() releases whoever waits on it; also posted as a bare interaction (Interaction). */
public final class Signal extends ConditionVariable implements Interaction {
}
