package unnamed;

/**
 * Something that can be scrolled to an item (a lazy list or pager state); target is what moves.
 * moveTo is a suspend function: continuation is the caller's, the result may be COROUTINE_SUSPENDED.
 */
public interface IndexTargetOwner {
    default IndexTargetOwner getTarget() {
        return this;
    }

    Object moveTo(int index, Object continuation);
}
