/*
 * Callbacks for author removal and platform choice; both default to no-ops.
 */
package unnamed;

import com.misaza.time.taskcenter.entity.AuthorBean;

public interface AuthorChangeListener {
    default void onAuthorRemoved(AuthorBean bean) {
    }

    default void onPlatformChosen(AuthorBean bean) {
    }
}
