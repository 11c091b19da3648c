package unnamed;

/** The draw scope's canvas under the name its callers type it with (AndroidDrawCanvas implements it). */
public interface DrawCanvas {
}
