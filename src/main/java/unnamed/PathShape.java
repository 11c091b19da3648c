package unnamed;

/** Another name of the path (AndroidPath implements it; see PathBuilder). */
public interface PathShape extends PathBuilder {
}
