/*
 * Rebuilds the fragment's category list whenever TCM template categories arrive. A new default
 * category, marked selected, always comes first, followed by any categories that came back. The
 * adapter is then told to redraw everything.
 */
package app.prescription.importtemplate2;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.TcmTemplateCategory;
import com.calriria.doctor.ui.prescription._import.fragment.ImportLibraryTemplateFragment;

public final class TcmCategoryObserver implements Observer {
        public final ImportLibraryTemplateFragment fragment;

        @Override
        public final void onChanged(Object obj) {
            TcmTemplateCategory tcmTemplateCategory = (TcmTemplateCategory) obj;
            fragment.showContent();
            TcmTemplateCategory.Category all = new TcmTemplateCategory.Category();
            all.setSelected(true);
            // The list is cleared before anything is added, so categories from earlier results
            // never pile up.
            fragment.getCategories().clear();
            fragment.getCategories().add(all);
            // A null result or a null or empty list leaves only the default entry. Trace: three
            // categories give a list of four, with the first one selected.
            if ((tcmTemplateCategory != null ? tcmTemplateCategory.getList() : null) != null
                    && !tcmTemplateCategory.getList().isEmpty()) {
                fragment.getCategories().addAll(tcmTemplateCategory.getList());
            }
            fragment.getCategoryAdapter().notifyDataSetChanged();
        }

        public TcmCategoryObserver(ImportLibraryTemplateFragment fragment) {
            this.fragment = fragment;
        }
    }
