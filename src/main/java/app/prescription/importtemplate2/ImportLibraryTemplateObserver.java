/*
 * On any change it resets the library-template fragment to its first page and reloads it through
 * the fragment's static loadTemplates with true. The value it observes is cast to Pair but its
 * contents are not read.
 */
package app.prescription.importtemplate2;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription._import.fragment.ImportLibraryTemplateFragment;

import kotlin.Pair;

public final class ImportLibraryTemplateObserver implements Observer {
        public final ImportLibraryTemplateFragment fragment;

        @Override
        public final void onChanged(Object obj) {
            Pair pair = (Pair) obj;
            // The page index must be set back to 1 before reloading, so the request starts from
            // the first page.
            this.fragment.setPageIndex(1);
            ImportLibraryTemplateFragment.loadTemplates(this.fragment, true);
        }

        public ImportLibraryTemplateObserver(ImportLibraryTemplateFragment fragment) {
            this.fragment = fragment;
        }
    }
