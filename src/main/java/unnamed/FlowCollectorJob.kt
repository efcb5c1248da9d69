/*
 * Three suspending routines read pointer events through the handle fw2, each fetching the next
 * event with handle.b and a pass value. trackPointer sends event types to two callbacks without
 * end. collectFlow chooses yu0.j or yu0.k from the first result of yu0.f. awaitClick waits for the
 * down change to move past a distance limit before a time limit; then, unless mode.u is set, it
 * searches nodes, and it calls mode.t() and calls a() on that change and on each later one with
 * its id. Positions are Longs with x's float bits high and y's low.
 */
package unnamed

class FlowCollectorJob {
    /**
     * The loop has no break or return, so it leaves only through an exception. A type-6 event with
     * scrolling off or no onPositionUpdated drops into the onResult branch, where no case matches
     * it.
     */
    suspend fun trackPointer(
        source: InputMode,
        onPositionUpdated: ((Float, kt1) -> Unit)?,
        onResult: ((PackedOffset?) -> Unit)?,
        handle: fw2
    ) {
        while (true) {
            val event = handle.b(d32.Main)
            val type = event.d
            val changes = event.a
            if (type == 6 && source.scrollEnabled && onPositionUpdated != null) {
                // Each unit of kt1.e of j takes 0.1 off: a value of 2 gives 0.8, and values above
                // 10 go negative.
                val fraction = 1f - kt1.e(changes.first().j) * 0.1f
                onPositionUpdated(fraction, kt1(changes.first().c))
            } else if (onResult != null) {
                if (type == 1) {
                    val position = changes.first().c
                    val x = Float.fromBits((position shr 32).toInt())
                    val y = kt1.e(position)
                    // y's bits are masked to the low 32 so a negative y's sign extension does not
                    // overwrite x in the high 32.
                    onResult(PackedOffset((y.toBits().toLong() and 0xffffffffL) or (x.toBits().toLong() shl 32)))
                } else if (type == 2) {
                    onResult(null)
                } else if (type == 3 && !source.scrollEnabled) {
                    val position = changes.first().c
                    val x = Float.fromBits((position shr 32).toInt())
                    val y = kt1.e(position)
                    onResult(PackedOffset((y.toBits().toLong() and 0xffffffffL) or (x.toBits().toLong() shl 32)))
                }
            }
        }
    }

    suspend fun collectFlow(
        callback: xc1,
        eventSink: ms,
        anchorProvider: zx2,
        handle: fw2
    ) {
        val first = yu0.f(handle)
        // The 0x21 mask passes if bit 0x01 or 0x20 of first.c is set: c = 0x20 gives 0x20,
        // nonzero, while c = 0x40 gives 0.
        if (yu0.I(first) && (first.c and 0x21) != 0 && first.a.none { it.b() }) {
            yu0.j(handle, callback, eventSink, first)
            return
        }
        if (yu0.I(first)) return
        yu0.k(handle, anchorProvider, first)
    }

    suspend fun awaitClick(
        mode: fv2,
        handle: fw2
    ) {
        val down = zw2.b(handle, true, d32.Initial)
        if (down.i != 3 && down.i != 4) return
        val position = down.c
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        // handle.i.A packs an integer width high and height low. With 100 by 50, a point at (20.5,
        // 60) is out, since 60 is not below 50.
        val inBounds = x >= 0f && x < (handle.i.A shr 32).toInt() &&
            y >= 0f && y < (handle.i.A and 0xffffffffL).toInt()
        // Outside the bounds with mode.u false, later events are read on the Main pass.
        val pass = if (mode.u || inBounds) d32.Initial else d32.Main
        var event = handle.b(pass)
        var change: i32?
        while (true) {
            change = event.a.firstOrNull { !it.b() && it.a == down.a && it.d }
            // The wait ends without a change when none matches, when time since the down reaches
            // handle.e().c(), or when t4.T accepts the event. For example, a down at 100 and a
            // change at 450 with a limit of 300 give 350, which ends it.
            if (change == null || change.b - down.b >= handle.e().c() || t4.T(event)) {
                change = null
            } else if (!(kt1.d(kt1.f(change.c, down.c)) > handle.e().e())) {
                event = handle.b(pass)
                continue
            }
            break
        }
        if (change == null) return
        if (!mode.u) {
            // Visit the first node of kind 0x400 among this node, its delegates and then its children.
            val direction = sg0.p
            var node: sl1? = mode.d
            var stack: no1? = null
            while (true) {
                // A null node switches the search from mode.d and its delegates to mode.d's
                // children.
                if (node == null) {
                    if (!mode.d.q) {
                        f31.b("visitChildren called on an unattached node")
                    }
                    val branches = no1(arrayOfNulls<sl1>(16))
                    val self = mode.d
                    val child = self.i
                    if (child == null) {
                        s6.L(branches, self)
                    } else {
                        branches.b(child)
                    }
                    children@ while (true) {
                        val count = branches.f
                        if (count == 0) break
                        val removed = branches.l(count - 1) as sl1
                        // A branch whose g lacks bit 0x400 is not walked; s6.L gets it and the
                        // next branch is taken.
                        if ((removed.g and 0x400) == 0) {
                            s6.L(branches, removed)
                            continue
                        }
                        var current: sl1? = removed
                        while (current != null) {
                            // Only the first node on the i chain whose f has bit 0x400 is
                            // searched. When its delegates run out, the search returns to the
                            // branch stack.
                            if ((current.f and 0x400) != 0) {
                                var delegates: no1? = null
                                var target: sl1? = current
                                while (target != null) {
                                    if (target is jr0) {
                                        if (target.G0().a) {
                                            jr0.K0(target)
                                        } else {
                                            t4.B(target, 7, direction)
                                        }
                                        break@children
                                    }
                                    if ((target.f and 0x400) != 0 && target is kc0) {
                                        var delegate = target.s
                                        // One matching delegate replaces target and the walk goes
                                        // on from it. A second match moves target and each later
                                        // match onto delegates, leaving target null so s6.N
                                        // supplies the next node.
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.f and 0x400) != 0) {
                                                matches++
                                                if (matches == 1) {
                                                    target = delegate
                                                } else {
                                                    if (delegates == null) {
                                                        delegates = no1(arrayOfNulls<sl1>(16))
                                                    }
                                                    if (target != null) {
                                                        delegates.b(target)
                                                        target = null
                                                    }
                                                    delegates.b(delegate)
                                                }
                                            }
                                            delegate = delegate.i
                                        }
                                        if (matches == 1) continue
                                    }
                                    target = s6.N(delegates)
                                }
                                continue@children
                            }
                            current = current.i
                        }
                    }
                    break
                }
                if (node is jr0) {
                    if (node.G0().a) {
                        jr0.K0(node)
                    } else {
                        t4.B(node, 7, direction)
                    }
                    break
                }
                if ((node.f and 0x400) != 0 && node is kc0) {
                    var delegate = node.s
                    var matches = 0
                    while (delegate != null) {
                        if ((delegate.f and 0x400) != 0) {
                            matches++
                            if (matches == 1) {
                                node = delegate
                            } else {
                                if (stack == null) {
                                    stack = no1(arrayOfNulls<sl1>(16))
                                }
                                if (node != null) {
                                    stack.b(node)
                                    node = null
                                }
                                stack.b(delegate)
                            }
                        }
                        delegate = delegate.i
                    }
                    if (matches == 1) continue
                }
                node = s6.N(stack)
            }
        }
        mode.t()
        change.a()
        event = handle.b(d32.Initial)
        // Each later change with the down's id, d set and b() false gets a(), until an event holds
        // none.
        while (true) {
            val next = event.a.firstOrNull { !it.b() && it.a == down.a && it.d } ?: return
            next.a()
            event = handle.b(d32.Initial)
        }
    }
}
