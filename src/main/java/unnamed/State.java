package unnamed;

/** A run state of a worker (ActiveState is one); ShutDown is the state after it has stopped for good. */
public interface State {
    State ShutDown = new State() {
        @Override
        public String toString() {
            return "ShutDown";
        }
    };
}
