package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs F (58–68): marketing account, earnings, bank card and withdrawal, as user 13800000001 of the seed. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    static final String PHONE = "13800000001";

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.backend();
        login();
    }

    /** Signs the seed shopkeeper in at the stand-in (its last login is the caller of later requests). */
    static void login() throws Exception {
        String body = "{\"loginName\":\"" + PHONE + "\",\"password\":\"123456\"}";
        new OkHttpClient().newCall(new Request.Builder().url(BackendServer.start().hostUrl() + "manager/login/loginByPwd")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
    }

    /** The screen's texts, including its status-layout content view when another status layout stands in for it. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>(AppHost.texts(activity));
        if (activity instanceof BaseNormalActivity && ((BaseNormalActivity) activity).getStatusTargetView() != null) {
            collect(((BaseNormalActivity) activity).getStatusTargetView(), out);
        }
        return out;
    }

    static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Text of the latest toast: ToastUtil shows a custom view, Toast.makeText a plain text. */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        List<String> out = new ArrayList<>();
        if (view != null) {
            collect(view, out);
        }
        return out.isEmpty() ? ShadowToast.getTextOfLatestToast() : out.get(0);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle(1500);
    }

    static int items(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter().getItemCount();
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    // 58: the marketing account shows balance, recharge total and bonus, and links to recharge, refund and statement.
    @Test
    public void marketingAccount() {
        Activity a = AppHost.launch(AccountManagementActivity.class, new Intent());
        AppHost.settle(1500);
        assertTrue(texts(a).toString(), texts(a).containsAll(java.util.Arrays.asList("1250.50", "200.00", "20.00")));
        click(a, R.id.tv_refund);
        Intent refund = next(a);
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("200.00", refund.getStringExtra("refund"));
        click(a, R.id.rlt_balance_payment);
        assertEquals(BudgetInfoActivity.class.getName(), next(a).getComponent().getClassName());
    }

    // 59: the preset amounts load; paying ends unpaid; no amount at all asks for one and proposes 10.
    @Test
    public void rechargeEndsUnpaidAndChecksTheAmount() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = AppHost.launch(RechargeActivity.class, new Intent());
        AppHost.settle(1500);
        assertEquals(3, items(a, R.id.recycler_view));
        assertTrue(texts(a).toString(), texts(a).contains("500.00元"));
        click(a, R.id.tv_submit);
        AppHost.settle(1500);
        assertEquals(a.getString(R.string.payment_failed), toast());
        EditText money = a.findViewById(R.id.et_money);
        money.setText("123");
        money.setText("");
        click(a, R.id.tv_submit);
        assertEquals(a.getString(R.string.min_enter_money), toast());
        assertEquals("10", money.getText().toString());
    }

    // 60: a refund with the SMS code sent to the stored phone ends on the refund result page.
    @Test
    public void refundWithSmsCode() {
        SharedPreferencesUtil.saveCommonString("mobile", PHONE);
        Activity a = AppHost.launch(RefundActivity.class, new Intent().putExtra("refund", "200.00"));
        click(a, R.id.rlt_refund_reason);
        Dialog picker = ShadowDialog.getLatestDialog();
        first(picker.getWindow().getDecorView(), android.widget.NumberPicker.class).setValue(1);
        picker.findViewById(R.id.tv_submit).performClick();
        assertEquals("信息填写错误", ((TextView) a.findViewById(R.id.tv_reason)).getText().toString());
        click(a, R.id.tv_submit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_send_code).performClick();
        AppHost.settle(1500);
        String code = BackendServer.start().store().smsCode(PHONE);
        assertNotNull(code);
        ViewGroup box = dialog.findViewById(R.id.pc_code);
        EditText input = null;
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                input = (EditText) box.getChildAt(i);
            }
        }
        input.setText(code);
        AppHost.settle(2000);
        Intent result = next(a);
        assertEquals(RechargeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("type", 0));
    }

    // 61: the statement's All tab lists the recharge and the expense.
    @Test
    public void balanceStatement() {
        Activity a = AppHost.launch(BudgetInfoActivity.class, new Intent());
        AppHost.settle(2000);
        assertEquals(2, items(a, R.id.swipe_target));
    }

    // 62: earnings home: in transaction, settled and withdrawn totals; the withdraw entry opens the withdrawal.
    @Test
    public void earningsHome() {
        Activity a = AppHost.launch(MyBenefitsActivity.class, new Intent());
        AppHost.settle(2000);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.containsAll(java.util.Arrays.asList("1170.00", "240.00", "500.00")));
        click(a, R.id.tv_put_forward);
        assertEquals(WithdrawalActivity.class.getName(), next(a).getComponent().getClassName());
    }

    // 63: the ledger's All tab lists every earning and expense.
    @Test
    public void earningsLedger() {
        Activity a = AppHost.launch(BenefitsInfoActivity.class, new Intent());
        AppHost.settle(2000);
        assertEquals(4, items(a, R.id.swipe_target));
    }

    // 64: in transaction lists the two earnings not yet settled; settled lists the one settled.
    @Test
    public void settlementLists() {
        Activity trading = AppHost.launch(TransactionSettlementActivity.class, new Intent().putExtra("type", 1));
        AppHost.settle(2000);
        assertEquals(2, items(trading, R.id.swipe_target));
        Activity settled = AppHost.launch(TransactionSettlementActivity.class, new Intent().putExtra("type", 2));
        AppHost.settle(2000);
        assertEquals(1, items(settled, R.id.swipe_target));
    }

    // 65: more than the available amount is refused with its tip.
    @Test
    public void withdrawalChecksTheAmount() {
        Activity a = AppHost.launch(WithdrawalActivity.class, new Intent());
        AppHost.settle(2000);
        EditText amount = a.findViewById(R.id.et_money);
        amount.setText("99999");
        AppHost.settle(300);
        assertTrue(texts(a).toString(), texts(a).contains(a.getString(R.string.amount_exceeded)));
    }

    // 66: the bound card shows with its bank.
    @Test
    public void bankCard() {
        Activity a = AppHost.launch(BankActivity.class, new Intent().putExtra("type", 1));
        AppHost.settle(2000);
        assertTrue(texts(a).toString(), texts(a).toString().contains("招商银行"));
    }

    // 67: the records' All tab lists both withdrawals.
    @Test
    public void withdrawalRecords() {
        Activity a = AppHost.launch(DiscountRecordActivity.class, new Intent());
        AppHost.settle(2000);
        assertEquals(2, items(a, R.id.swipe_target));
    }

    // 68: the success page after a withdrawal.
    @Test
    public void successPage() {
        Activity host = AppHost.launch(AccountManagementActivity.class, new Intent());
        PurchaseReleaseSuccessActivity.start(host, "cash_withdrawal");
        Activity a = AppHost.follow(host, 2000);
        assertNotNull(a);
        assertTrue(texts(a).toString(), texts(a).size() > 1);
    }
}
