package unnamed

/** kotlin's object holder for a variable captured and assigned by a lambda. */
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
