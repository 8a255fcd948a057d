/*
 * Wraps one message as a page's immutable content.
 */
package app.sync;

public final class PageData {
    public final Message content;

    public PageData(final Message content) {
        this.content = content;
    }
}
