package unnamed;

/** A playable request: what to read, where from, its lookup and how it is parsed. */
public final class Request {
    public final RequestSpec spec;
    public final Environment environment;
    public final Releaser parser;
    public final Lookup lookup;
    public final GradientFactory loadPolicy;
    public final Format format;

    public Request(RequestSpec spec, Environment environment, Releaser parser, Lookup lookup, GradientFactory loadPolicy, Format format) {
        this.spec = spec;
        this.environment = environment;
        this.parser = parser;
        this.lookup = lookup;
        this.loadPolicy = loadPolicy;
        this.format = format;
    }
}
