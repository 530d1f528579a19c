/*
 * Robolectric tests for the part-time job screens: listing and sorting jobs, a job's detail, chat
 * and report, the take-order resume with its personal info, expectation, work and education
 * editors, and the order-taking switch. The backend starts once per class, and each test then
 * calls fresh() and logs in on screen as the seeded shopkeeper. Tests drive screens through the
 * AppHost helpers and check shown text, toasts, result codes and intents. Where the outcome is
 * stored rather than shown, they read it back from the backend with api(). Robolectric does not
 * pass activity results on by itself, so tests that move between screens hand them over with
 * receiveResult.
 */
package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditEducationalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditExpectationActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditWorkActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEOrderSettingActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareERecruitmentDetailsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEResumeManagementActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEmploymentActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.TakeOrderActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs J (91-97): shared employment, as shopkeeper 13800000001 (real-name verified; part-time jobs 7001/7002). */
@RunWith(RobolectricTestRunner.class)
public class EmploymentJobsTest {
    /**
     * Used as the context for the static launch helpers; the intent those helpers start is read
     * back from this application's shadow and opened by the test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once, before any test of the class, so every test talks to the same backend.
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        fresh();
        loginOnScreen("13800000001", "123456");
    }

    // job 91: the part-time job list shows both seeded jobs, newest first (an enterprise's marked 企业直招); 工资最高 reorders them
    @Test
    public void jobListShowsJobs() {
        Activity screen = open(ShareEmploymentActivity.class, new Intent(), 2500);
        View root = root(screen);
        // rows() yields the list's model objects, so the newest-first order is checked on the
        // bean's jobTitle rather than on drawn text; row 1 is the enterprise job, the one marked
        // 企业直招.
        assertEquals("钢材配送司机", ((ShareEFilterPo) rows(root, R.id.recycler_view).get(0)).jobTitle);
        assertEquals("企业直招", ((TextView) item(root, R.id.recycler_view, 1).findViewById(R.id.tv_zhizhao)).getText().toString());
        // 工资最高 reorders the list so that 仓库理货员, the job 7001 opened in the detail test, comes
        // first.
        click(screen, R.id.ll_new_high);
        settle(1500);
        assertEquals("仓库理货员", ((ShareEFilterPo) rows(root, R.id.recycler_view).get(0)).jobTitle);
    }

    // jobs 92, 89: a job's detail shows it and chats with its seller; its report needs a description, and a described one is sent and closes the screen
    @Test
    public void jobDetailAndReport() {
        ShareERecruitmentDetailsActivity.launch(app, "7001");
        Activity detail = open(ShareERecruitmentDetailsActivity.class, Shadows.shadowOf(app).getNextStartedActivity(), 1500);
        assertEquals("仓库理货员", text(detail, R.id.tv_title));
        click(detail, R.id.tv_chat); // the seller's chat is the one its products open
        // The chat's target is the seller of product 4001 as the backend reports it, and it is
        // read from the targetId query parameter of the started intent's data URI.
        assertEquals(api("manager/sellerProduct/info", "{\"id\":\"4001\"}").getAsJsonObject().get("sellerUserId").getAsString(),
                next(detail, 0).getData().getQueryParameter("targetId"));
        click(detail, R.id.tv_report);
        Activity report = follow(detail, 1000);
        assertTrue(texts(report).contains("请输入联系人"));
        // An empty report is refused with a toast before anything is sent, so the toast is read
        // with no settle.
        report.findViewById(R.id.tv_commit_report).performClick();
        assertEquals("请填写详情描述", toast());
        type(report, R.id.et_report, "工资与描述不符");
        type(report, R.id.et_phone, "13800000001");
        settle(100);
        click(report, R.id.tv_commit_report);
        settle(1500);
        // Only a report sent successfully finishes the screen, so isFinishing stands for the send.
        assertTrue(report.isFinishing());
    }

    // job 92: a job that no longer exists shows no detail; its chat and call buttons then do nothing
    @Test
    public void goneJobDetailIgnoresChatAndCall() {
        // Job 7999 is not among the seeded jobs, so the detail has nothing to load.
        ShareERecruitmentDetailsActivity.launch(app, "7999");
        Activity detail = open(ShareERecruitmentDetailsActivity.class, Shadows.shadowOf(app).getNextStartedActivity(), 1500);
        click(detail, R.id.tv_chat);
        click(detail, R.id.tv_call);
        // A null next intent means that neither the chat button nor the call button started any
        // screen.
        assertNull(next(detail, 0));
    }

    // jobs 93, 94: personal info needs an age; once saved with gender and area, the take-order resume shows it and allows taking orders
    @Test
    public void personalInfoCompletesResume() {
        Activity take = open(TakeOrderActivity.class, new Intent(), 1500);
        // Before any edit the gender comes from the user's profile.
        assertEquals("女", text(take, R.id.tv_gender)); // the profile's
        // Taking orders stays disabled until the resume's personal info is complete.
        assertTrue(!take.findViewById(R.id.tv_jiedan).isEnabled());
        click(take, R.id.tv_edit);
        Activity info = follow(take, 1000);
        settle(1000);
        info.findViewById(R.id.header_right).performClick();
        // With no age set, saving stops at this toast, which comes first.
        assertEquals("请设置年龄", toast());
        type(info, R.id.et_age, "35");
        settle(100);
        // A layout check: the *年龄 label's right edge must not pass the left edge of the age field.
        assertTrue(info.findViewById(R.id.tv_age_tip).getRight() <= info.findViewById(R.id.et_age).getLeft()); // *年龄 beside its field
        touch(info.findViewById(R.id.tv_gender_tip));
        tap(Shadows.shadowOf(app).getLatestPopupWindow().getContentView(), "女");
        touch(info.findViewById(R.id.tv_area_tip));
        // This stands in for the area picker that the info screen started: its province and city
        // come back as the result of that started intent.
        Shadows.shadowOf(info).receiveResult(next(info, 0), Activity.RESULT_OK,
                new Intent().putExtra("province", "江苏").putExtra("city", "苏州市"));
        settle(100);
        touch(info.findViewById(R.id.sb_privacy));
        // The privacy switch, when checked, is saved as phoneIsHidden "1", which the backend check
        // further down confirms.
        assertTrue(((CompoundButton) info.findViewById(R.id.sb_privacy)).isChecked());
        click(info, R.id.header_right);
        settle(1500);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(info).getResultCode());
        assertEquals("1", api("jz/manager/resumeView", "{}").getAsJsonObject().get("phoneIsHidden").getAsString());
        // info.getIntent() is the request that take-order started, so its result reaches
        // take-order's handler, which reloads the resume. The area then shows province and city
        // joined: "江苏" + "苏州市" gives "江苏苏州市".
        Shadows.shadowOf(take).receiveResult(info.getIntent(), Activity.RESULT_OK, null);
        settle(1500);
        assertEquals("35", text(take, R.id.tv_age));
        assertEquals("女", text(take, R.id.tv_gender));
        assertEquals("江苏苏州市", text(take, R.id.tv_area));
        assertTrue(take.findViewById(R.id.tv_jiedan).isEnabled());
    }

    // job 94: the job expectation is saved with 短期兼职 picked, and the take-order resume shows it
    @Test
    public void expectationSavedShowsOnResume() {
        Activity screen = open(ShareEEditExpectationActivity.class, new Intent(), 1500);
        // tap() picks the option by its shown text 短期兼职 inside the screen's root.
        tap(root(screen), "短期兼职");
        click(screen, R.id.header_right);
        settle(1500);
        assertTrue(screen.isFinishing());
        Activity take = open(TakeOrderActivity.class, new Intent(), 1500);
        assertEquals("短期兼职", text(take, R.id.tv_part_type));
    }

    // job 95: a work entry is checked in order (company first), then saved
    @Test
    public void workEntryNeedsCompany() {
        Activity screen = open(ShareEEditWorkActivity.class, new Intent(), 500);
        screen.findViewById(R.id.header_right).performClick();
        // Checks run in a fixed order: company first, then 请输入职位 once a company is typed.
        assertEquals("请输入公司", toast());
        type(screen, R.id.et_company, "苏州张家港库");
        settle(100);
        screen.findViewById(R.id.header_right).performClick();
        assertEquals("请输入职位", toast());
        type(screen, R.id.et_name, "仓管");
        // The start time and the end time are each set by confirming the date dialog's tv_submit,
        // with its default date accepted.
        for (int id : new int[]{R.id.rl_start_time, R.id.rl_end_time}) {
            click(screen, id);
            dialog().findViewById(R.id.tv_submit).performClick();
        }
        click(screen, R.id.header_right);
        settle(1500);
        assertEquals("保存成功", toast());
    }

    // job 95: the 学历 chooser shows every degree and 取消, and a tap on the second degree picks it
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void educationChooserShowsEveryDegree() {
        // The w360dp-h640dp qualifier gives the screen a fixed size, so the chooser's rows get
        // real layout heights for the getHeight() > 0 check.
        Activity screen = open(ShareEEditEducationalActivity.class, new Intent(), 1500);
        click(screen, R.id.rl_xueli);
        View chooser = Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        // The shown texts in order prove that 本科 is the second degree and that 取消 follows the
        // degrees.
        assertEquals("[高中, 本科, 取消]", allTexts(chooser).toString());
        for (TextView row : views(chooser, TextView.class)) {
            assertTrue(row.getText() + " shown", row.isShown() && row.getHeight() > 0);
        }
        tap(chooser, "本科");
        assertEquals("本科", text(screen, R.id.tv_xueli));
    }

    // jobs 96, 97: switching order taking on returns the flag, and resume management then shows 接单中
    @Test
    public void orderTakingSwitchShowsInManagement() {
        // isReception "0" starts the switch off, so one click on ll_jiedan turns it on.
        Activity setting = launch(ShareEOrderSettingActivity.class,
                new Intent().putExtra("isReception", "0"));
        click(setting, R.id.ll_jiedan);
        // The selected mark shows at once, while the result code and the flag are checked only
        // after the settle.
        assertTrue(setting.findViewById(R.id.fl_jiedan).findViewById(R.id.iv_jiedan_selected).isShown());
        settle(1500);
        ShadowActivity shadow = Shadows.shadowOf(setting);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The flag returns as the string "1", the same form as the "0" passed in.
        assertEquals("1", shadow.getResultIntent().getStringExtra("isReception"));
        Activity management = open(ShareEResumeManagementActivity.class, new Intent(), 1500);
        assertEquals("接单中", text(management, R.id.tv_status));
    }
}
