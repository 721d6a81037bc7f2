/*
 * Signs an assistant in by SMS code to a server holding two doctors who both bind that assistant,
 * picks one doctor in the selector shown at login, then switches from the home header. The
 * server's binding map for the other doctor is changed in place between attempts: with status 0
 * the switch is refused with a toast and the session keeps the first doctor, and with status 1 the
 * session changes and the main screen is started again.
 */
package com.calriria.doctor.home;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.config.AppSession;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.account.login.AssistantsLoginActivity;
import com.calriria.doctor.ui.main.MainActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** D05 (A21): an assistant of two doctors switches, from the home header, to the other one. */
public class SwitchDoctorTest extends AppTest {
    /**
     * One phone bound to both doctors, so login shows a doctor selector.
     */
    private static final String ASSISTANT = "13700001111";
    private static final String OTHER = "13800000001";

    /** Taps the row of [doctorName] in the doctor selector shown on [a]. */
    private static void pick(android.app.Activity a, String doctorName) {
        // Binds a fresh holder for each position instead of scrolling, and matches a row by all of
        // its text joined together.
        RecyclerView list = a.getWindow().getDecorView().findViewById(R.id.assistantList);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // A row showing "医生姓名:李医生" matches doctorName "李医生"; only its containerView is
            // clicked.
            if (text(holder.itemView).contains("医生姓名:" + doctorName)) {
                holder.itemView.findViewById(R.id.containerView).performClick();
                idle(2000);
                return;
            }
        }
        // Reached only when no row carries the name.
        fail("no row for " + doctorName);
    }

    /**
     * Joins the text of every TextView under v, depth-first; views that hold no text add nothing.
     */
    private static String text(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    @Test
    public void assistantSwitchesToTheOtherDoctor() {
        server.addDoctor(PHONE, PASSWORD, "李医生");
        server.addDoctor(OTHER, PASSWORD, "王医生");
        server.addAssistant(PHONE, ASSISTANT, "小王");
        server.addAssistant(OTHER, ASSISTANT, "小王");
        AssistantsLoginActivity login = open(AssistantsLoginActivity.class, null);
        type(login, R.id.etPhone, ASSISTANT);
        tap(login, R.id.tvSendSmsCode);
        idle(500);
        // The code is read back from the server that issued it.
        type(login, R.id.etSmsCode, server.smsCode(ASSISTANT));
        tap(login, R.id.agreeProtocolBox);
        tap(login, R.id.btnLogin);
        idle(1500);
        pick(login, "李医生");                                   // two doctors: the assistant picks one at login
        MainActivity main = follow(MainActivity.class);
        idle(2000);
        while (nextStarted() != null) ;
        assertEquals("李医生", AppSession.INSTANCE.getDoctor().getDoctor_name());

        // the other doctor turns the assistant off: the switch is refused
        Map<String, Object> binding = server.store.assistantsByPhone.get(ASSISTANT).bindings.get(server.store.account(OTHER).doctorId);
        binding.put("status", 0);
        tap(main, R.id.tvChangeAccount);
        pick(main, "王医生");
        assertEquals("该医生已解除或停用助理账号", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTitle)).getText().toString());
        assertEquals("李医生", AppSession.INSTANCE.getDoctor().getDoctor_name());
        // A refused switch starts no screen.
        assertNull(nextStarted());

        binding.put("status", 1);
        tap(main, R.id.tvChangeAccount);
        pick(main, "王医生");
        assertEquals("王医生", AppSession.INSTANCE.getDoctor().getDoctor_name());
        // A successful switch starts the main screen again for the new doctor.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
