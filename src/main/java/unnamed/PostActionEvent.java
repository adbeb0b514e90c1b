/*
 * Pairs a row action code with the handler that raised it, for ActivityMyAllPost.handleItemAction
 * to branch on.
 */
package unnamed;

/** One row action of ActivityMyAllPost: 0 image, 1 share, any other copy. */
public final class PostActionEvent {
    public final int action;
    public final PostActionHandler handler;

    public PostActionEvent(int action, PostActionHandler handler) {
        this.action = action;
        this.handler = handler;
    }
}
