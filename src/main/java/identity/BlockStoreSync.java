package identity;

/**
 * Clears the user id cached in the block store; finish ends the flow with onFinished.
 */
public final class BlockStoreSync {
    public final Runnable onFinished;

    public BlockStoreSync(final Runnable onFinished) {
        this.onFinished = onFinished;
    }

    public void finish() {
        onFinished.run();
    }
}
