package unnamed;

/**
 * Remove listener job.
 * When executed, removes the listener from the owner's listeners.
 */
public final class ListenerRemover implements c06 {

    public final xv owner;  // Owner of the listeners
    public final h06 listener;  // Listener to remove

    public ListenerRemover(xv owner, h06 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Removes the listener from the set.
     *
     * @param signalsResult Ignored
     */
    @Override
    public final void a(SignalsResult signalsResult) {
        xv.a(owner).remove(listener);
    }
}
