package unnamed;

/**
 * Each time it is applied to a listener, it calls that listener's onCode with the stored hcrs
 * value.
 */
public final class ResultConsumer implements ListenerAction {
    public final int hcrs;

    public ResultConsumer(int hcrs) {
        this.hcrs = hcrs;
    }

    @Override
    public final void apply(Object obj) {
        ((CodeListener) obj).onCode(this.hcrs);
    }
}
