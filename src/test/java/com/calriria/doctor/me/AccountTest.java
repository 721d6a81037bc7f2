package com.calriria.doctor.me;

import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.account.AccountActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A35: the income account, amounts hidden until the eye is tapped. */
public class AccountTest extends MeTest {
    @Test
    public void accountShowsSettledIncome() {
        MainActivity main = meTab(true);
        server.credit(PHONE, 30, "图文问诊", "张三");
        server.settle(PHONE);
        server.credit(PHONE, 12, "图文问诊", "李四");   // not settled yet: pending only, the balance stays withdrawable
        tapRow(main, "我的账户");
        AccountActivity account = follow(AccountActivity.class);
        idle(500);
        TextView settled = (TextView) view(account, R.id.tvSettleMoney);   // the monthly rows below show their own amounts
        assertEquals("amounts start hidden", "***", settled.getText().toString());
        tap(account, R.id.tvAccountMoneyVisibility);
        assertTrue(texts(account), settled.getText().toString().contains("30.00"));
        assertTrue(((TextView) view(account, R.id.tvWaitSettleMoney)).getText().toString().contains("12.00"));
        assertTrue("已结算（税前）: the settled 30, nothing withdrawn", ((TextView) view(account, R.id.tvSettleCaMoney)).getText().toString().contains("30.00"));
        assertFalse("nothing of the balance is held back", view(account, R.id.tvAccountMoneyDetail).isShown());
    }
}
