package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CommunityPostManagerActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ConversationActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupHotChatActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.InformationDetailsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PublishNewPostsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CommunityFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CommunityRecommendFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.MsgFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery.GalleryPopFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.RongLoginUtil;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        fresh();
        loginOnScreen("13800000001", "123456");
    }

    /** The main screen with the community shown by its 社区 entry. */
    private CommunityFragment community(MainActivity main) {
        assertTrue(text(main, R.id.tv_unread_msg).startsWith("社区"));
        click(main, R.id.tv_unread_msg);
        settle(1500);
        return fragment(main.getSupportFragmentManager(), CommunityFragment.class);
    }

    private Activity post(String id) {
        return launch(InformationDetailsActivity.class, new Intent().putExtra("post_id", id));
    }

    // job 86: a comment on a post: an empty one gets its toast, a written one shows on the refreshed post
    @Test
    public void commentOnPost() {
        Activity screen = post("8002");
        settle(1500);
        click(screen, R.id.tv_comment);
        settle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_reply).performClick();
        assertEquals(app.getString(R.string.toast_comment_content), toast());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("库存充足，欢迎询价");
        tap(dialog.getWindow().getDecorView(), "回复");
        settle(2000);
        assertTrue(containsAfterReload("8002", "库存充足，欢迎询价"));
    }

    private boolean containsAfterReload(String id, String text) {
        Activity again = post(id);
        settle(1500);
        return texts(again).contains(text);
    }

    // jobs 83, 86: collecting two posts from their detail screens counts each and lists both under 收藏
    @Test
    public void collectedPostsAreListed() {
        for (String id : new String[]{"8001", "8002"}) {
            Activity screen = post(id);
            settle(1500);
            click(screen, R.id.tv_collection);
            settle(1000);
            assertEquals("1", text(screen, R.id.tv_collection)); // the post's new count
        }
        Activity manager = launch(CommunityPostManagerActivity.class,
                new Intent().putExtra("which", "community_collection"));
        settle(2000);
        assertEquals(2, items(manager));
    }

    // jobs 80, 85: from the main screen's community, a post with a title, two paragraphs and a picked topic is published and opens as its detail
    @Test
    public void publishPostWithTopic() {
        MainActivity main = launch(MainActivity.class, new Intent());
        click(community(main).getView().findViewById(R.id.iv_back_top));
        Activity screen = follow(main, 2000);
        type(screen, R.id.et_title, "新到一批热轧卷");
        for (String text : new String[]{"规格齐全，现货充足", "欢迎来电询价"}) {
            screen.findViewById(R.id.tv_add_txt).performClick();
            List<EditText> fields = views(screen.findViewById(R.id.ll_container), EditText.class);
            fields.get(fields.size() - 1).setText(text);
        }
        click(screen, R.id.tv_add_tag);
        Activity tags = follow(screen, 1000);
        settle(1500);
        ViewGroup rows = tags.findViewById(R.id.swipe_target);
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<TextView> labels = views(rows.getChildAt(i), TextView.class);
            if (labels.get(0).getText().toString().contains("钢价行情")) rows.getChildAt(i).findViewById(R.id.tv_select).performClick();
        }
        Shadows.shadowOf(screen).receiveResult(tags.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(tags).getResultIntent());
        settle(100);
        click(screen, R.id.header_right);
        Activity detail = follow(screen, 2000);
        settle(1500);
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.contains("#钢价行情#") && texts.contains("规格齐全，现货充足") && texts.contains("欢迎来电询价")
                && texts.contains("新到一批热轧卷")); // the title alone: no 精选 mark
    }

    // job 85: a picture tapped while it still uploads moves the body after it, and the post goes out with the picture's URL
    @Test
    public void pictureTappedWhileUploading() throws Exception {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PublishNewPostsActivity screen = launch(PublishNewPostsActivity.class, new Intent());
        type(screen, R.id.et_title, "现货到港");
        click(screen, R.id.tv_add_pic);
        click(Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_select_photo));
        settle(500);
        File photo = new File(app.getCacheDir(), "post.jpg");
        Files.write(photo.toPath(), "\u00ff\u00d8 photo".getBytes(StandardCharsets.ISO_8859_1));
        fragment(screen.getSupportFragmentManager(), GalleryPopFragment.class).onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the picture is added and its upload starts
        screen.findViewById(R.id.iv_pic).performClick();
        settle(3000);
        click(screen, R.id.header_right);
        JsonArray content = api("manager/note/info", "{\"id\":\"" + next(screen, 2000).getStringExtra("post_id") + "\"}").getAsJsonObject().getAsJsonArray("content");
        assertEquals(1, content.size());
        assertTrue(content.toString(), content.get(0).getAsJsonObject().get("img").getAsString().startsWith("http"));
    }

    // jobs 81, 84: 动态 lists the posts of me and the shops I follow; a hot topic of the feed's header opens its detail with its posts
    @Test
    public void topicDetailShowsTopicPosts() {
        MainActivity main = launch(MainActivity.class, new Intent());
        CommunityFragment community = community(main);
        CommunityRecommendFragment feed = fragment(community.getChildFragmentManager(), CommunityRecommendFragment.class);
        View header = item(feed.getView(), R.id.swipe_target, 0);
        TextView topic = header.findViewById(R.id.tv_topic0);
        assertEquals("#钢价行情#", topic.getText().toString());
        assertFalse(header.findViewById(R.id.tv_topic2).isShown()); // two hot topics: the slots past them hide
        click(community.getView().findViewById(R.id.ll_active));
        settle(1500);
        assertEquals(1, rows(community.getChildFragmentManager().getFragments().get(1).getView(), R.id.swipe_target).size()); // my own post only
        click(topic);
        Activity screen = follow(main, 1000);
        settle(2000);
        assertTrue(texts(screen).toString(), texts(screen).contains("钢价行情"));
        assertTrue("topic posts: " + items(screen), items(screen) >= 1);
    }

    // jobs 87, 88: the recommended groups offer 加入 for G2, not joined; joining goes through the real-name gate and sends the request
    @Test
    public void joinGroupSendsRequest() {
        Activity groups = open(GroupHotChatActivity.class, new Intent().putExtra("type", 1), 2000);
        assertTrue(texts(groups).toString(), texts(groups).contains("加入") && !texts(groups).contains("审核中"));
        GroupInfoActivity.start(app, "G2", false, false);
        Activity screen = open(GroupInfoActivity.class, Shadows.shadowOf(app).getNextStartedActivity(), 1500);
        click(screen, R.id.tv_join);
        settle(2500);
        assertEquals("已发送加群申请，审核中！", toast());
    }

    // job 88: a joined group opened without the joined flag offers 退出群聊, and its button asks to quit
    @Test
    public void joinedGroupQuitsWithoutFlag() {
        GroupInfoActivity.start(app, "G1", false, false);
        Activity screen = open(GroupInfoActivity.class, Shadows.shadowOf(app).getNextStartedActivity(), 1500);
        click(screen, R.id.tv_join);
        assertTrue(allTexts(dialog()).contains("确认退出"));
    }

    // jobs 89, 90: a pinned group's conversation row is titled with the group's name once a message brings in its info; opened,
    // its seller, shopkeeper and buyer are labelled 卖家, 掌柜, 买家 and named as fetched; a buyer's private chat offers 商品
    @Test
    public void groupConversationShowsGroupName() {
        RongIM.getInstance().sendMessage(Message.obtain("G1", Conversation.ConversationType.GROUP, TextMessage.obtain("今天有货吗")), null, null, null);
        GroupInfoActivity.start(app, "G1", true, false);
        Activity info = launch(GroupInfoActivity.class, Shadows.shadowOf(app).getNextStartedActivity());
        assertTrue(texts(info).toString().contains("置顶, 消息免打扰"));
        click(info, R.id.sb_top);
        MainActivity main = launch(MainActivity.class, new Intent());
        for (String sender : new String[]{"rong-5002", "rong-1002", "rong-B1"}) { // a seller, a shopkeeper, O7001's buyer
            RongLoginUtil.connectRong(sender);
            RongIM.getInstance().sendMessage(Message.obtain("G1", Conversation.ConversationType.GROUP, TextMessage.obtain("有")), null, null, null);
        }
        RongLoginUtil.connectRong("rong-1001");
        settle(1500);
        click(main, R.id.tabLayout2);
        settle(500);
        View list = fragment(main.getSupportFragmentManager(), MsgFragment.class).getView().findViewById(R.id.fl_conversation);
        assertTrue(allTexts(list).toString(), allTexts(list).get(0).startsWith("上海螺纹钢交流群\n"));
        views(list, ListView.class).get(0).performItemClick(null, 0, 0);
        Activity chat = open(ConversationActivity.class, next(main, 0), 2000);
        assertEquals("卖家", RongIM.getInstance().getUserInfo("rong-5002").getExtra());
        assertEquals("掌柜", RongIM.getInstance().getUserInfo("rong-1002").getExtra());
        assertEquals("买家", RongIM.getInstance().getUserInfo("rong-B1").getExtra());
        assertTrue(texts(chat).toString(), texts(chat).containsAll(Arrays.asList("沙钢现货超市: 有", "苏州恒达建材: 有"))); // fetched after the first draw
        RongIM.getInstance().startConversation(chat, Conversation.ConversationType.PRIVATE, "rong-B1", null);
        assertTrue(texts(open(ConversationActivity.class, next(chat, 0), 2000)).contains("商品")); // a buyer's chat
    }

    // jobs 16, 89, 90: a message received raises the tab badge and the row's unread mark; read and answered, both clear
    @Test
    public void incomingMessageIsUnreadUntilRead() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = controller.get();
        click(main, R.id.tabLayout2);
        settle(1500);
        int badge = badge(main);
        RongLoginUtil.connectRong("rong-1002");
        RongIM.getInstance().sendMessage(Message.obtain("rong-1001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("螺纹钢还有货吗")), null, null, null);
        RongLoginUtil.connectRong("rong-1001");
        settle(1000);
        assertEquals(badge + 1, badge(main));
        ListView list = views(fragment(main.getSupportFragmentManager(), MsgFragment.class).getView(), ListView.class).get(0);
        assertTrue(row(list), row(list).contains("螺纹钢还有货吗") && row(list).endsWith("(1)"));

        list.performItemClick(null, position(list), 0);
        Activity screen = open(ConversationActivity.class, next(main, 0), 2000);
        List<EditText> inputs = views(root(screen), EditText.class);
        inputs.get(inputs.size() - 1).setText("有货");
        for (Button b : views(root(screen), Button.class)) {
            if ("发送".contentEquals(b.getText())) b.performClick();
        }
        settle(500);
        String texts = texts(screen).toString();
        assertTrue(texts, texts.contains("螺纹钢还有货吗") && texts.contains("有货"));
        controller.pause().resume();
        settle(1500);
        assertEquals(badge, badge(main));
        assertTrue(row(list), row(list).endsWith("有货"));
    }

    // jobs 89, 90: a buyer's message held while I was logged out shows, after login, under the buyer's name in 消息 and in the chat
    @Test
    public void heldBuyerMessageShowsBuyerName() {
        LoginUtil.loginOut(app);
        RongLoginUtil.connectRong("rong-B2"); // O7002's buyer writes while I am logged out
        RongIM.getInstance().sendMessage(Message.obtain("rong-1001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("几时发货")), null, null, null);
        loginOnScreen("13800000001", "123456"); // delivered at login's connect, before the main screen
        MainActivity main = open(MainActivity.class, new Intent(), 1500);
        click(main, R.id.tabLayout2);
        settle(500);
        ListView list = views(fragment(main.getSupportFragmentManager(), MsgFragment.class).getView(), ListView.class).get(0);
        int at = position(list, "rong-B2");
        assertTrue(row(list, at), row(list, at).startsWith("南京振华钢构\n几时发货"));
        list.performItemClick(null, at, 0);
        List<String> chat = texts(open(ConversationActivity.class, next(main, 0), 2000));
        assertTrue(chat.toString(), chat.containsAll(Arrays.asList("南京振华钢构", "南京振华钢构: 几时发货")));
    }

    /** The main screen's badge as a number. */
    private static int badge(MainActivity main) {
        TextView tip = main.findViewById(R.id.unread_number_contact_tip);
        return tip.getVisibility() == View.VISIBLE ? Integer.parseInt(tip.getText().toString()) : 0;
    }

    /** The position of the conversation with rong-1002 in the list. */
    private static int position(ListView list) {
        return position(list, "rong-1002");
    }

    private static int position(ListView list, String target) {
        for (int i = 0; ; i++) {
            if (((Conversation) list.getAdapter().getItem(i)).getTargetId().equals(target)) return i;
        }
    }

    /** The text of that conversation's row. */
    private static String row(ListView list) {
        return row(list, position(list));
    }

    private static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }
}
