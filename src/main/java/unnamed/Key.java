package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Widget (Glance) modifier fold operations, run as PropertyMap.find(key, initial) = foldIn(initial, key):
 * kind 4 counts the click elements (the accumulator is an Integer); kind 5 splits the elements into
 * the outer part (margin, border, corner radius: SwitchedAction kind 18) and the inner rest (a Split).
 */
public final class Key implements Function2 {
    public final byte kind;

    public Key(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (kind == 4) {
            return element instanceof Click ? (Integer) acc + 1 : (Integer) acc;
        }
        Split split = (Split) acc;
        PropertyMap part = (PropertyMap) element;
        if ((Boolean) new SwitchedAction((byte) 18).invoke(element)) {
            return new Split(split.left.then(part), split.right);
        }
        return new Split(split.left, split.right.then(part));
    }
}
