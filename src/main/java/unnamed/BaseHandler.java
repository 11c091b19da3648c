package unnamed;

/** The handler base class FallbackHandler stands for as is. */
public class BaseHandler {
}
