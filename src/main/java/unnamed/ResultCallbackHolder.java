package unnamed;

/** ActivityResultCallback: gets the parsed result of the launch it was registered for. */
public interface ResultCallbackHolder {
    void onResult(Object result);
}
