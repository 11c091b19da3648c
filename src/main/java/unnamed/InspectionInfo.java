package unnamed;

/** InspectorInfo under the name some elements use. */
public class InspectionInfo extends InspectorInfo {
}
