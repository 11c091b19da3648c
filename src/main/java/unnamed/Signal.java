package unnamed;

import android.os.ConditionVariable;

/** A one-shot signal: open() releases whoever waits on it; also posted as a bare interaction (ng1). */
public final class Signal extends ConditionVariable implements ng1 {
}
