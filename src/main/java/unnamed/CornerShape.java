package unnamed;

/** A rounded-corner shape (RoundedShape implements it). */
public interface CornerShape extends Shape {
}
