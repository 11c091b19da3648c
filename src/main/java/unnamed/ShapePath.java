package unnamed;

/** Another name of the path (ga implements it; see PathBuilder). */
public interface ShapePath extends PathBuilder {
}
