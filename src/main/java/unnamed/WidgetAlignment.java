package unnamed;

/** Glance's Alignment: how a widget box places its content (ui's Alignment2D is one). */
public interface WidgetAlignment {
}
