package kotlinx.android.synthetic;

import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * The fragment side of the view accessors in this package: as Kotlin Android Extensions' did, a
 * fragment's view is looked up in its view, and is null once that view is gone (after
 * onDestroyView); the accessors keep the view's own type (a platform type, as Java gives it).
 */
public final class FragmentViews {
    private FragmentViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.findViewById(id);
    }
}
