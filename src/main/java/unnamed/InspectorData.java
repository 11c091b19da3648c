package unnamed;

/** InspectorInfo under the name some elements use. */
public class InspectorData extends InspectionInfo {
}
