/*
 * Shows one community post in detail and lets the user like, collect, share, comment on it and
 * reply inside its discussion floors. The presenter is asked for the post on start and on
 * pull-to-refresh, and hands it back through showPostInfo. That method stores postInfo and refills
 * the two lists that back the content and discussion adapters. Each button click goes to the
 * presenter, and the outcome comes back through one of the show or done callbacks, which update
 * the views locally without reloading. Replies are asynchronous, so the tapped positions and the
 * reply mode are copied into fields when a reply is sent and read again when it is acknowledged.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerInformationDetailsComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.PostContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentPostBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PostInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InformationDetailsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.PostInfoAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ReplyAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.CenterAlignImageSpan;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.MyLinearLayoutManager;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ShareUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class InformationDetailsActivity extends BaseNormalActivity<InformationDetailsPresenter> implements PostContract.View2, OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_topic)
    TextView mTvTopic;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.tv_information_title)
    TextView mTvInformationTitle;
    @BindView(R.id.recycler_view_post)
    RecyclerView mRecyclerViewPost;
    @BindView(R.id.recycler_view_comment)
    RecyclerView mRecyclerViewComment;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_zan)
    TextView mTvZan;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.swipe_target)
    NestedScrollView mSwipeTarget;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.rlt_bottom)
    RelativeLayout mRltBottom;
    @BindView(R.id.rlt_content)
    RelativeLayout mRltContent;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.ivSuccess)
    ImageView mIvSuccess;
    @BindView(R.id.tvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;

    /**
     * Builds the Dagger component from the app component with this activity as the view, and
     * injects the presenter into mPresenter before the base class uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInformationDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Shows contentList; showPostInfo refills that same list in place, so the adapter keeps its
     * reference.
     */
    private PostInfoAdapter postAdapter;
    private ShareUtil shareUtil;
    /**
     * Backs replyAdapter. showPostInfo fills it from postInfo.discussList in the same order, so
     * its indices match the server list until showCommentPosted appends a new floor.
     */
    private List<PostInfoBean.DiscussListBean> discussList;
    private ReplyAdapter replyAdapter;
    /**
     * Kept in fields because the reply is sent asynchronously. They are copied when the reply is
     * sent, and onReplyCommentDone uses the copies to find which floor, and which reply in it, to
     * attach the new reply to.
     */
    private int discussPosition;
    /**
     * Index of the tapped reply inside the floor's replyList; only the reply listener sets it, so
     * it is meaningful only for mode 2.
     */
    private int replyPosition;
    private int sentDiscussPosition;
    private int sentReplyPosition;
    /**
     * onReplyCommentDone reads this to choose the addressee: the tapped reply's author when it is
     * 2, otherwise the floor's author.
     */
    private int sentReplyMode;
    /**
     * Most recently loaded post; null until the first showPostInfo, and every handler that reads
     * it depends on that load having arrived.
     */
    private PostInfoBean postInfo;
    /**
     * 0为未点赞 1为已点赞
     */
    private int likeState;
    /**
     * 0为未收藏 1为已收藏
     */
    private int collectState;
    /**
     * Trimmed text of the last reply sent; onReplyCommentDone reuses it as the text of the locally
     * added reply, and each send overwrites it.
     */
    private String replyContent;
    /**
     * Read from the "post_id" intent extra in initData and passed to every presenter request,
     * including reloads.
     */
    private String postId;
    /**
     * 1 comments on the post, 2 replies to a reply inside a floor, 3 replies to a floor. A copy is
     * taken when the reply is sent because onReplyCommentDone reads it to build the local
     * reply.
     */
    private int replyMode;
    private List<PostInfoBean.ContentBean> contentList;

    @Override
    public View getStatusTargetView() {
        // The content layout is handed back to the base activity as the view it targets.
        return mRltContent;
    }

    @OnClick({R.id.tv_zan, R.id.tv_share, R.id.tv_collection, R.id.tv_topic, R.id.tv_comment})
    public void onViewClicked(View view) {
        // Like, collect and share all wait for the presenter's answer before changing any view.
        // Each presenter call is skipped when no presenter was injected.
        switch (view.getId()) {
            //帖子点赞
            case R.id.tv_zan:
                if (mPresenter != null)
                    mPresenter.likePost(postId);
                break;
            //分享
            case R.id.tv_share:
                if (mPresenter != null)
                    mPresenter.sharePost2(postId);
                break;
            //点击文章收藏
            case R.id.tv_collection:
                if (mPresenter != null)
                    mPresenter.collectPost(postId);
                break;
            //点击话题
            case R.id.tv_topic:
                // Only the first topic is opened, and only once postInfo has been loaded.
                if (!Tools.isEmptyList(postInfo.topicList))
                    CommunityTopicDetailActivity.start(this, postInfo.topicList.get(0).id, postInfo.topicList.get(0).themeName);
                break;
            case R.id.tv_comment:
                // Commenting does not open the input directly: the certification status is
                // requested first, and showCertificationStatus opens the dialog only for a
                // certified user.
                if (mPresenter != null)
                    mPresenter.loadCertificationStatus();
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //获取文章id
        postId = getIntent().getStringExtra("post_id");
        showEmpty2();
        if (mPresenter != null)
            mPresenter.loadPostInfo(postId);
        //帖子内容
        contentList = new ArrayList<>();
        postAdapter = new PostInfoAdapter(R.layout.item_post_info, contentList);
        LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewPost.setLayoutManager(linearLayoutManager);
        mRecyclerViewPost.setAdapter(postAdapter);
        //评论
        discussList = new ArrayList<>();
        replyAdapter = new ReplyAdapter(R.layout.item_reply, discussList);
        LinearLayoutManager linearLayoutManager2 = new MyLinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewComment.setLayoutManager(linearLayoutManager2);
        mRecyclerViewComment.setAdapter(replyAdapter);
        //回复评论
        replyAdapter.setListener((discussPosition, replyPosition) -> {
            this.discussPosition = discussPosition;
            this.replyPosition = replyPosition;
            //是发帖人或者是该条评论的评论人才能回复，且不能回复自己
            if ((LoginUtil.getUserId().equals(String.valueOf(postInfo.managerUserId)) ||
                    LoginUtil.getUserId().equals(String.valueOf(discussList.get(this.discussPosition).disUserId))) &&
                    !LoginUtil.getUserId().equals(String.valueOf(discussList.get(this.discussPosition).replyList.get(this.replyPosition).replyUserId))) {
                //回复楼中的回复
                replyMode = 2;
                showReplyDialog(replyMode);
            }
        });
        //回复跟帖
        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_comment_content:
                    discussPosition = position;
                    replyMode = 3;
                    //是发帖人才能回复
                    if (LoginUtil.getUserId().equals(String.valueOf(postInfo.managerUserId))) {
                        //发表的帖子不允许自己给自己评论
                        if (!LoginUtil.getUserId().equals(String.valueOf(discussList.get(position).disUserId)))
                            showReplyDialog(replyMode);
                    }
                    break;
            }
        });
        // Pull-to-refresh calls onRefresh, which reloads the post; showPostInfo then stops the
        // spinner.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share API so it receives the callback from the share
        // dialog opened in showShareResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        // The flag is not used by loadData; a refresh simply requests the same postId again.
        loadData(true);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        if (mPresenter != null)
            mPresenter.loadPostInfo(postId);
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private void showReplyDialog(int replyMode) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_input, null));
        EditText etContent = dialog.findViewById(R.id.et_content);
        TextView tvReply = dialog.findViewById(R.id.tv_reply);
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        //点击输入框以外的区域关闭弹窗
        dialog.findViewById(R.id.scrollView).setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                dialog.dismiss();
            }
            return true;
        });
        //1为评论帖子 2为回复楼中的回复 其他为回复跟帖
        tvReply.setOnClickListener(view -> {
            if (mPresenter != null) {
                replyContent = etContent.getText().toString().trim();
                sentDiscussPosition = discussPosition;
                sentReplyPosition = replyPosition;
                sentReplyMode = replyMode;
                // Modes 2 and 3 send the floor number and the addressee's id and name. Mode 2
                // addresses the tapped reply's author, and any other mode addresses the floor's
                // author. The indices are taken from postInfo.discussList, which is in the same
                // order as discussList.
                if (replyMode == 1)
                    mPresenter.postComment(postId, replyContent);
                else if (replyMode == 2)
                    mPresenter.replyToComment(postId, String.valueOf(postInfo.discussList.get(discussPosition).floor), String.valueOf(postInfo.discussList.get(discussPosition).replyList.get(replyPosition).replyUserId), replyContent, postInfo.discussList.get(discussPosition).replyList.get(replyPosition).replyUsername);
                else
                    mPresenter.replyToComment(postId, String.valueOf(postInfo.discussList.get(discussPosition).floor), String.valueOf(postInfo.discussList.get(discussPosition).disUserId), replyContent, postInfo.discussList.get(discussPosition).disUsername);
            }
            // The dialog closes on send even when there is no presenter and nothing was sent.
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information_details;
    }

    @Override
    public void showLoading() {
        // The cancel callback is empty, so dismissing the wait dialog leaves the request running.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {
        });
    }

    @Override
    public void hideLoading() {
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.post_details);
    }

    @Override
    public void showPostInfo(PostInfoBean postInfo) {
        // Closes the wait dialog and ends a running pull-to-refresh, so both loading paths finish
        // here.
        hideLoading();
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing())
            mSwipeToLoadLayout.setRefreshing(false);
        this.postInfo = postInfo;
        //置顶或精选展示
        if (postInfo.indexTop == 1 && postInfo.boutique == 1) {//置顶&&精选
            // Placeholder text follows the title, and image spans then cover the "xx" pairs.
            // Example: title "Steel" (5 chars) gives "Steel xx xx". The first span covers 6 to 8
            // and the second 9 to 11, leaving the spaces as gaps.
            SpannableString spannable = new SpannableString(postInfo.title + " xx xx");
            Drawable drawable = getResources().getDrawable(R.mipmap.shequ_zhiding_lan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // 用占位符 替换 需要图片的位置
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
            spannable.setSpan(span, postInfo.title.length() + 1, postInfo.title.length() + 3,
                    1);
            Drawable drawable2 = getResources().getDrawable(R.mipmap.shequ_jingxuan_hong);
            drawable2.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // 用占位符 替换 需要图片的位置
            CenterAlignImageSpan span2 = new CenterAlignImageSpan(drawable2);
            spannable.setSpan(span2, postInfo.title.length() + 4, postInfo.title.length() + 6,
                    1);
            mTvInformationTitle.setText(spannable);
        } else if (postInfo.indexTop == 1 && postInfo.boutique == 0) {//置顶
            SpannableString spannable = new SpannableString(postInfo.title + " xx");
            Drawable drawable = getResources().getDrawable(R.mipmap.shequ_zhiding_lan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // 用占位符 替换 需要图片的位置
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
            spannable.setSpan(span, postInfo.title.length() + 1, postInfo.title.length() + 3,
                    1);
            mTvInformationTitle.setText(spannable);
        } else if (postInfo.indexTop == 0 && postInfo.boutique == 1) {//精选
            SpannableString spannable = new SpannableString(postInfo.title + " xx");
            Drawable drawable2 = getResources().getDrawable(R.mipmap.shequ_jingxuan_hong);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            // 用占位符 替换 需要图片的位置
            CenterAlignImageSpan span2 = new CenterAlignImageSpan(drawable2);
            spannable.setSpan(span2, postInfo.title.length() + 1, postInfo.title.length() + 3,
                    1);
            mTvInformationTitle.setText(spannable);
        } else {
            mTvInformationTitle.setText(postInfo.title);
        }
        GlideUtils.getInstance().displayCircleImage(this, mIvHeader, postInfo.headImg, R.mipmap.default_header);
        mTvName.setText(postInfo.nickName);
        mTvTime.setText(Tools.millis2Date(postInfo.pubDate));
        //话题
        if (!Tools.isEmptyList(postInfo.topicList))
            mTvTopic.setText(Tools.showTopicTag(postInfo.topicList.get(0).themeName));
        // The lists are cleared and refilled in place, not replaced, because the adapters hold
        // these exact list objects; each adapter is notified after its list changes.
        contentList.clear();
        discussList.clear();
        contentList.addAll(postInfo.content);
        postAdapter.notifyDataSetChanged();
        discussList.addAll(postInfo.discussList);
        replyAdapter.notifyDataSetChanged();
        //点赞
        likeState = postInfo.likeStatus;
        if (likeState == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.shequ_dianzan_hui);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvZan.setCompoundDrawables(null, null, null, drawable);
            mTvZan.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.shequ_dianzan_yidianji);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvZan.setCompoundDrawables(null, null, null, drawable);
            mTvZan.setTextColor(Color.parseColor("#FA6F5E"));
        }
        mTvZan.setText(String.valueOf(postInfo.likeCount));
        //收藏
        collectState = postInfo.keepStatus;
        if (collectState == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.shequ_shoucang_weidianji);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvCollection.setCompoundDrawables(null, null, null, drawable);
            mTvCollection.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.shequ_shoucang_yidianji);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvCollection.setCompoundDrawables(null, null, null, drawable);
            mTvCollection.setTextColor(Color.parseColor("#FA6F5E"));
        }
        mTvCollection.setText(String.valueOf(postInfo.keepCount));
        //分享
        mTvShare.setText(String.valueOf(postInfo.shareCount));
    }

    @Override
    public void showCommentPosted(CommentPostBean commentPostBean) {
        // Builds the new floor locally from the response, field by field, and appends it at the
        // end of the list, which avoids reloading the post.
        PostInfoBean.DiscussListBean discuss = new PostInfoBean.DiscussListBean();
        discuss.disContent = commentPostBean.disContent;
        discuss.disDate = commentPostBean.disDate;
        discuss.disHeadImg = commentPostBean.disHeadImg;
        discuss.disStatus = commentPostBean.disStatus;
        discuss.disUserId = commentPostBean.disUserId;
        discuss.disUsername = commentPostBean.disUsername;
        discuss.first = commentPostBean.first;
        discuss.floor = commentPostBean.floor;
        discuss.readStatus = commentPostBean.readStatus;
        discuss.replyFloor = commentPostBean.replyFloor;
        discussList.add(discuss);
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReplyCommentDone() {
        // Adds the acknowledged reply locally, using the send-time copies so that later taps
        // cannot redirect it.
        PostInfoBean.DiscussListBean.ReplyListBean replyList = new PostInfoBean.DiscussListBean.ReplyListBean();
        replyList.replyContent = replyContent;
        if (sentReplyMode == 2) {
            replyList.replyToUserId = postInfo.discussList.get(sentDiscussPosition).replyList.get(sentReplyPosition).replyUserId;
            replyList.replyToUsername = postInfo.discussList.get(sentDiscussPosition).replyList.get(sentReplyPosition).replyUsername;
        } else {
            replyList.replyToUserId = postInfo.discussList.get(sentDiscussPosition).disUserId;
            replyList.replyToUsername = postInfo.discussList.get(sentDiscussPosition).disUsername;
        }
        // Throws NumberFormatException unless the logged-in user id string is numeric.
        replyList.replyUserId = Integer.parseInt(LoginUtil.getUserId());
        // Uses the stored "nickname" value when it is non-empty, and otherwise the stored "mobile"
        // value, as the reply author's name.
        replyList.replyUsername = SharedPreferencesUtil.getCommonString(Tools.isEmptyStr(SharedPreferencesUtil.getCommonString("nickname")) ? "mobile" : "nickname");
        //获取到本条评论
        PostInfoBean.DiscussListBean discussListBean = discussList.get(sentDiscussPosition);
        //判断第一个是否为老板评论
        if (sentReplyMode == 2) {//回复楼中的回复
            // In mode 2 the reply's first flag is 1 only when the current user is the post
            // manager. In the other modes the floor's flag is cleared and the new reply gets 1.
            if (LoginUtil.getUserId().equals(String.valueOf(postInfo.managerUserId)))//是发帖人
                replyList.first = 1;
            else
                replyList.first = 0;
        } else {//其他情况
            discussListBean.first = 0;
            replyList.first = 1;
        }
        discussListBean.replyList.add(replyList);
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPraiseResult(String praiseCount) {
        // The new state is derived by flipping the local state, not from the response; only the
        // count text comes from the server. Example: likeState 0 becomes 1, with the red icon and
        // the returned count.
        if (likeState == 0) {
            likeState = 1;
            Drawable drawable = getResources().getDrawable(R.mipmap.shequ_dianzan_yidianji);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvZan.setCompoundDrawables(null, null, null, drawable);
            mTvZan.setText(praiseCount);
            mTvZan.setTextColor(Color.parseColor("#FA6F5E"));
        } else {
            likeState = 0;
            Drawable drawable = getResources().getDrawable(R.mipmap.shequ_dianzan_hui);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvZan.setCompoundDrawables(null, null, null, drawable);
            mTvZan.setText(praiseCount);
            mTvZan.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void showCollectionResult(String collectionCount) {
        // Toggles collectState the same way the like handler does, and shows the returned count.
        if (collectState == 0) {
            collectState = 1;
            Drawable drawable = getResources().getDrawable(R.mipmap.shequ_shoucang_yidianji);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvCollection.setCompoundDrawables(null, null, null, drawable);
            mTvCollection.setText(collectionCount);
            mTvCollection.setTextColor(Color.parseColor("#FA6F5E"));
        } else {
            collectState = 0;
            Drawable drawable = getResources().getDrawable(R.mipmap.shequ_shoucang_weidianji);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvCollection.setCompoundDrawables(null, null, null, drawable);
            mTvCollection.setText(collectionCount);
            mTvCollection.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void showShareResult(String shareCount) {
        // The two scans run independently: image is the first non-empty img in the content, and
        // content is the first non-empty text item, each possibly from a different block. Example:
        // blocks [{item "a"}, {img "x.jpg"}] give content "a" and image "x.jpg", which takes the
        // last branch.
        mTvShare.setText(shareCount);
        String image = "";
        for (int i = 0; i < postInfo.content.size(); i++) {
            if (!Tools.isEmptyStr(postInfo.content.get(i).img)) {
                image = postInfo.content.get(i).img;
                break;
            }
        }
        String content = "";
        for (int i = 0; i < postInfo.content.size(); i++) {
            if (!Tools.isEmptyStr(postInfo.content.get(i).item)) {
                content = postInfo.content.get(i).item;
                break;
            }
        }
        DLog.log("image=" + image);
        DLog.log("content=" + content);
        // With no text the description falls back to a fixed resource string; with no image an
        // empty string is passed.
        if (Tools.isEmptyStr(image) && Tools.isEmptyStr(content))
            shareUtil = new ShareUtil(this, postInfo.url, postInfo.title, getString(R.string.come_manager_share), "");
        else if (!Tools.isEmptyStr(image) && Tools.isEmptyStr(content))
            shareUtil = new ShareUtil(this, postInfo.url, postInfo.title, getString(R.string.come_manager_share), image);
        else if (Tools.isEmptyStr(image) && !Tools.isEmptyStr(content))
            shareUtil = new ShareUtil(this, postInfo.url, postInfo.title, content, "");
        else
            shareUtil = new ShareUtil(this, postInfo.url, postInfo.title, content, image);
        shareUtil.showDialog();
    }

    @Override
    public void showCertificationStatus(ShopInfoPo shopInfoPo) {
        // "1" is checked with the literal first, so a null status falls to the prompt rather than
        // throwing.
        if ("1".equals(shopInfoPo.realStatus))
            showReplyDialog(1);
        else
            new CommonDialog2.Builder(this)
                    .setTitle(getString(R.string.operation_hint))
                    .setMessage(getString(R.string.id_certification))
                    .setPositiveButton(getString(R.string.go_certification), dialog -> {
                        dialog.dismiss();
                        // The dialog is dismissed first. A null status, or one other than "0", "2"
                        // or "3", then opens nothing. Status "0" opens identity authentication,
                        // and "2" and "3" open the result screen with type 1 or 2.
                        if (shopInfoPo.realStatus == null) return;
                        switch (shopInfoPo.realStatus) {
                            case "0":
                                startActivity(new Intent(this, IdentityAuthenticationActivity.class));
                                break;
                            case "2":
                                startActivity(new Intent(this, IdentityAuthenticationResultActivity.class)
                                        .putExtra("type", 1));
                                break;
                            case "3":
                                startActivity(new Intent(this, IdentityAuthenticationResultActivity.class)
                                        .putExtra("type", 2));
                                break;
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), CommonDialog::dismiss)
                    .show();
    }
}
