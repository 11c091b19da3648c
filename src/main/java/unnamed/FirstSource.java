package unnamed;

/** One of the two flows merged into one state holder (MultiLambda mode 0, CollectTask kind 0 collects it). */
public interface FirstSource extends kotlinx.coroutines.flow.Flow {
}
