package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditWorkActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEOrderSettingActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareERecruitmentDetailsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEReportActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEResumeManagementActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEmploymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs J (91-97): shared employment, as shopkeeper 13800000001 (real-name verified; part-time jobs J1/J2). */
@RunWith(RobolectricTestRunner.class)
public class EmploymentJobsTest {
    private Application app;

    @Before
    public void setUp() {
        AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        SharingJobsTest.login("13800000001", "123456");
    }

    // job 91: the part-time job list shows both seeded jobs
    @Test
    public void jobListShowsJobs() {
        Activity screen = AppHost.launch(ShareEmploymentActivity.class, new Intent(app, ShareEmploymentActivity.class));
        AppHost.settle(2500);
        List<RecyclerView> lists = new ArrayList<>();
        SharingJobsTest.collect(screen.getWindow().getDecorView(), RecyclerView.class, lists);
        boolean both = false;
        for (RecyclerView rv : lists) {
            both |= rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2;
        }
        assertTrue(both);
    }

    // job 92: a job's detail shows it; its report needs a description, and a described one is sent and closes the screen
    @Test
    public void jobDetailAndReport() {
        ShareERecruitmentDetailsActivity.launch(app, "J1");
        Activity detail = AppHost.launch(ShareERecruitmentDetailsActivity.class, Shadows.shadowOf(app).getNextStartedActivity());
        AppHost.settle(1500);
        assertEquals("仓库理货员", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        detail.findViewById(R.id.tv_report).performClick();
        Activity report = AppHost.follow(detail, 1000);
        report.findViewById(R.id.tv_commit_report).performClick();
        assertEquals("请填写详情描述", SharingJobsTest.toast());
        ((EditText) report.findViewById(R.id.et_report)).setText("工资与描述不符");
        ((EditText) report.findViewById(R.id.et_phone)).setText("13800000001");
        report.findViewById(R.id.tv_commit_report).performClick();
        AppHost.settle(1500);
        assertTrue(report.isFinishing());
    }

    // job 95: a work entry is checked in order: company first
    @Test
    public void workEntryNeedsCompany() {
        Activity screen = AppHost.launch(ShareEEditWorkActivity.class, new Intent(app, ShareEEditWorkActivity.class));
        AppHost.settle(500);
        screen.findViewById(R.id.header_right).performClick();
        assertEquals("请输入公司", SharingJobsTest.toast());
        ((EditText) screen.findViewById(R.id.et_company)).setText("苏州张家港库");
        screen.findViewById(R.id.header_right).performClick();
        assertEquals("请输入职位", SharingJobsTest.toast());
    }

    // jobs 96, 97: switching order taking on returns the flag, and resume management then shows 接单中
    @Test
    public void orderTakingSwitchShowsInManagement() {
        Activity setting = AppHost.launch(ShareEOrderSettingActivity.class,
                new Intent(app, ShareEOrderSettingActivity.class).putExtra("isReception", "0"));
        setting.findViewById(R.id.ll_jiedan).performClick();
        AppHost.settle(1500);
        ShadowActivity shadow = Shadows.shadowOf(setting);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("1", shadow.getResultIntent().getStringExtra("isReception"));
        Activity management = AppHost.launch(ShareEResumeManagementActivity.class, new Intent(app, ShareEResumeManagementActivity.class));
        AppHost.settle(1500);
        assertEquals("接单中", ((TextView) management.findViewById(R.id.tv_status)).getText().toString());
    }
}
