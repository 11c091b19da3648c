package unnamed;

/** A bring-into-view spec under the name its implementations use; SnapSpec has the members. */
public interface ScrollDistanceCalculator extends SnapSpec {
}
