package unnamed;

/** Maps character offsets between the original and the transformed (visual) text. */
public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
