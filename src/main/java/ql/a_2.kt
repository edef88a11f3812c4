/*
 * Chains calls on the incoming type: `a.g`, a cast to `p0_2`, `b.i` with `INVARIANT`, then `a.H`;
 * a failed cast or null result throws.
 */
package ql

import pl.d2_2
import pl.h1_2
import pl.i2_2
import pl.m1_2
import pl.p0_2
import app.metadata.model.f_2
import app.metadata.model.g_2
import app.metadata.model.k_2

class a_2(
    val a: b_2,
    val b: d2_2,
) : h1_2() {
    override fun a(
        state: m1_2,
        type: f_2
    ): g_2 {
        val owner: k_2 = a
        val expanded = owner.g(type) as p0_2
        val projected = b.i(expanded, i2_2.INVARIANT)
        return owner.H(projected)!!
    }
}
