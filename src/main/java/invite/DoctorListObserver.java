/*
 * Puts each list emitted for the detail activity into its multi-type adapter, replacing the old
 * items, and then redraws the whole list.
 */
package invite;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.home.doctor.detail.BravaRioDetailActivity;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

public final class DoctorListObserver implements Observer {
        public final BravaRioDetailActivity activity;

        @Override
        public final void onChanged(Object obj) {
            List<Object> list = (List<Object>) obj;
            MultiTypeAdapter adapter = activity.getAdapter();
            // A null adapter or a null list throws NullPointerException here, before any items are
            // changed.
            Objects.requireNonNull(adapter);
            Objects.requireNonNull(list);
            adapter.setItems(list);
            activity.getAdapter().notifyDataSetChanged();
        }

        public DoctorListObserver(BravaRioDetailActivity activity) {
            this.activity = activity;
        }
    }
