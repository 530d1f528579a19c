package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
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
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs J (91-97): shared employment, as shopkeeper 13800000001 (real-name verified; part-time jobs 7001/7002). */
@RunWith(RobolectricTestRunner.class)
public class EmploymentJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.fresh();
        AppHost.loginOnScreen("13800000001", "123456");
    }

    // job 91: the part-time job list shows both seeded jobs, newest first (an enterprise's marked 企业直招); 工资最高 reorders them
    @Test
    public void jobListShowsJobs() {
        Activity screen = AppHost.open(ShareEmploymentActivity.class, new Intent(), 2500);
        View root = AppHost.root(screen);
        assertEquals("钢材配送司机", ((ShareEFilterPo) AppHost.rows(root, R.id.recycler_view).get(0)).jobTitle);
        assertEquals("企业直招", ((TextView) AppHost.item(root, R.id.recycler_view, 1).findViewById(R.id.tv_zhizhao)).getText().toString());
        AppHost.click(screen, R.id.ll_new_high);
        AppHost.settle(1500);
        assertEquals("仓库理货员", ((ShareEFilterPo) AppHost.rows(root, R.id.recycler_view).get(0)).jobTitle);
    }

    // jobs 92, 89: a job's detail shows it and chats with its seller; its report needs a description, and a described one is sent and closes the screen
    @Test
    public void jobDetailAndReport() {
        ShareERecruitmentDetailsActivity.launch(app, "7001");
        Activity detail = AppHost.open(ShareERecruitmentDetailsActivity.class, Shadows.shadowOf(app).getNextStartedActivity(), 1500);
        assertEquals("仓库理货员", AppHost.text(detail, R.id.tv_title));
        AppHost.click(detail, R.id.tv_chat); // the seller's chat is the one its products open
        assertEquals(AppHost.api("manager/sellerProduct/info", "{\"id\":\"4001\"}").getAsJsonObject().get("sellerUserId").getAsString(),
                AppHost.next(detail, 0).getData().getQueryParameter("targetId"));
        detail.findViewById(R.id.tv_report).performClick();
        Activity report = AppHost.follow(detail, 1000);
        report.findViewById(R.id.tv_commit_report).performClick();
        assertEquals("请填写详情描述", AppHost.toast());
        AppHost.type(report, R.id.et_report, "工资与描述不符");
        AppHost.type(report, R.id.et_phone, "13800000001");
        AppHost.settle(100);
        report.findViewById(R.id.tv_commit_report).performClick();
        AppHost.settle(1500);
        assertTrue(report.isFinishing());
    }

    // jobs 93, 94: personal info needs an age; once saved with gender and area, the take-order resume shows it and allows taking orders
    @Test
    public void personalInfoCompletesResume() {
        Activity take = AppHost.open(TakeOrderActivity.class, new Intent(), 1500);
        assertTrue(!take.findViewById(R.id.tv_jiedan).isEnabled());
        take.findViewById(R.id.tv_edit).performClick();
        Activity info = AppHost.follow(take, 1000);
        AppHost.settle(1000);
        info.findViewById(R.id.header_right).performClick();
        assertEquals("请设置年龄", AppHost.toast());
        AppHost.type(info, R.id.et_age, "35");
        AppHost.settle(100);
        info.findViewById(R.id.rlt_gender).performClick();
        AppHost.click(Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_woman));
        info.findViewById(R.id.rlt_city).performClick();
        Shadows.shadowOf(info).receiveResult(AppHost.next(info, 0), Activity.RESULT_OK,
                new Intent().putExtra("province", "江苏").putExtra("city", "苏州市"));
        AppHost.settle(100);
        info.findViewById(R.id.header_right).performClick();
        AppHost.settle(1500);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(info).getResultCode());
        Shadows.shadowOf(take).receiveResult(info.getIntent(), Activity.RESULT_OK, null);
        AppHost.settle(1500);
        assertEquals("35", AppHost.text(take, R.id.tv_age));
        assertEquals("女", AppHost.text(take, R.id.tv_gender));
        assertEquals("江苏苏州市", AppHost.text(take, R.id.tv_area));
        assertTrue(take.findViewById(R.id.tv_jiedan).isEnabled());
    }

    // job 94: the job expectation is saved with 短期兼职 picked, and the take-order resume shows it
    @Test
    public void expectationSavedShowsOnResume() {
        Activity screen = AppHost.open(ShareEEditExpectationActivity.class, new Intent(), 1500);
        AppHost.tap(AppHost.root(screen), "短期兼职");
        screen.findViewById(R.id.header_right).performClick();
        AppHost.settle(1500);
        assertTrue(screen.isFinishing());
        Activity take = AppHost.open(TakeOrderActivity.class, new Intent(), 1500);
        assertEquals("短期兼职", AppHost.text(take, R.id.tv_part_type));
    }

    // job 95: a work entry is checked in order (company first), then saved
    @Test
    public void workEntryNeedsCompany() {
        Activity screen = AppHost.open(ShareEEditWorkActivity.class, new Intent(), 500);
        screen.findViewById(R.id.header_right).performClick();
        assertEquals("请输入公司", AppHost.toast());
        AppHost.type(screen, R.id.et_company, "苏州张家港库");
        AppHost.settle(100);
        screen.findViewById(R.id.header_right).performClick();
        assertEquals("请输入职位", AppHost.toast());
        AppHost.type(screen, R.id.et_name, "仓管");
        for (int id : new int[]{R.id.rl_start_time, R.id.rl_end_time}) {
            AppHost.click(screen, id);
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        }
        screen.findViewById(R.id.header_right).performClick();
        AppHost.settle(1500);
        assertEquals("保存成功", AppHost.toast());
    }

    // jobs 96, 97: switching order taking on returns the flag, and resume management then shows 接单中
    @Test
    public void orderTakingSwitchShowsInManagement() {
        Activity setting = AppHost.launch(ShareEOrderSettingActivity.class,
                new Intent().putExtra("isReception", "0"));
        setting.findViewById(R.id.ll_jiedan).performClick();
        AppHost.settle(1500);
        ShadowActivity shadow = Shadows.shadowOf(setting);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("1", shadow.getResultIntent().getStringExtra("isReception"));
        Activity management = AppHost.open(ShareEResumeManagementActivity.class, new Intent(), 1500);
        assertEquals("接单中", AppHost.text(management, R.id.tv_status));
    }
}
