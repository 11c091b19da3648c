package unnamed;

/** The other flow merged into the state holder (MultiLambda mode 0, ObserveTask collects it). */
public interface SecondSource extends kotlinx.coroutines.flow.Flow {
}
