package unnamed;

/** Turns an animated value into an animation vector and back (Compose's TwoWayConverter). */
public final class TwoWayConverter {
    public final Callback convertToVector;
    public final Callback convertFromVector;

    public TwoWayConverter(Callback convertToVector, Callback convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
