package unnamed;

/** A two-argument block (item, continuation): what collects a list's items. */
public interface TwoArgBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
