package unnamed;

import java.util.List;

/** A pointer event under its minified name: a is the changes list. */
public abstract class PointerEventBase {
    public List a;
}
