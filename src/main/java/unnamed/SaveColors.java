package unnamed;

/** SAVE of the colour dialog: hands the chosen colours to onSave. */
public final class SaveColors implements Func0 {
    final Func1 onSave;
    final TapeColors chosen;
    final byte kind;

    public SaveColors(Func1 onSave, TapeColors chosen, byte kind) {
        this.onSave = onSave;
        this.chosen = chosen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onSave.invoke(chosen);
    }
}
