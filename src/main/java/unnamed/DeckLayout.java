package unnamed;

/**
 * The cassette on the maintenance bench as the pointer handler's route hit test sees it: the hubs,
 * the tape path and the dirt are placed at fractions of the cassette's measured size, so the layout
 * keeps no pixel values of its own.
 */
public final class DeckLayout implements Mover {
}
