package unnamed;

/**
 * Forwards window queries to the wrapped timeline, then stamps each window with this wrapper's
 * MediaItemInfo and clears its manifest.
 */
public final class TimelineWrapper extends ForwardingTimelineBase {
    public final MediaItemInfo timeline;

    public TimelineWrapper(BaseTimeline delegate, MediaItemInfo timeline) {
        super(delegate);
        this.timeline = timeline;
    }

    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow window, long projection) {
        // The delegate fills the window first, so the writes below override any item and manifest
        // it set.
        wrapped.getWindow(index, window, projection);

        window.item = this.timeline;
        LocalConfig media = this.timeline.localConfig;
        window.manifest = null;

        return window;
    }
}
