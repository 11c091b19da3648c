package unnamed;

/** Writes the clipboard; a null clip clears it. */
public interface ClipboardAccessor {
    void setClip(ClipContent clip);
}
