package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AccountManagementActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BankActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BenefitsInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BudgetInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.DiscountRecordActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyBenefitsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PurchaseReleaseSuccessActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RechargeActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RechargeResultActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RefundActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.TransactionSettlementActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WithdrawalActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs F (58–68): marketing account, earnings, bank card and withdrawal, as user 13800000001 of the seed. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    static final String PHONE = "13800000001";

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return AppHost.open(type, intent, 2000);
    }

    @Before
    public void setUp() {
        fresh();
        signIn(PHONE, "123456");
    }

    // 58: the marketing account shows balance, recharge total and bonus, and links to recharge, refund and statement.
    @Test
    public void marketingAccount() {
        Activity a = open(AccountManagementActivity.class, new Intent());
        assertTrue(contentTexts(a).toString(), contentTexts(a).containsAll(java.util.Arrays.asList("1250.50", "200.00", "20.00")));
        click(a, R.id.tv_refund);
        Intent refund = next(a, 0);
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("200.00", refund.getStringExtra("refund"));
        click(a, R.id.rlt_balance_payment);
        assertEquals(BudgetInfoActivity.class.getName(), nextName(a));
    }

    // 59: the preset amounts load; paying ends unpaid; no amount at all asks for one and proposes 10; typed "12.5" keeps digits.
    @Test
    public void rechargeEndsUnpaidAndChecksTheAmount() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = open(RechargeActivity.class, new Intent());
        assertEquals(3, items(a, R.id.recycler_view));
        assertTrue(contentTexts(a).toString(), contentTexts(a).contains("500.00元"));
        assertTrue(checked(a, R.id.rb_alipay));
        click(a, R.id.tv_submit);
        settle(1500);
        assertEquals(a.getString(R.string.payment_failed), toast());
        touch(a.findViewById(R.id.rb_we_chat)); // the circle: its row picks 微信
        click(a, R.id.tv_submit);
        settle(1500);
        assertEquals(a.getString(R.string.toast_install_we_chat), toast());
        EditText money = a.findViewById(R.id.et_money);
        money.setText("123");
        money.setText("");
        click(a, R.id.tv_submit);
        assertEquals(a.getString(R.string.min_enter_money), toast());
        assertEquals("10", money.getText().toString());
        money.setText("");
        money.getText().append("12.5"); // typed: the field takes whole yuan only, which the watcher parses
        assertEquals("125", money.getText().toString());
    }

    // 60: a refund with the SMS code sent to the stored phone ends on the refund result page.
    @Test
    public void refundWithSmsCode() {
        SharedPreferencesUtil.saveCommonString("mobile", PHONE);
        Activity a = launch(RefundActivity.class, new Intent().putExtra("refund", "200.00"));
        click(a, R.id.rlt_refund_reason);
        Dialog picker = ShadowDialog.getLatestDialog();
        views(picker.getWindow().getDecorView(), android.widget.NumberPicker.class).get(0).setValue(1);
        picker.findViewById(R.id.tv_submit).performClick();
        assertEquals("信息填写错误", text(a, R.id.tv_reason));
        click(a, R.id.tv_submit);
        enterSmsCode(ShadowDialog.getLatestDialog());
        Intent result = next(a, 0);
        assertEquals(RechargeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("type", 0));
        Activity account = open(AccountManagementActivity.class, new Intent());
        click(account, R.id.tv_refund);
        assertEquals(account.getString(R.string.no_refund), toast()); // refunded: nothing left to refund
        AppHost.backend(); // the tests after this one start from the seed's balance again
    }

    // 61: the statement's All tab lists the recharge and the expense, the expense as money out.
    @Test
    public void balanceStatement() {
        Activity a = open(BudgetInfoActivity.class, new Intent());
        assertEquals(2, items(a, R.id.swipe_target));
        assertEquals("-50.00", ((TextView) item(root(a), R.id.swipe_target, 0).findViewById(R.id.tv_money)).getText().toString());
    }

    // 62: earnings home: in transaction, settled and withdrawn totals; the withdraw entry opens the withdrawal.
    @Test
    public void earningsHome() {
        Activity a = open(MyBenefitsActivity.class, new Intent());
        List<String> t = contentTexts(a);
        assertTrue(t.toString(), t.containsAll(java.util.Arrays.asList("1170.00", "240.00", "500.00")));
        assertEquals("¥990.00 ¥420.00", text(a, R.id.tv_merchant) + " " + text(a, R.id.tv_platform));
        click(a, R.id.tv_put_forward);
        assertEquals(WithdrawalActivity.class.getName(), nextName(a));
    }

    // 63: the ledger's All tab lists every earning and expense, withdrawals too, each with its kind and amount.
    @Test
    public void earningsLedger() {
        Activity a = open(BenefitsInfoActivity.class, new Intent());
        assertEquals(6, items(a, R.id.swipe_target));
        assertEquals("平台返佣 +420.00", row(a, 0, R.id.tv_money));
        assertEquals("收益提现 提现中", row(a, 2, R.id.tv_status));
    }

    static String row(Activity a, int i, int id) {
        View row = item(root(a), R.id.swipe_target, i);
        return ((TextView) row.findViewById(R.id.tv_type)).getText() + " " + text(row, id);
    }

    // 64: in transaction lists the two earnings not yet settled; settled lists the one settled.
    @Test
    public void settlementLists() {
        Activity trading = open(TransactionSettlementActivity.class, new Intent().putExtra("type", 1));
        assertEquals(2, items(trading, R.id.swipe_target));
        Activity settled = open(TransactionSettlementActivity.class, new Intent().putExtra("type", 2));
        assertEquals(1, items(settled, R.id.swipe_target));
    }

    // 65: more than the available amount is refused with its tip; the notice names the app's daily limit.
    @Test
    public void withdrawalChecksTheAmount() {
        Activity a = open(WithdrawalActivity.class, new Intent());
        EditText amount = a.findViewById(R.id.et_money);
        amount.setText("99999");
        settle(300);
        assertTrue(contentTexts(a).toString(), contentTexts(a).contains(a.getString(R.string.amount_exceeded)));
        assertTrue(contentTexts(a).toString(), contentTexts(a).toString().contains("每日提现上限10万元")); // the app refuses past 100000 a day
    }

    // 66: the bound card shows with its bank; 解绑 sends the SMS code (its button counts down) and the code unbinds the card.
    @Test
    public void bankCard() {
        Activity a = open(BankActivity.class, new Intent().putExtra("type", 1));
        assertTrue(contentTexts(a).toString(), contentTexts(a).toString().contains("招商银行"));
        click(a, R.id.tv_complete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String code = enterSmsCode(dialog);
        try {
            assertTrue(((TextView) dialog.findViewById(R.id.tv_send_code)).getText().toString().endsWith("秒后重发"));
            assertNull(next(a, 0));
            assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.llt_no_bank).getVisibility());
            assertEquals(a.getString(R.string.no_bind), ((TextView) open(MyBenefitsActivity.class, new Intent()).findViewById(R.id.tv_bind)).getText().toString());
        } finally { // the other tests withdraw to the seed's card
            api("manager/bank/bindCard", "{\"userName\":\"王建国\",\"cardId\":\"310101198001011234\",\"bank\":\"招商银行\","
                    + "\"cardNo\":\"6225880123456789\",\"phoneBank\":\"" + PHONE + "\",\"msgCode\":\"" + code + "\"}");
        }
    }

    // 65, 67, 68: 100 withdrawn with the SMS code and confirmed ends on 提现申请成功, then in the records after the seed's two.
    @Test
    public void withdrawalEndsOnSuccessPageAndInRecords() {
        Activity a = open(WithdrawalActivity.class, new Intent());
        type(a, R.id.et_money, "100");
        click(a, R.id.tv_submit);
        enterSmsCode(ShadowDialog.getLatestDialog());
        Activity bank = follow(a, 1000);
        settle(1500);
        click(bank, R.id.tv_submit);
        Activity done = follow(bank, 2000);
        assertTrue(String.valueOf(done), done instanceof PurchaseReleaseSuccessActivity && contentTexts(done).contains("提现申请成功"));
        Activity records = open(DiscountRecordActivity.class, new Intent());
        assertEquals(3, items(records, R.id.swipe_target));
    }

    /** Sends the SMS code from a code dialog and types the code the stand-in sent to the stored phone; returns it. */
    private static String enterSmsCode(Dialog dialog) {
        click(dialog.findViewById(R.id.tv_send_code));
        settle(1500);
        String code = BackendServer.start().store().smsCode(PHONE);
        assertNotNull(code);
        ViewGroup box = dialog.findViewById(R.id.pc_code);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                ((EditText) box.getChildAt(i)).setText(code);
            }
        }
        settle(2000);
        return code;
    }
}
