/*
 * Builds a new community post as a vertical list of text and picture items. One body layout, which
 * holds the add-text and add-picture buttons, marks where the next item goes. Items in llContainer
 * are mirrored by postList entries at the same index, and each view's tag holds that index.
 * focusIndex is the body layout's slot, and its entry is an empty placeholder. Pictures come from
 * the camera or a single-pick gallery popup after runtime permission checks, and each URL is
 * stored in postList once its upload succeeds. Publishing sends postList without the placeholder,
 * together with the title and the chosen topic, to the presenter; onPublished then broadcasts an
 * event and opens the new post's detail screen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.PublishNewPostsComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.PublishPostContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PostCommunityEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PublishNewPostsPoRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PublishNewPostsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PublishNewPostsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonPopupWindow;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery.GalleryPopFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.CommonUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.OssManager;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Description:发布新动态
 */
public class PublishNewPostsActivity extends BaseNormalActivity<PublishNewPostsPresenter> implements PublishPostContract.PublishPostView,
        CommonPopupWindow.PopupViewListener {

    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.tv_add_tag)
    TextView tvAddTag;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.et_title)
    EditText etTitle;
    /**
     * Local path of the picture being uploaded, taken from the gallery pick or from the camera
     * file.
     */
    private String imagePath;
    private CommonPopupWindow popupWindow;
    private RxPermissions rxPermissions;
    /**
     * File the camera app writes to; onActivityResult checks it exists when request code 1 comes
     * back.
     */
    private File cameraFile;
    /**
     * Set from the topic picker's result; each one is sent with the post only when it is
     * non-empty.
     */
    private String topicId, topic;  // 话题
    //选择的图片
    private List<String> selectList = new ArrayList<>();
    /**
     * Holds the last upload result.
     */
    String imageUrl;
    /**
     * Content entries kept at the same indices as llContainer's children, including an empty
     * placeholder for the body layout; this list is what gets published.
     */
    List<PublishNewPostsPoRequest> postList = new ArrayList<>();
    /**
     * Index of the body layout in llContainer and of its placeholder in postList; new items are
     * inserted here, and then it moves one past them.
     */
    int focusIndex = 0;//光标位置
    /**
     * A fresh view is inflated each time the body layout moves, so handlers always remove the
     * latest instance through this field.
     */
    private View currentPostView;//正文布局

    /**
     * 图片创建
     */
    private View addPicItem() {
        // Inserts a picture item at the cursor and moves the cursor past it. No postList entry is
        // added here; the caller's upload flow adds it.
        final View itemView = LayoutInflater.from(this).inflate(R.layout.publish_new_posts_activity_pic, null);
        //点击图片，将正文布局移到该图片之后
        itemView.findViewById(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the body layout to just after this picture. It first removes the body and
                // its placeholder, then renumbers the tags so this picture's tag fits the shorter
                // list, then reinserts the body after it. E.g. [text0, body1, pic2] with
                // focusIndex 1 becomes [text0, pic1], then [text0, pic1, body2] with focusIndex 2.
                llContainer.removeView(currentPostView);//移除掉原来已创建的文本布局
                postList.remove(focusIndex);//移除掉原来已创建的文本item
                refreshChildTags();//刷新标签
                int index = (int) itemView.getTag();
                addPostItem(index + 1);
                focusIndex = (index + 1);
                DLog.log("thisFoucs：：" + focusIndex);
                refreshChildTags();//刷新标签
                //清除焦点
                clearEditFocus();
            }
        });
        // Delete handler, also triggered by the gallery upload's failure path through
        // performClick. When the removed item sat before the body layout, focusIndex drops by one
        // to follow the body as it shifts up.
        itemView.findViewById(R.id.iv_del).setOnClickListener(v -> {
            DLog.log("llContainer count::" + llContainer.getChildCount());
            int index = (int) itemView.getTag();
            postList.remove(index);//移除掉原来已创建的文本item
            updateRightButton();
            llContainer.removeView(itemView);
            if (index < focusIndex) {
                focusIndex = focusIndex - 1;//光标位置变化
                DLog.log("thisFoucs：：" + focusIndex);
            }
            DLog.log("llContainer count::" + llContainer.getChildCount());
            //正文布局已到最前面，把它移到第一个布局之后
            if (focusIndex == 0 && !Tools.isEmptyList(postList) && postList.size() > 1) {
                focusIndex = 1;
                postList.remove(0);
                llContainer.removeView(currentPostView);
                postList.add(focusIndex, new PublishNewPostsPoRequest());//制空文本
                llContainer.addView(currentPostView, focusIndex);
            }
            refreshChildTags();//刷新标签
        });
        // The picture takes the body's slot and pushes the body down one place. Tags are
        // renumbered before the caller reads this item's tag. postList is not touched here, so it
        // only realigns once the caller adds the entry.
        llContainer.addView(itemView, focusIndex);//在光标位置添加图片布局
        refreshChildTags();
        focusIndex += 1;//光标位置变化
        DLog.log("thisFoucs：：" + focusIndex);
        DLog.log("llContainer count::" + llContainer.getChildCount());
        updateRightButton();
        return itemView;
    }
    /**
     * 添加一个正文布局
     */
    private void addPostItem(int index) {
        // Callers must set focusIndex to the index passed here; this method only inserts the view
        // and its empty placeholder.
        currentPostView = LayoutInflater.from(this).inflate(R.layout.publish_new_posts_activity_post, null);
        currentPostView.setTag(index);
        //添加文本
        currentPostView.findViewById(R.id.tv_add_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清除焦点
                clearEditFocus();
                //添加一个文本布局
                addTxtItem();
            }
        });
        //选择图片
        currentPostView.findViewById(R.id.tv_add_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清除焦点
                clearEditFocus();
                //选择图片弹框
                showPopupWindow();
            }
        });
        // The view and its placeholder go in at the same index, which keeps postList aligned with
        // the container.
        llContainer.addView(currentPostView, index);
        postList.add(index, new PublishNewPostsPoRequest());//制空文本
    }

    /**
     * 文本创建
     */
    private void addTxtItem() {
        // Inserts an empty text item at focusIndex in both the container and postList, then moves
        // focusIndex past it so the body layout follows. It then focuses the new field and opens
        // the keyboard.
        final View itemView = LayoutInflater.from(this).inflate(R.layout.publish_new_posts_activity_txt, null);
        final EditText editText = (EditText) itemView.findViewById(R.id.et_txt);
        // Fires on every touch event on the field, not only a tap. Each time it rebuilds the body
        // layout right after this text item, as the picture click does; if the body already
        // follows the item, it is rebuilt in the same slot. Returning false lets the EditText
        // still handle the touch.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                llContainer.removeView(currentPostView);//移除掉原来已创建的文本布局
                postList.remove(focusIndex);//移除掉原来已创建的文本item
                refreshChildTags();//刷新标签
                int index = (int) itemView.getTag();
                addPostItem(index + 1);
                focusIndex = (index + 1);
                DLog.log("thisFoucs：：" + focusIndex);
                refreshChildTags();//刷新标签
                editText.requestFocus();
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The tag gives the item's current slot, since tags are renumbered after inserts
                // and deletes. The size check skips the write when the slot lies past the end of
                // the list. The entry is replaced with the trimmed text and no image.
                int index = (int) itemView.getTag();
                if (postList.size() > index) {
                    postList.set(index, new PublishNewPostsPoRequest(editText.getText().toString().trim(),null));
                }
                updateRightButton();
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same removal and body-relocation steps as the picture's delete handler, but field focus
        // is cleared first.
        itemView.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DLog.log("llContainer count::" + llContainer.getChildCount());
                int index = (int) itemView.getTag();
                postList.remove(index);//移除掉原来已创建的文本item
                clearEditFocus();
                llContainer.removeView(itemView);
                updateRightButton();
                if (index < focusIndex) {
                    focusIndex = focusIndex - 1;//光标位置变化
                    DLog.log("thisFoucs：：" + focusIndex);
                }
                DLog.log("llContainer count::" + llContainer.getChildCount());
                //正文布局已到最前面，把它移到第一个布局之后
                if (focusIndex == 0 && !Tools.isEmptyList(postList) && postList.size() > 1) {
                    focusIndex = 1;
                    postList.remove(0);
                    llContainer.removeView(currentPostView);
                    postList.add(focusIndex, new PublishNewPostsPoRequest());//制空文本
                    llContainer.addView(currentPostView, focusIndex);
                }
                refreshChildTags();//刷新标签
            }
        });
        llContainer.addView(itemView, focusIndex);//在光标位置添加文本布局
        // A text item's entry is added at once, unlike a picture's, so both lists grow together.
        postList.add(focusIndex,new PublishNewPostsPoRequest());//制空文本
        refreshChildTags();
        focusIndex += 1;//光标位置变化
        DLog.log("thisFoucs：：" + focusIndex);
        DLog.log("llContainer count::" + llContainer.getChildCount());
        updateRightButton();
        editText.requestFocus();
        //软键盘并获取焦点
        Tools.showSoftInput(editText);
    }

    /**
     * 选择图片
     */
    private void openGallery() {
        // Opens a gallery popup limited to one picture; the shared selectList is emptied before it
        // is handed to the fragment.
        GalleryPopFragment mGalleryPopFragment = new GalleryPopFragment();
        selectList.remove(null);
        selectList.clear();
        mGalleryPopFragment.setSelectList(selectList);
        selectList.add(null);
        // 设置可选择图片的数量
        mGalleryPopFragment.setMaxCount(1);
        // 展示弹窗
        mGalleryPopFragment.show(getSupportFragmentManager(), null);
        // 弹窗消失后回调
        mGalleryPopFragment.setOnDismissCallback(()->{
            // 获取选择好的图片
            ArrayList<String> list = mGalleryPopFragment.getSelectList();
            // Runs on every dismissal, whether or not a picture was picked; an empty selection
            // adds nothing.
            selectList.clear();
            selectList.addAll(list);
            if (!Tools.isEmptyList(list)) {
                imagePath = list.get(0);
                final View itemView = addPicItem();
                // addPicItem inserts only the view, so the entry is added here at the picture's
                // tag. This brings postList back in step before the upload starts.
                postList.add((int) itemView.getTag(), new PublishNewPostsPoRequest());
                // Publishing is blocked while the upload runs; the success and failure handlers
                // turn it back on.
                headerRight.setEnabled(false);
                headerRight.setClickable(false);
                // The delete button doubles as the loading view: it is shown once the upload
                // succeeds and clicked on failure to remove the item.
                ImageView imageView = itemView.findViewById(R.id.iv_pic);
                ImageView loadingView = itemView.findViewById(R.id.iv_del);
                OssManager.getInstance().upImage(PublishNewPostsActivity.this, imagePath, new OssManager.OnUploadListener() {
                    @Override
                    public void onProgress(long offset, long total) {

                    }
                    @Override
                    public void onSuccess(String objectKey, String resultUrl) {
                        DLog.log("imageUrl==========" + resultUrl);
                        imageUrl = resultUrl;
                        // View changes and the postList update are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skips updates once the activity is finishing or, on API 17 and
                                // above, destroyed; isDestroyed exists only from API 17.
                                if (PublishNewPostsActivity.this != null && !PublishNewPostsActivity.this.isFinishing()) {
                                    if (Build.VERSION.SDK_INT < 17 || !PublishNewPostsActivity.this.isDestroyed()) {
                                        // The picture's tag is its current slot.
                                        postList.set((int) itemView.getTag(), new PublishNewPostsPoRequest(resultUrl));//图片填充
                                        headerRight.setEnabled(true);
                                        headerRight.setClickable(true);
                                        // Loads the uploaded URL into the picture, with
                                        // image_banner as the placeholder image.
                                        GlideUtils.getInstance().displayImage(PublishNewPostsActivity.this, imageView, resultUrl, R.mipmap.image_banner);
                                        loadingView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.upload_image_failed));
                        runOnUiThread(() -> {
                            // Publishing is turned back on before the failed picture is removed.
                            headerRight.setEnabled(true);
                            headerRight.setClickable(true);
                            // The click runs the delete handler, which removes the picture view
                            // and the postList entry added before the upload.
                            loadingView.performClick();
                        });
                    }
                });
             }
        });
    }

    /**
     * 拍照
     */
    @SuppressLint("CheckResult")
    private void openCamera() {
        // Asks for the camera permission on every call. When it is granted, a file named by the
        // current time in milliseconds is created in Tools.mkFile's directory and capture starts
        // into it. A denial that can be asked again shows deny_permission; any other denial shows
        // deny_permission_app.
        rxPermissions.setLogging(true);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        cameraFile = new File(Tools.mkFile(this), System.currentTimeMillis() + ".jpg");
                        Tools.camera(this, cameraFile);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                    } else {
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                    }
                });
    }
    /**
     * 去相册
     * 权限判断
     */
    @SuppressLint("CheckResult")
    private void checkStoragePermissionAndOpenGallery() {
        rxPermissions.setLogging(true);
        // Below API 23 storage access is granted at install time, so the gallery opens directly.
        // From API 23, only a missing read permission triggers a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean readstorage = (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            if (!readstorage) {
                // requestEach emits once per permission, so the gallery opens only on the granted
                // read result and not again for write. Each denied permission shows its own toast.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission.name)) {
                                    openGallery();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                            } else {
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                            }
                        });
            } else {
                openGallery();
            }
        } else {
            openGallery();
        }
    }

    private void clearEditFocus() {
        // Makes the title TextView focusable and gives it focus, so no EditText in the list keeps
        // it.
        tvTitle.setFocusable(true);
        tvTitle.setFocusableInTouchMode(true);
        tvTitle.requestFocus();
        etTitle.clearFocus();
    }

    private void updateRightButton() {
        // Only changes the publish text colour; onViewClicked repeats the same title and postList
        // check before sending.
        if (!Tools.isEmptyStr(etTitle.getText().toString().trim()) && !Tools.isEmptyList(postList)) {
            tvHeaderRight.setTextColor(getResources().getColor(R.color.color_b8a663));
        } else {
            tvHeaderRight.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    private void refreshChildTags() {
        // Sets each child's tag to its position, the key handlers use to find their postList
        // entry. Must run after every insert into or removal from llContainer.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            llContainer.getChildAt(i).setTag(i);
        }
    }

    private void showPopupWindow() {
        //弹出选框
        if (null != popupWindow && popupWindow.isShowing()) return;
        // The popup is inflated here only to measure its height. The builder inflates its own copy
        // from the layout id, and initPopupView wires its buttons through the listener set below.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(popupView);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, popupView.getMeasuredHeight())
                .setBackgroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewListener(this)
                .create();
        //在页面底部显示弹窗
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled camera or topic screen changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {//拍照后的图片
                if (cameraFile != null && cameraFile.exists()) {
                    imagePath = cameraFile.getAbsolutePath();
                    // Unlike the gallery path, no postList entry is added now.
                    // UploadSuccessRunnable inserts it at focusIndex - 1 on success, so until then
                    // the container holds one more child than postList. ImageUploadCallback's
                    // failure handler only shows a toast.
                    final View itemView = addPicItem();
                    headerRight.setEnabled(false);
                    headerRight.setClickable(false);
                    ImageView imageView = itemView.findViewById(R.id.iv_pic);
                    ImageView loadingView = itemView.findViewById(R.id.iv_del);
                    DLog.log("mPath=" + imagePath);
                    OssManager.getInstance().upImage(this, imagePath, new ImageUploadCallback(this, imageView, loadingView));
                }
            } else if (requestCode == 321) {//选取话题标签
                if (data != null) {
                    // Both values are stored even when empty. The tag label changes only when both
                    // are present, and publishing checks each one separately.
                    topic = data.getStringExtra("topic");
                    topicId = data.getStringExtra("topicId");
                    if(!Tools.isEmptyStr(topic) && !Tools.isEmptyStr(topicId)) {
                        tvAddTag.setText(Tools.showTopicTag(topic));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); it was created in setupActivityComponent.
        this.rxPermissions = null;
    }

    @OnClick({R.id.header_right, R.id.tv_add_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_right://发布
                // Publishing needs a non-empty trimmed title and a non-empty postList; otherwise
                // the tap does nothing.
                if(!Tools.isEmptyStr(etTitle.getText().toString().trim())
                        && !Tools.isEmptyList(postList)) {
                    PublishNewPostsRequest request = new PublishNewPostsRequest();
                    request.title = etTitle.getText().toString().trim();
                    request.content.clear();

                    //移除正文布局对应的空项
                    List<PublishNewPostsPoRequest> content = new ArrayList<>(postList);
                    // The size check guards the removal. E.g. postList [text, pic, placeholder]
                    // with focusIndex 2 sends [text, pic].
                    if(content.size() > focusIndex) {
                        // Drops the body layout's empty placeholder so it is not sent. postList
                        // itself is left as it is.
                        content.remove(focusIndex);
                    }
                    request.content.addAll(content);

                    // Topic fields stay unset when empty.
                    if(!Tools.isEmptyStr(topicId)) {
                        request.topIds = topicId;
                    }
                    if(!Tools.isEmptyStr(topic)) {
                        request.topics = topic;
                    }
                    if (mPresenter != null) {
                        mPresenter.publishNewPosts(request);
                    }
                }
                break;
            case R.id.tv_add_tag://话题
                PublishNewPostsTagsActivity.start(this);
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PublishNewPostsActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // RxPermissions is created here, before the camera or gallery paths can use it. The Dagger
        // component then injects the presenter, with this activity as its view.
        this.rxPermissions = new RxPermissions(this);
        PublishNewPostsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.publish_new_posts_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The publish label starts grey until updateRightButton sees a title.
        tvHeaderRight.setText("发布");
        tvHeaderRight.setTextColor(getResources().getColor(R.color.color_999999));
        // Title edits refresh the publish colour. The body layout is then added at slot 0, which
        // matches focusIndex's initial value.
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateRightButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //默认添加一个正文布局
        addPostItem(0);

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public String getTitleText() {
        return "发布新动态";
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void initPopupView(View root, int layoutId) {
        switch (layoutId) {
            case R.layout.popup_up:
                // Each button dismisses the popup before acting: photo goes to the camera path and
                // album goes to the storage permission check.
                TextView photo = root.findViewById(R.id.btn_take_photo);
                TextView album = root.findViewById(R.id.btn_select_photo);
                TextView cancel = root.findViewById(R.id.btn_cancel);
                photo.setOnClickListener(v -> {
                    if (popupWindow != null) popupWindow.dismiss();
                    openCamera();
                });
                album.setOnClickListener(v -> {
                    if (popupWindow != null) popupWindow.dismiss();
                    checkStoragePermissionAndOpenGallery();
                });
                cancel.setOnClickListener(v -> {
                    if (popupWindow != null) popupWindow.dismiss();
                });
                // Touches on the popup's root outside the buttons dismiss it and are consumed.
                root.setOnTouchListener((view, motionEvent) -> {
                    if (popupWindow != null) popupWindow.dismiss();
                    return true;
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onPublished(boolean flag, String postId) {
        // Posts a PostCommunityEvent on the default bus, then opens the new post's detail screen
        // with its id and closes this screen.
        EventBus.getDefault().post(new PostCommunityEvent());
        startActivity(new Intent(this, InformationDetailsActivity.class).putExtra("post_id", postId));
        finish();
    }

}
