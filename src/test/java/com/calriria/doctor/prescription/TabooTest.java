package com.calriria.doctor.prescription;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** C11: the taboos (禁忌) of the photo prescription and the online form: the popup of the platform's and own taboos. */
public class TabooTest extends PrescribingSteps {
    static void pick(RecyclerView tags, int i) {
        tags.getChildAt(i).performClick();    // the tag's container
        idle(400);    // the tags take one tap in 300 ms
    }

    @Test
    public void pickTaboos() {
        PrescribingActivity a = openForm();
        ((ViewPager) view(a, R.id.viewPager)).setCurrentItem(1);    // 拍照开方
        idle(500);
        View page = a.getFragments().get(1).requireView();
        page.findViewById(R.id.clPrescriptionTaboo).performClick();
        idle(800);
        RecyclerView tags = (RecyclerView) rows(a, R.id.recyclerView);
        assertEquals(6, tags.getAdapter().getItemCount());
        assertFalse("a built-in taboo offers no delete", tags.getChildAt(0).findViewById(R.id.image_view).isShown());
        pick(tags, 2);    // 忌辛辣油腻
        pick(tags, 3);    // 忌生冷
        pick(tags, 3);    // and not 忌生冷 after all
        pick(tags, 4);    // 服药期间忌饮酒
        tapTop(a, R.id.secondTextView);    // 确定
        assertEquals("忌辛辣油腻,服药期间忌饮酒", ((TextView) page.findViewById(R.id.tvTaboo)).getText().toString());

        page.findViewById(R.id.clPrescriptionTaboo).performClick();    // the chosen ones come back chosen
        idle(800);
        tapTop(a, R.id.secondTextView);
        assertEquals("忌辛辣油腻,服药期间忌饮酒", ((TextView) page.findViewById(R.id.tvTaboo)).getText().toString());
    }

    /** The online form's taboo row: an own taboo is added; the picks reach the preview and the saved prescription. */
    @Test
    public void onlineFormTaboos() {
        PrescribingActivity a = openForm();
        View page = a.getFragments().get(0).requireView();    // 在线开方
        page.findViewById(R.id.clPrescriptionTaboo).performClick();
        idle(800);
        RecyclerView tags = (RecyclerView) rows(a, R.id.recyclerView);
        pick(tags, 3);    // 忌生冷
        pick(tags, 4);    // 服药期间忌饮酒
        tapTop(a, R.id.titleTwoRecylerView);    // + 添加禁忌: an own taboo, added chosen
        ((android.widget.EditText) top(a, R.id.etContent)).setText("忌浓茶");
        tapTop(a, R.id.rightActionView);
        idle(800);
        assertEquals(7, ((RecyclerView) rows(a, R.id.recyclerView)).getAdapter().getItemCount());
        tapTop(a, R.id.secondTextView);
        assertEquals("忌生冷,服药期间忌饮酒,忌浓茶", ((TextView) page.findViewById(R.id.tvTaboo)).getText().toString());
        PrescriptionPreviewActivity p = oneHerbToPreview(a);
        send(p);
        Map<String, Object> saved = server.store.account(PHONE).<Map<String, Object>>list("prescriptions").get(0);
        assertEquals("忌生冷,服药期间忌饮酒,忌浓茶", saved.get("taboo"));
    }
}
