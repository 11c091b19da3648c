/*
 * Value object for setting a tag key to a value. Two operations are equal when key and value both
 * match. The hash is the key's hash times 31 plus the value's hash, and it prints as SetTag(key=…,
 * value=…).
 */
package unnamed;

public final class SetTagOperation extends TagOperation {
    public final String key;
    public final String value;

    public SetTagOperation(String str, String str2) {
        // A null value is rejected here via getClass. The key is not checked, although equals and
        // hashCode both call its methods.
        str2.getClass();
        this.key = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetTagOperation) {
                SetTagOperation setTagOperation = (SetTagOperation) obj;
                return this.key.equals(setTagOperation.key) && CoreOps.areEqual(this.value, setTagOperation.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SetTag(key=" + this.key + ", value=" + this.value + ")";
    }
}
