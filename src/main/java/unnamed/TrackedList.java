package unnamed;

/** The list of child animations a Transition keeps (mutableStateListOf in Compose). */
public final class TrackedList extends java.util.ArrayList {
}
