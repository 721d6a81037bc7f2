/*
 * Covers two withdrawal routes from the account page. While WeChat is unbound, the card action
 * opens a guide article. After is_bind and a nickname are written to the store and the page is
 * reopened, the nickname shows and the same action opens the WeChat withdraw web page. The bank
 * test picks the first bank in the list, refuses a 15-digit card number, and then stores the
 * 16-digit number without spaces, with the bank code and account name, and closes.
 */
package com.calriria.doctor.me;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.web.WebActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.account.AccountActivity;
import com.calriria.doctor.ui.my.account.bank.BankEditActivity;
import com.calriria.doctor.ui.web.CommonWebActivity;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** A36 withdraw to WeChat (only once WeChat is bound), A37 bind a bank card. */
public class WalletTest extends MeTest {
    @Test
    public void wechatWithdrawNeedsBoundWechat() {
        MainActivity main = meTab(true);
        tapRow(main, "我的账户");
        AccountActivity account = follow(AccountActivity.class);
        tap(account, R.id.cardActionView);
        Intent guide = nextStarted();
        assertEquals("not bound: how to bind", WebActivity.class.getName(), guide.getComponent().getClassName());
        // The default of 0 makes a missing extra fail.
        assertEquals(13, guide.getIntExtra("EXTRA_ARTICLE_GROUP_TYPE", 0));

        // the doctor follows the platform's WeChat account: the platform binds it
        server.store.account(PHONE).map("wx").put("is_bind", 1);
        server.store.account(PHONE).map("wx").put("wx_nick_name", "李医生微信");
        // The account page is reopened so it reads the bind state written to the store.
        account.finish();
        tapRow(main, "我的账户");
        AccountActivity again = follow(AccountActivity.class);
        assertTrue(texts(again), texts(again).contains("李医生微信"));
        tap(again, R.id.cardActionView);
        Intent withdraw = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), withdraw.getComponent().getClassName());
        assertTrue(withdraw.getStringExtra("EXTRA_WEB_URL").endsWith("pages/wxWithdraw"));
    }

    @Test
    public void bindBankCard() {
        MainActivity main = meTab(true);
        tapRow(main, "我的账户");
        AccountActivity account = follow(AccountActivity.class);
        tap(account, R.id.tvWithdrawByBank);
        BankEditActivity bank = follow(BankEditActivity.class);
        idle(500);
        tap(bank, R.id.clBankOpen);
        idle(500);
        RecyclerView banks = (RecyclerView) view(bank, R.id.mRecycler);
        // The first bank row is clicked through its text view, and its name fills etBankOpen.
        banks.getChildAt(0).findViewById(R.id.tvContent).performClick();
        idle(300);
        assertEquals("中国工商银行", ((android.widget.EditText) view(bank, R.id.etBankOpen)).getText().toString());
        // Spaces do not count, so this number is one digit short of the 16 accepted below.
        type(bank, R.id.etBankCode, "6222 0200 0000 001");
        tap(bank, R.id.tvBankAction);
        idle(500);
        // An empty bank map shows nothing was saved.
        assertTrue("15 digits are refused", server.store.account(PHONE).map("bank").isEmpty());
        type(bank, R.id.etBankCode, "6222 0200 0000 0001");
        tap(bank, R.id.tvBankAction);
        idle(800);
        Map<String, Object> card = server.store.account(PHONE).map("bank");
        // The stored number has the typed spaces removed.
        assertEquals("6222020000000001", card.get("bank_account"));
        assertEquals("ICBC", card.get("bank_code"));
        assertEquals("李医生", card.get("account_name"));
        assertTrue(bank.isFinishing());
    }
}
