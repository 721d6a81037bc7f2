/*
 * A generic view holder fixed to FormBean items, adding nothing of its own.
 */
package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oslib.model.form.FormBean;

public class FormBeanViewHolder extends GenericViewHolder<FormBean> {

    public FormBeanViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
