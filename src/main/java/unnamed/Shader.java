package unnamed;

/** The draw scope's canvas as DrawParams types it (AndroidDrawCanvas implements it). */
public interface Shader {
}
