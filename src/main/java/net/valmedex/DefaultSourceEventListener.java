package net.valmedex;

/**
 * The SourceEventListener that a StreamCodec names by default; it ignores both events.
 */
public class DefaultSourceEventListener implements SourceEventListener<Persistable> {

    /**
     * Both events are dropped, so a codec left on this default reports nothing.
     */
    @Override
    public void onSourceUpdated(StreamCodec codec, Persistable e) {
    }

    @Override
    public void onSourceError(StreamCodec codec, Persistable e) {
    }
}
