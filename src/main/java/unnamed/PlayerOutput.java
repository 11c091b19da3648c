package unnamed;

/** Where renderers deliver to the player (MetadataRenderer's metadata goes to player's listeners). */
public final class PlayerOutput {
    public final TasksService player;

    public PlayerOutput(TasksService player) {
        this.player = player;
    }
}
