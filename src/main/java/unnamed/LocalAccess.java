package unnamed;

/** The locals accessor's compiler stability flag ($stable) that SwitchedAction reads; 0 = stable. */
public final class LocalAccess {
    public static final int token = 0;

    private LocalAccess() {
    }
}
