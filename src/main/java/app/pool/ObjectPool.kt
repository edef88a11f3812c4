/*
 * A fixed-capacity LIFO pool kept in an array: release pushes an instance into slot size, and
 * acquire pops slot size - 1. With capacity 2, releasing A and B fills the pool, releasing C
 * returns false, and acquire then returns B. Any poolType other than 0 also scans the occupied
 * slots on each release and throws if that same instance is already held.
 */
package app.pool

import v1.Pool

// Pool type 0 accepts any instance; any other type rejects an instance that is already pooled.
class ObjectPool<T : Any>(
    maxPoolSize: Int,
    val poolType: Int
) : Pool<T> {
    /**
     * The occupied slots are always items[0 until size], with 0 <= size <= items.size.
     */
    var size = 0
    val items: Array<Any?>

    init {
        // A capacity of zero or less is rejected at construction, so the array always has at least
        // one slot.
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxPoolSize)
    }

    public override fun release(instance: T): Boolean {
        val pool = items
        when (poolType) {
            0 -> {
                val count = size
                if (count < pool.size) {
                    pool[count] = instance
                    size = count + 1
                    return true
                }
                return false
            }
            else -> {
                var i = 0
                var found = false
                while (i < size) {
                    // The scan compares identity, so a distinct but equal object is still
                    // accepted.
                    if (pool[i] === instance) {
                        found = true
                        break
                    }
                    i++
                }
                if (found) {
                    throw IllegalStateException("Already in the pool!")
                }
                val count = size
                if (count < pool.size) {
                    pool[count] = instance
                    size = count + 1
                    return true
                }
                return false
            }
        }
    }

    public override fun acquire(): T? {
        val pool = items
        when (poolType) {
            0 -> {
                var count = size
                if (count > 0) {
                    count -= 1
                    val instance = pool[count]
                    // The popped slot is set to null so the pool keeps no reference to an instance
                    // it has handed out.
                    pool[count] = null
                    size = count
                    return instance as T?
                }
                // An empty pool returns null rather than creating an instance.
                return null as T?
            }
            else -> {
                var count = size
                if (count > 0) {
                    count -= 1
                    val instance = pool[count]
                    pool[count] = null
                    size -= 1
                    return instance as T
                }
                return null as T?
            }
        }
    }
}
