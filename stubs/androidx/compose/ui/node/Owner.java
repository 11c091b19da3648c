package androidx.compose.ui.node;

/**
 * Stand-in for Compose UI's Owner (the object a layout node tree is attached to). The tree only
 * keeps it in LayoutNode.owner and casts it to its host view, unnamed.OwnerImpl, which implements
 * this interface; no member of it is called.
 */
public interface Owner {
}
