package unnamed;

/** The colour dialog's starting hex for the shell (kind 0) or the case (kind 1). */
public final class ColorSeeds implements Func0 {
    final TapeColors colors;
    final byte kind;

    public ColorSeeds(TapeColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(TapeColors.hexOf(kind == 0 ? colors.shellColor : colors.caseColor));
    }
}
