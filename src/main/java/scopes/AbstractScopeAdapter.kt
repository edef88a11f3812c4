/*
 * Forwards every query to the object returned by i(), so a subclass only has to supply i().
 * Members a, c, d and g are final and always delegate, while b, e and f can be overridden.
 */
package scopes

import hk.d_2
import scopes.i_2
import scopes.p_2
import yk.g_2

abstract class AbstractScopeAdapter : p_2 {
    /**
     * Called again on every forwarded call, so each call sees whatever it currently returns.
     */
    abstract fun i(): p_2

    final override fun a(): Set<g_2> = i().a()

    override fun b(
        name: g_2,
        location: d_2
    ): Collection<*> = i().b(name, location)

    final override fun c(name: g_2, location: d_2): ak.i_2? =
        i().c(name, location)

    final override fun d(): Set<g_2> = i().d()

    override fun e(
        kindFilter: i_2,
        nameFilter: (g_2) -> Boolean
    ): Collection<*> = i().e(kindFilter, nameFilter)

    override fun f(name: g_2, location: d_2): Collection<*> =
        i().f(name, location)

    final override fun g(): Set<g_2> = i().g()

    // Follows nested adapters down to the innermost scope.
    fun h(): p_2 = if (i() is AbstractScopeAdapter) (i() as AbstractScopeAdapter).h() else i()
}
