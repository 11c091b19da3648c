package unnamed;

/** The scope of a box's content (compose's BoxScope). */
public interface SizedScope {
    /** (foundation) The max width the box got, dp (BoxWithConstraints). */
    float getMaxWidth();
}
