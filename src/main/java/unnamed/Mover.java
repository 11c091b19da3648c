package unnamed;

/** What moves along a traced route (handed to the route hit test with the pointer). */
public interface Mover {
}
