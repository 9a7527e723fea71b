/*
 * Maps primitive long keys to values in a hash table with chained buckets. Every operation picks a
 * bucket the same way: XOR the key's high and low 32 bits, clear the sign bit, and take the
 * remainder by capacity. put prepends new entries to their chain and doubles the table once size
 * passes threshold.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashMap<T> {
    public LongHashMap() {
        this(16);
    }

    /**
     * Capacity must be positive, since every lookup divides by it.
     */
    public LongHashMap(int capacity) {
        this.capacity = capacity;
        // 16 buckets give threshold 21, so the 22nd distinct key triggers doubling to 32.
        threshold = capacity * 4 / 3;

        buckets = new Entry[capacity];
    }

    private int capacity;
    private int threshold;
    private Entry<T>[] buckets;
    private int size;

    public void resize(int newCapacity) {
        @SuppressWarnings("unchecked")
        Entry<T>[] newBuckets = new Entry[newCapacity];

        for (Entry<T> bucket : buckets) {
            Entry<T> node = bucket;

            while (node != null) {
                long key = node.key;
                // Key 0x0000000100000002 hashes to 1 ^ 2 = 3, landing in bucket 3 of 16.
                int hash = ((int) (key >>> 32) ^ (int) key) & 0x7fffffff;
                int bucketIndex = hash % newCapacity;

                Entry<T> next = node.next;
                // Nodes are relinked, not copied, each prepended to its new bucket.
                node.next = newBuckets[bucketIndex];
                newBuckets[bucketIndex] = node;
                node = next;
            }
        }

        buckets = newBuckets;
        capacity = newCapacity;
        threshold = newCapacity * 4 / 3;
    }

    public void ensureCapacity(int capacity) {
        // Rebuilds unconditionally to five thirds of the request, even if smaller than now; 30
        // gives 50 buckets.
        resize(5 * capacity / 3);
    }

    public T remove(long key) {
        int hash = ((int) key ^ (int) (key >>> 32)) & 0x7fffffff;
        int index = hash % capacity;

        Entry<T> node = buckets[index], prev = null;
        while (node != null) {
            Entry<T> next = node.next;

            if (node.key == key) {
                if (prev == null) {
                    buckets[index] = next;
                } else {
                    prev.next = next;
                }
                --size;

                return node.value;
            }

            prev = node;
            node = next;
        }

        // A missing key and a stored null value both yield null.
        return null;
    }

    public T put(long key, T value) {
        int hash = ((int) key ^ (int) (key >>> 32)) & 0x7fffffff;
        int index = hash % capacity;

        Entry<T> node = buckets[index];
        Entry<T> next = node;

        // An existing key only swaps its value, leaving size unchanged.
        while (next != null) {
            if (next.key == key) {
                T prevValue = next.value;
                next.value = value;

                return prevValue;
            }

            next = next.next;
        }

        buckets[index] = new Entry<T>(key, value, node);
        ++size;

        if (size > threshold) {
            resize(capacity * 2);
        }

        return null;
    }

    public T get(long key) {
        int hash = ((int) key ^ (int) (key >>> 32)) & 0x7fffffff;
        int index = hash % capacity;

        Entry<T> node = buckets[index];
        while (node != null) {
            if (node.key == key) {
                return node.value;
            }

            node = node.next;
        }

        return null;
    }

    public void clear() {
        size = 0;

        // The bucket array keeps its current length; only the entries are dropped.
        Arrays.fill(buckets, null);
    }

    static final class Entry<T> {
        final long key;
        T value;
        Entry<T> next;

        Entry(long key, T value, Entry<T> next) {
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }
}
