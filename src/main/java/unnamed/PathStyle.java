package unnamed;

/** A brush under the name FontFunction's path painters use (see BrushSpec). */
public interface PathStyle extends BrushSpec {
}
