/*
 * Covers the consultation settings screen. The test seeds the phone and new-patient prices, then
 * checks the income text after the platform's share and switches text consultation on. It sets the
 * returning-patient price from the picker and confirms, through consultations requested on the
 * server, which price each kind of consultation charges. It then sets the price empty through 自定义,
 * sets the daily limit, and follows the free-clinic row.
 */
package com.calriria.doctor.service;

import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity;
import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity;
import doctorserver.Routes;
import org.junit.Test;

import static org.junit.Assert.*;

/** B61 (A23): the consultation settings: text consultation on, the returning patients' price, the daily limit; the free-clinic row; the income after the platform's share. */
public class InterrogationSettingTest extends ServiceTest {
    @Test
    public void textConsultationDailyLimitAndFreeClinicRow() {
        signInHere();
        Routes.settings(account()).put("phone_consult_price", "50");
        Routes.settings(account()).put("new_reception_price", "50");
        InterrogationSettingActivity setting = route("consultSetting", InterrogationSettingActivity.class);
        idle(500);
        // With 50 paid the doctor gets 40.00 in this setup, so the platform keeps 10, a fifth. The
        // new-patient and phone texts use the same rule.
        assertEquals("新患者: the share of the text consultation", "患者支付50.0元，您实际所得40.00元。",
                ((TextView) view(setting, R.id.tvMoneySjNew)).getText().toString());
        assertEquals("the platform takes its share of 50", "患者支付50.0元，您实际所得40.00元。",
                ((TextView) view(setting, R.id.tvMoneyPhoneSj)).getText().toString());
        // Tapping the text consultation button stores reception as 2.
        tap(setting, R.id.btnTextConsult);
        idle(500);
        assertEquals(2, ((Number) Routes.settings(account()).get("reception")).intValue());

        tap(setting, R.id.imagePriceLayout);
        tapText(setting, "20");
        idle(500);
        assertEquals("复诊患者问诊费 is reception_price", "20", String.valueOf(Routes.settings(account()).get("reception_price")));
        assertEquals("50", String.valueOf(Routes.settings(account()).get("phone_consult_price")));
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        // A patient without prior agreed consultations pays new_reception_price, 50.00, not the 20
        // just set.
        assertEquals("a new patient's consultation costs the new patients' price", "50.00", server.consult(PHONE, server.requestConsult(PHONE, pid, "头痛")).get("pay_money"));
        // Setting agree_times to 1 makes the patient a returning one, so the next consultation
        // uses reception_price.
        server.patient(PHONE, pid).put("agree_times", 1);
        assertEquals("a returning patient's the price set here", "20.00", server.consult(PHONE, server.requestConsult(PHONE, pid, "头痛")).get("pay_money"));
        assertEquals("a phone consultation its own", "50.00", server.consult(PHONE, server.requestPhoneConsult(PHONE, pid, "咨询用药")).get("pay_money"));
        tap(setting, R.id.imagePriceLayout);
        tapText(setting, "自定义");
        tapLast(setting, R.id.rightActionView);
        idle(500);
        // Confirming 自定义 with nothing typed stores reception_price as "0".
        assertEquals("自定义 left empty is free", "0", String.valueOf(Routes.settings(account()).get("reception_price")));

        tap(setting, R.id.consultCountLayout);
        assertTrue("the daily limit input opens", shows(setting, "单日接诊上限"));
        // The daily limit is typed into the dialog's etContent and confirmed with the newest
        // dialog's right action.
        type(setting, R.id.etContent, "30");
        tapLast(setting, R.id.rightActionView);
        idle(500);
        assertEquals("30", String.valueOf(Routes.settings(account()).get("reception_times")));

        tap(setting, R.id.caldeRenLayout);
        assertEquals(CaldeRenSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
