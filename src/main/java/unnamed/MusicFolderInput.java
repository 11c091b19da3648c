package unnamed;

/** The settings reported as analytics user properties. */
public final class MusicFolderInput {
    public final Object coverModel;
    public final Object mode;
    public final Object folderCount;

    public MusicFolderInput(Object coverModel, Object mode, Object folderCount) {
        this.coverModel = coverModel;
        this.mode = mode;
        this.folderCount = folderCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MusicFolderInput)) return false;
        MusicFolderInput m = (MusicFolderInput) o;
        return coverModel.equals(m.coverModel) && mode.equals(m.mode) && folderCount.equals(m.folderCount);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(coverModel, mode, folderCount);
    }
}
