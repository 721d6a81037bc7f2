/*
 * Exercises the bank card screens reached from the account: binding a card picked from the bank
 * list, unbinding a card with an SMS code, and withdrawing part of the settled balance. bankScreen
 * prepares a certified doctor whose card fields are put straight into the server store, with
 * settled income when asked, and opens the bank screen. Each test then judges the outcome by the
 * store's "bank", "wallet" and "cashouts" entries rather than by the screen.
 */
package com.calriria.doctor.me;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.account.AccountActivity;
import com.calriria.doctor.ui.my.account.bank.BankEditActivity;
import com.calriria.doctor.ui.my.account.withdraw.WithdrawActivity;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** A37 bind a card of a bank chosen from the list, A38 unbind the card with an SMS code, A39 withdraw to the card (at least ¥1, at most the balance). */
public class BankCardTest extends MeTest {
    /** The me tab of a certified doctor with settled [income] whose card is bound; the bank screen opened from the account. */
    private BankEditActivity bankScreen(double income) {
        // Certification is needed, or the account row would not open the account screen.
        MainActivity main = meTab(true);
        // With income 0 nothing is credited or settled; the unbind test passes 0 and the withdraw
        // test passes 30.
        if (income > 0) {
            server.credit(PHONE, income, "图文问诊", "张三");
            server.settle(PHONE);
        }
        // The four card fields are put into the stored bank map, so the bank screen opens on an
        // already bound card.
        Map<String, Object> card = server.store.account(PHONE).map("bank");
        card.put("account_name", "李医生");
        card.put("bank_account", "6222020000000001");
        card.put("bank_name", "中国工商银行");
        card.put("bank_code", "ICBC");
        tapRow(main, "我的账户");
        AccountActivity account = follow(AccountActivity.class);
        tap(account, R.id.tvWithdrawByBank);
        BankEditActivity bank = follow(BankEditActivity.class);
        idle(500);
        return bank;
    }

    @Test
    public void bindCardOfABankChosenFromTheList() {
        MainActivity main = meTab(true);
        tapRow(main, "我的账户");
        tap(follow(AccountActivity.class), R.id.tvWithdrawByBank);
        BankEditActivity bank = follow(BankEditActivity.class);
        idle(500);
        tap(bank, R.id.etBankOpen);     // the words 请选择开户行 open the list as the row does
        idle(500);
        findText(bank.getWindow().getDecorView(), "中国工商银行").performClick();
        type(bank, R.id.etBankCode, "6222 0200 0000 0001");
        tap(bank, R.id.tvBankAction);
        idle(800);
        Map<String, Object> card = server.store.account(PHONE).map("bank");
        assertEquals("中国工商银行", card.get("bank_name"));
        assertEquals("6222020000000001", card.get("bank_account"));
    }

    /**
     * Reads the card number the screen shows with its spaces removed, so both the plain and the
     * masked forms can be compared with the stored digits.
     */
    private static String code(BankEditActivity bank) {
        return ((android.widget.TextView) view(bank, R.id.etBankCode)).getText().toString().replace(" ", "");
    }

    @Test
    public void unbindCardWithSmsCode() {
        BankEditActivity bank = bankScreen(0);
        tap(bank, R.id.tvAccountMoneyVisibility);
        assertEquals("the eye shows the number", "6222020000000001", code(bank));
        tap(bank, R.id.tvAccountMoneyVisibility);
        assertTrue("and masks it again", code(bank).contains("****"));
        // On a bound card the action button starts unbinding, which brings up the SMS code field.
        tap(bank, R.id.tvBankAction);
        tap(bank, R.id.tvSendSmsCode);
        idle(500);
        String code = server.smsCode(PHONE);
        // Picks whichever of 000000 and 111111 differs from the real code, so this attempt is
        // always wrong.
        type(bank, R.id.etSmsCode, "000000".equals(code) ? "111111" : "000000");
        tap(bank, R.id.tvSure);
        idle(500);
        assertFalse("a wrong code keeps the card", server.store.account(PHONE).map("bank").isEmpty());
        type(bank, R.id.etSmsCode, code);
        tap(bank, R.id.tvSure);
        idle(800);
        assertTrue(server.store.account(PHONE).map("bank").isEmpty());
    }

    @Test
    public void withdrawToCard() {
        BankEditActivity bank = bankScreen(30);
        tap(bank, R.id.rightActionView);
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        idle(500);
        // The balance is read from the store after settling, so the final check does not depend on
        // how settling computes it; with 30 settled it would be 30.
        double before = ((Number) server.store.account(PHONE).map("wallet").get("settle_money")).doubleValue();
        type(withdraw, R.id.etWithdrawMoney, "0.5");
        tap(withdraw, R.id.btnWithdrawConfirm);
        type(withdraw, R.id.etWithdrawMoney, String.valueOf(before + 100));
        tap(withdraw, R.id.btnWithdrawConfirm);
        idle(500);
        assertTrue("nothing below ¥1 or above the balance", server.store.account(PHONE).list("cashouts").isEmpty());
        type(withdraw, R.id.etWithdrawMoney, "10");
        tap(withdraw, R.id.btnWithdrawConfirm);
        // A valid amount needs this second confirmation before the withdrawal is sent.
        tap(withdraw, R.id.tvSure);
        idle(800);
        assertEquals(1, server.store.account(PHONE).list("cashouts").size());
        // The balance must drop by exactly the amount, for example 30 to 20, within 0.001 to allow
        // for double rounding.
        assertEquals(before - 10, ((Number) server.store.account(PHONE).map("wallet").get("settle_money")).doubleValue(), 0.001);
    }
}
