/*
 * Adapts an upstream flow by collecting it through a FlowCollectorWrapper whose mode is 0 for kind
 * 0 and 1 for any other kind. collect passes the suspended marker through when upstream suspends
 * and otherwise reports Unit.
 */
package unnamed;

public final class FlowMapper implements Flow {
    public final int kind;
    public final Flow upstream;

    public FlowMapper(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(Collector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                Object objCollect = this.upstream.collect(new FlowCollectorWrapper(collector, 0), continuation);
                return objCollect == suspended ? objCollect : unit;
            default:
                Object objCollect2 = this.upstream.collect(new FlowCollectorWrapper(collector, 1), continuation);
                return objCollect2 == suspended ? objCollect2 : unit;
        }
    }
}
