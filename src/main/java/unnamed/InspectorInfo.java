package unnamed;

/** What the inspector shows for a modifier element: its name and named properties. */
public class InspectorInfo {
    public String name;
    public final InspectorProperties properties = new InspectorProperties();
}
