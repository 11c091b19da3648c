package unnamed;

/** GeneratedMessageLite.Builder as UnknownFieldSetSchema names it: MessageBuilder is the one builder. */
public interface ProtoBuilder {
    ProtoMessage buildPartial();
}
