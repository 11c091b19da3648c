package unnamed;

/** The empty-slot sentinel as TapeDeckUi2 types it (Composer.Empty). */
public interface EmptySlot {
}
