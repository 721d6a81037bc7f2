// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): one field of a form: its title (with * when required) and its input.
package com.sytenix.oskit.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FormView extends LinearLayout {
    private final TextView title;
    private final EditText value;
    private TextWatcher watcher;
    private boolean required;
    private String titleText = "";
    private int type;

    public FormView(Context context) {
        this(context, null);
    }

    public FormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        value = new EditText(context);
        addView(title);
        addView(value);
    }

    public void setFormTitle(String text) {
        titleText = text == null ? "" : text;
        title.setText(required ? "*" + titleText : titleText);
    }

    public void setIsRequired(boolean required) {
        this.required = required;
        setFormTitle(titleText);
    }

    public void setFormValue(String text) {
        if (watcher != null) value.removeTextChangedListener(watcher);
        value.setText(text == null ? "" : text);
        if (watcher != null) value.addTextChangedListener(watcher);
    }

    /** 0 single line, 1 multi line */
    public void setModel(int model) {
        if (model == 1) {
            value.setSingleLine(false);
            value.setMinLines(3);
            value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else {
            value.setSingleLine(true);
            value.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public void setOnTextChanged(TextWatcher watcher) {
        if (this.watcher != null) value.removeTextChangedListener(this.watcher);
        this.watcher = watcher;
        if (watcher != null) value.addTextChangedListener(watcher);
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFormValue() {
        return value.getText().toString();
    }
}
