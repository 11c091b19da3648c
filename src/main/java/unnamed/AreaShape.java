package unnamed;

/** A shape as a background fills it (RoundedShape implements it). */
public interface AreaShape extends Shape {
}
