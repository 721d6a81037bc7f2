/*
 * Fills the complaint-writing screen from a loaded ComplainInfo: the description text, three
 * groups of images and two selectable checklists. Each image field is a comma-separated string
 * that becomes ImageWithState entries, written into the activity's lists and then their adapters.
 * The two checklists are rebuilt from a system list and a custom list, and each entry is marked by
 * whether its name appears in a comma-separated selection string. A null ComplainInfo or a null
 * Info leaves everything on the screen as it was.
 */
package app.complain;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.ComplainInfo;
import com.calriria.doctor.data.HistoryBean;
import com.calriria.doctor.data.HistoryList;
import com.calriria.doctor.data.ImageWithState;
import com.calriria.doctor.databinding.ActivityPatientComplainWriteBinding;
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ComplainInfoObserver implements Observer<ComplainInfo> {
    public final PatientComplainWriteActivity activity;

    public ComplainInfoObserver(PatientComplainWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ComplainInfo complainInfo) {
        ComplainInfo complainInfo2 = complainInfo;
        PatientComplainWriteActivity patientComplainWriteActivity = activity;
        Objects.requireNonNull(patientComplainWriteActivity);
        if (complainInfo2 != null) {
            ComplainInfo.Info info = complainInfo2.getInfo();
            if (info != null) {
                ((ActivityPatientComplainWriteBinding) patientComplainWriteActivity.getBinding()).getEditText().setText(info.getDesc());
                // An empty tongue image string leaves the existing slots untouched; splitting it
                // would otherwise give one empty path.
                if (info.getTongueImg().length() > 0) {
                    // Kotlin split with limit 0 means no limit, so "a.jpg,b.jpg" gives
                    // ["a.jpg","b.jpg"].
                    List<String> i0 = CollectionsKt.toList(StringsKt.split(info.getTongueImg(), new String[]{","}, false, 0));
                    // A single path overwrites only slot 0, in both the backing list and the
                    // adapter, and keeps the other slots.
                    if (i0.size() == 1) {
                        patientComplainWriteActivity.getImageList().set(0, new ImageWithState("", i0.get(0), "", true, false, false, "", ""));
                        patientComplainWriteActivity.getImageAdapter().setData(0, new ImageWithState("", i0.get(0), "", true, false, false, "", ""));
                    } else {
                        // Each existing slot takes the image at the same position
                        Iterator<ImageWithState> iterator = patientComplainWriteActivity.getImageList().iterator();
                        // i is the slot index; each pass replaces slot i with path i, so the loop
                        // runs once per existing slot, not once per path.
                        int i = 0;
                        while (iterator.hasNext()) {
                            iterator.next();
                            int i2 = i + 1;
                            patientComplainWriteActivity.getImageList().set(i, new ImageWithState("", i0.get(i), "", true, false, false, "", ""));
                            patientComplainWriteActivity.getImageAdapter().setData(i, new ImageWithState("", i0.get(i), "", true, false, false, "", ""));
                            i = i2;
                        }
                    }
                }
                if (info.getFaceImg().length() > 0) {
                    // Face images replace the whole reserve list: it is cleared, then gets one
                    // entry per path, so "x,y" gives two entries.
                    patientComplainWriteActivity.getReserveImageList().clear();
                    Iterator<String> it = CollectionsKt.toList(StringsKt.split(info.getFaceImg(), new String[]{","}, false, 0)).iterator();
                    while (it.hasNext()) {
                        patientComplainWriteActivity.getReserveImageList().add(new ImageWithState("", it.next(), "", true, false, false, "", ""));
                    }
                    // With fewer than 9 paths, one extra entry with empty strings, the fourth flag
                    // false and the fifth true is appended, so 3 paths make 4 entries; with 9 or
                    // more nothing is added.
                    if (patientComplainWriteActivity.getReserveImageList().size() < 9) {
                        patientComplainWriteActivity.getReserveImageList().add(new ImageWithState("", "", "", false, true, false, "", ""));
                    }
                    // The adapter is given the list only after all entries, the extra one
                    // included, are in place.
                    patientComplainWriteActivity.getReserveImageAdapter().setList(patientComplainWriteActivity.getReserveImageList());
                }
                // Exam images go through the same clear, fill and extra-entry steps as the face
                // images, using the history image string.
                if (info.getHistoryImg().length() > 0) {
                    patientComplainWriteActivity.getExamImageList().clear();
                    Iterator<String> it2 = CollectionsKt.toList(StringsKt.split(info.getHistoryImg(), new String[]{","}, false, 0)).iterator();
                    while (it2.hasNext()) {
                        patientComplainWriteActivity.getExamImageList().add(new ImageWithState("", it2.next(), "", true, false, false, "", ""));
                    }
                    if (patientComplainWriteActivity.getExamImageList().size() < 9) {
                        patientComplainWriteActivity.getExamImageList().add(new ImageWithState("", "", "", false, true, false, "", ""));
                    }
                    patientComplainWriteActivity.getExamImageAdapter().setList(patientComplainWriteActivity.getExamImageList());
                }
                String historyName2 = info.getHistoryName();
                // The medical history options pair the system list with the custom list; both are
                // walked below, system entries first.
                HistoryList historyList2 = new HistoryList(info.getPmh_sys_list(), info.getPmh_diy_list());
                // Unlike the image groups, this list is cleared unconditionally, so it is rebuilt
                // every time data arrives.
                patientComplainWriteActivity.getHistoryList().clear();
                // An empty name maps to an empty list instead of split's [""], so no option
                // matches and the default below applies; "A,B" selects the options named A and B.
                List<String> selectedList = historyName2.length() == 0 ? CollectionsKt.emptyList() : StringsKt.split(historyName2, new String[]{","}, false, 0);
                for (String str : historyList2.getSys_list()) {
                    // The second flag is true for system entries and false for custom ones; the
                    // third is whether the name was in the selection.
                    patientComplainWriteActivity.getHistoryList().add(new HistoryBean(str, true, selectedList.contains(str)));
                }
                for (String str2 : historyList2.getDiy_list()) {
                    patientComplainWriteActivity.getHistoryList().add(new HistoryBean(str2, false, selectedList.contains(str2)));
                }
                // With no selection, or one containing the literal "无", the first option is marked
                // selected too; other selected entries stay selected.
                if (selectedList.isEmpty() || selectedList.contains("无")) {
                    patientComplainWriteActivity.getHistoryList().get(0).setSelected(true);
                }
                // The blank unselected entry is appended after the default selection, so get(0)
                // above refers to a listed option and not to this entry.
                patientComplainWriteActivity.getHistoryList().add(new HistoryBean("", false, false));
                patientComplainWriteActivity.getHistoryAdapter().setList(patientComplainWriteActivity.getHistoryList());
                String allergenName = info.getAllergenName();
                HistoryList historyList3 = new HistoryList(info.getAh_sys_list(), info.getAh_diy_list());
                patientComplainWriteActivity.getHistoryListAlt().clear();
                // The allergen checklist repeats the same steps on the alternate list and adapter,
                // using the allergen name as its selection string.
                List<String> selectedList2 = allergenName.length() == 0 ? CollectionsKt.emptyList() : StringsKt.split(allergenName, new String[]{","}, false, 0);
                for (String str3 : historyList3.getSys_list()) {
                    patientComplainWriteActivity.getHistoryListAlt().add(new HistoryBean(str3, true, selectedList2.contains(str3)));
                }
                for (String str4 : historyList3.getDiy_list()) {
                    patientComplainWriteActivity.getHistoryListAlt().add(new HistoryBean(str4, false, selectedList2.contains(str4)));
                }
                if (selectedList2.isEmpty() || selectedList2.contains("无")) {
                    patientComplainWriteActivity.getHistoryListAlt().get(0).setSelected(true);
                }
                // As above, the blank entry goes last, after the default selection has been
                // applied.
                patientComplainWriteActivity.getHistoryListAlt().add(new HistoryBean("", false, false));
                patientComplainWriteActivity.getHistoryAdapterAlt().setList(patientComplainWriteActivity.getHistoryListAlt());
            }
        }
    }
}
