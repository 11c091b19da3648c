package unnamed;

import kotlinx.coroutines.Job;

/** A key's hold job (DeckInputController.pressedKeys) under the name its readers use; a launched job is one. */
public interface HoldHandle extends Job {
}
