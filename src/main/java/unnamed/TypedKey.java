/*
 * Holds a serializable key made of a value, a class, a name, a signature, a kind and an id, and
 * compares instances by those fields. `hashCode` combines the same fields, and `toString` hands
 * off to `LambdaRenderer`.
 */
package unnamed;

import java.io.Serializable;

public class TypedKey implements Tagged, Serializable {
    public final Object value;
    public final Class type;
    public final String name;
    public final String signature;
    /**
     * The only constructor always sets this to false.
     */
    public final boolean flag;
    public final byte kind;
    public final int id;

    public TypedKey(int i, Object obj, Class cls, String str, String str2, int i2) {
        this.value = obj;
        this.type = cls;
        this.name = str;
        this.signature = str2;
        this.flag = false;
        this.kind = (byte) i;
        // Stores the argument shifted right one bit; 6 and 7 both give id 3.
        this.id = i2 >> 1;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypedKey) {
            TypedKey other = (TypedKey) obj;
            // Only `value` may be null here; `type`, `name` and `signature` are compared with
            // `equals` on this instance, so they must be non-null.
            if (this.flag != other.flag || this.kind != other.kind || this.id != other.id || !Equality.areEqual(this.value, other.value) || !this.type.equals(other.type) || !this.name.equals(other.name) || !this.signature.equals(other.signature)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.value;
        // Mixes the same fields as `equals` with factor 31, using 1231 and 1237 for the boolean as
        // `Boolean.hashCode` does.
        return ((HashCodes.combine(HashCodes.combine((this.type.hashCode() + ((obj != null ? obj.hashCode() : 0) * 31)) * 31, 31, this.name), 31, this.signature) + (this.flag ? 1231 : 1237)) * 31 + this.kind) * 31 + this.id;
    }

    public final String toString() {
        ReflectionHolder.FACTORY.getClass();
        return LambdaRenderer.render(this);
    }
}
