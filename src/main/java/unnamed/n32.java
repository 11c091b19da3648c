package unnamed;

/** Minified executor on which network state reports run (i42.i). */
public interface n32 extends java.util.concurrent.Executor {
}
