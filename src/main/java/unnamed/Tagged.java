package unnamed;

/** kotlin's FunctionBase: a function object that tells its kind (arity). */
public interface Tagged {
    int getKind();
}
