/*
 * On any change it resets ImportTemplateFragment to page 1 and reloads its data with
 * loadData(true). The observed value is cast to Pair and not read further.
 */
package app.prescription.importtemplate2;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription._import.fragment.ImportTemplateFragment;

import kotlin.Pair;

public final class ImportTemplateObserver implements Observer {
        public final ImportTemplateFragment fragment;

        @Override
        public final void onChanged(Object obj) {
            Pair pair = (Pair) obj;
            // The page is reset first so that loadData starts from page 1.
            fragment.setPage(1);
            fragment.loadData(true);
        }

        public ImportTemplateObserver(ImportTemplateFragment fragment) {
            this.fragment = fragment;
        }
    }
