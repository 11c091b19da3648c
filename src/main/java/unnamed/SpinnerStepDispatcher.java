/*
 * Forwards each handle call to the shared host, with kind fixed at construction choosing how. Kind
 * 1 calls dispatchDefault. Every other kind calls dispatchStep with its own int code and a wrapped
 * StepAction carrying its own byte.
 */
package unnamed;

public final class SpinnerStepDispatcher implements StepHandler {
  public final StepHost host;
  public final byte kind;

  public SpinnerStepDispatcher(StepHost stepHost, byte kind) {
    this.kind = kind;
    this.host = stepHost;
  }

  @Override
  public final void handle(Measurer measurer, int value) {
    // Any kind outside 0 to 5 falls to the default branch, which uses code 7 with action byte 10.
    switch (this.kind) {
      case 0:
        this.host.dispatchStep(measurer, value, 11, StepHost.wrapAction(new StepAction((byte) 9)));
        return;
      case 1:
        this.host.dispatchDefault(measurer, value);
        return;
      case 2:
        this.host.dispatchStep(measurer, value, 3, StepHost.wrapAction(new StepAction((byte) 21)));
        return;
      case 3:
        this.host.dispatchStep(measurer, value, 12, StepHost.wrapAction(new StepAction((byte) 13)));
        return;
      case 4:
        this.host.dispatchStep(measurer, value, 1, StepHost.wrapAction(new StepAction((byte) 5)));
        return;
      case 5:
        this.host.dispatchStep(measurer, value, 9, StepHost.wrapAction(new StepAction((byte) 15)));
        return;
      default:
        this.host.dispatchStep(measurer, value, 7, StepHost.wrapAction(new StepAction((byte) 10)));
        return;
    }
  }
}
