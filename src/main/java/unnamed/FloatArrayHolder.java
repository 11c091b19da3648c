/*
 * Pairs keys and values by index in two arrays of equal length. put either overwrites the value of
 * a matching key or appends both.
 */
package unnamed;

import java.util.Arrays;

/** Parallel arrays of keys and float values (a small float map). */
public final class FloatArrayHolder {
    public Object keys;
    public Object values;

    public FloatArrayHolder(Object[] keys, float[] values) {
        this.keys = keys;
        this.values = values;
    }

    public void put(Object key, float value) {
        Object[] k = (Object[]) keys;
        float[] v = (float[]) values;
        for (int i = 0; i < k.length; i++) {
            if (k[i].equals(key)) {
                v[i] = value;
                return;
            }
        }
        // Each new key copies both arrays one longer, so three keys plus a new one give arrays of
        // length four.
        k = Arrays.copyOf(k, k.length + 1);
        v = Arrays.copyOf(v, v.length + 1);
        k[k.length - 1] = key;
        v[v.length - 1] = value;
        keys = k;
        values = v;
    }
}
