/*
 * Shows one editable form field. Bind copies a FormBean's value, title and required flag into a
 * FormView, then attaches a text watcher built around the same bean.
 */
package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import app.audio.player.FormTextWatcher;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.widget.FormView;
import com.sytenix.oslib.model.form.FormBean;
import com.sytenix.oslib.model.form.FormBeanType;

public class FormViewHolder extends FormBeanViewHolder {

    public FormView formView;

    @Override
    public final void bind(FormBean item) {
        final FormBean formBean = (FormBean) item;
        formView.setFormValue(formBean.getContent());
        formView.setFormTitle(formBean.getName());
        formView.setIsRequired(formBean.isRequired());

        // 0 = single line, 1 = multi line
        if (formBean.getType() == FormBeanType.singleLine) {
            // A type that is neither single-line nor multi-line skips setModel, so the view keeps
            // its current model.
            formView.setModel(0);
        } else if (formBean.getType() == FormBeanType.multiLine) {
            formView.setModel(1);
        }

        // A new watcher is made on each bind, so text edits go to the bean being shown rather than
        // one bound earlier.
        formView.setOnTextChanged(new FormTextWatcher(formBean));
        formView.setType(0);
    }

    public FormViewHolder(@NonNull View itemView) {
        super(itemView);
        formView = itemView.findViewById(R.id.formView);
    }
}
