package unnamed;

/** An event of the analytics lifecycle plugin's start flow (the application came up). */
public interface PacketEvent {
}
