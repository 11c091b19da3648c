package unnamed;

/** The empty metadata group of an open-addressing map. */
public final class ScatterMapConstants {
    public static final long[] EMPTY_GROUP = {0x8080808080808080L, -1L};

    private ScatterMapConstants() {
    }
}
