package unnamed;

/** Where network state reports are handled: i runs them. */
public final class ReportExecutorHolder {
    public final NetworkReportExecutor i;

    public ReportExecutorHolder(NetworkReportExecutor i) {
        this.i = i;
    }
}
