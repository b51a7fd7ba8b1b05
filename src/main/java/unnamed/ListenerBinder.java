/*
 * Passes the stored target to each incoming dt0 event through its t method.
 */
package unnamed;

public final class ListenerBinder implements mr0 {
    public final is0 target;

    public ListenerBinder(is0 target) {
        this.target = target;
    }

    @Override
    public final void a(dt0 event) {
        event.t(target);
    }
}
