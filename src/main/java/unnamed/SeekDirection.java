package unnamed;

/** Direction of a wind asked for by Controller.seek. */
public enum SeekDirection {
    FF,
    REW
}
