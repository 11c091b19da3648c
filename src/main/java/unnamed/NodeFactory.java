package unnamed;

/** NodeConstructor under the name some composables use. */
public interface NodeFactory extends NodeConstructor {
}
