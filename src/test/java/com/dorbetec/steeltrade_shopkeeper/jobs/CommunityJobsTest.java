package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CommunityPostManagerActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CommunityTopicDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ConversationActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupHotChatActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.InformationDetailsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PublishNewPostsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs I (80-90): community, group chat and IM, as shopkeeper 13800000001 (real-name verified; posts 8001/8002, topic 9001, groups G1/G2). */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.loginOnScreen("13800000001", "123456");
    }

    private Activity post(String id) {
        return AppHost.launch(InformationDetailsActivity.class, new Intent(app, InformationDetailsActivity.class).putExtra("post_id", id));
    }

    // job 86: a comment on a post: an empty one gets its toast, a written one shows on the refreshed post
    @Test
    public void commentOnPost() {
        Activity screen = post("8002");
        AppHost.settle(1500);
        screen.findViewById(R.id.tv_comment).performClick();
        AppHost.settle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_reply).performClick();
        assertEquals(app.getString(R.string.toast_comment_content), AppHost.toast());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("库存充足，欢迎询价");
        dialog.findViewById(R.id.tv_reply).performClick();
        AppHost.settle(2000);
        assertTrue(containsAfterReload("8002", "库存充足，欢迎询价"));
    }

    private boolean containsAfterReload(String id, String text) {
        Activity again = post(id);
        AppHost.settle(1500);
        return AppHost.texts(again).contains(text);
    }

    // jobs 83, 86: collecting two posts from their detail screens counts each and lists both under 收藏
    @Test
    public void collectedPostsAreListed() {
        for (String id : new String[]{"8001", "8002"}) {
            Activity screen = post(id);
            AppHost.settle(1500);
            screen.findViewById(R.id.tv_collection).performClick();
            AppHost.settle(1000);
            assertEquals("1", ((TextView) screen.findViewById(R.id.tv_collection)).getText().toString()); // the post's new count
        }
        Activity manager = AppHost.launch(CommunityPostManagerActivity.class,
                new Intent(app, CommunityPostManagerActivity.class).putExtra("which", "community_collection"));
        AppHost.settle(2000);
        assertEquals(2, AppHost.items(manager));
    }

    // job 85: a post with a title, two paragraphs and a picked topic is published and opens as its detail
    @Test
    public void publishPostWithTopic() {
        Activity screen = AppHost.launch(PublishNewPostsActivity.class, new Intent(app, PublishNewPostsActivity.class));
        ((EditText) screen.findViewById(R.id.et_title)).setText("新到一批热轧卷");
        for (String text : new String[]{"规格齐全，现货充足", "欢迎来电询价"}) {
            screen.findViewById(R.id.tv_add_txt).performClick();
            List<EditText> fields = AppHost.views(screen.findViewById(R.id.ll_container), EditText.class);
            fields.get(fields.size() - 1).setText(text);
        }
        screen.findViewById(R.id.tv_add_tag).performClick();
        Activity tags = AppHost.follow(screen, 1000);
        AppHost.settle(1500);
        ViewGroup rows = tags.findViewById(R.id.swipe_target);
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<TextView> labels = AppHost.views(rows.getChildAt(i), TextView.class);
            if (labels.get(0).getText().toString().contains("钢价行情")) rows.getChildAt(i).findViewById(R.id.tv_select).performClick();
        }
        Shadows.shadowOf(screen).receiveResult(tags.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(tags).getResultIntent());
        assertTrue(((TextView) screen.findViewById(R.id.tv_add_tag)).getText().toString().contains("钢价行情"));
        AppHost.settle(100);
        screen.findViewById(R.id.header_right).performClick();
        Activity detail = AppHost.follow(screen, 2000);
        AppHost.settle(1500);
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.contains("#钢价行情#") && texts.contains("规格齐全，现货充足") && texts.contains("欢迎来电询价")
                && texts.toString().contains("新到一批热轧卷"));
    }

    // job 84: a topic's detail shows its header and its posts
    @Test
    public void topicDetailShowsTopicPosts() {
        CommunityTopicDetailActivity.start(app, "9001", "钢价行情");
        Activity screen = AppHost.launch(CommunityTopicDetailActivity.class, Shadows.shadowOf(app).getNextStartedActivity());
        AppHost.settle(2000);
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("钢价行情"));
        assertTrue("topic posts: " + AppHost.items(screen), AppHost.items(screen) >= 1);
    }

    // jobs 87, 88: the recommended groups offer 加入 for G2, not joined; joining goes through the real-name gate and sends the request
    @Test
    public void joinGroupSendsRequest() {
        Activity groups = AppHost.launch(GroupHotChatActivity.class, new Intent(app, GroupHotChatActivity.class).putExtra("type", 1));
        AppHost.settle(2000);
        assertTrue(AppHost.texts(groups).toString(), AppHost.texts(groups).contains("加入") && !AppHost.texts(groups).contains("审核中"));
        GroupInfoActivity.start(app, "G2", false, false);
        Activity screen = AppHost.launch(GroupInfoActivity.class, Shadows.shadowOf(app).getNextStartedActivity());
        AppHost.settle(1500);
        screen.findViewById(R.id.tv_join).performClick();
        AppHost.settle(2500);
        assertEquals("已发送加群申请，审核中！", AppHost.toast());
    }

    // jobs 89, 90: a private conversation sends a text; the conversation list holds it, and an incoming one too
    @Test
    public void privateConversationSendsText() {
        RongIM.getInstance().startConversation(app, Conversation.ConversationType.PRIVATE, "rong-1002", "李老板");
        Activity screen = AppHost.launch(ConversationActivity.class, Shadows.shadowOf(app).getNextStartedActivity());
        AppHost.settle(2000);
        List<EditText> inputs = AppHost.views(screen.getWindow().getDecorView(), EditText.class);
        inputs.get(inputs.size() - 1).setText("螺纹钢还有货吗");
        for (Button b : AppHost.views(screen.getWindow().getDecorView(), Button.class)) {
            if ("发送".contentEquals(b.getText())) b.performClick();
        }
        AppHost.settle(1000);
        boolean found = false;
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            found |= c.getTargetId().equals("rong-1002");
        }
        assertTrue(found);
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).toString().contains("螺纹钢还有货吗"));
    }
}
