package androidx.core.view.inputmethod;

import app.config.SettingStore;

import com.calriria.doctor.view.book.ReadSettingMenu;

import option.OptionSelectListener;
import picker.OptionPickerDialog;

/**
 * Choice handler of the reader's pickers; type 5 is the indent picker of ReadSettingMenu: the
 * chosen number of full-width spaces starts each paragraph.
 */
public final class ReadIndentSelectListener implements OptionSelectListener {
    public final Object target;
    public final int type;

    public ReadIndentSelectListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public boolean onPageModeSelected(Object option, int selected) {
        ReadSettingMenu menu = (ReadSettingMenu) target;
        ((OptionPickerDialog) option).dismiss();
        menu.setting.setIntent(selected);
        SettingStore.saveSetting(menu.setting);
        menu.refresh();
        if (menu.callback != null) {
            menu.callback.applySettings();
        }
        return false;
    }
}
