package unnamed;

/** The item currently picked in a list, as a state holds it for its callback. */
public interface SelectedItem {
}
