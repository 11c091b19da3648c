package unnamed;

/** Minified executor on which network state reports run (ReportExecutorHolder.i). */
public interface NetworkReportExecutor extends java.util.concurrent.Executor {
}
