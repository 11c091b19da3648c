package unnamed;

/** A function object that stands for a named function; equality goes by that function. */
public interface FunctionDelegateHolder {
    FunctionRef getFunctionDelegate();
}
