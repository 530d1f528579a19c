/*
 * Shows one image in a zoomable PhotoView with an optional title bar, and closes when the image is
 * tapped. Callers launch it through start, which passes the title and image through intent extras;
 * initData reads them back after the base activity has bound the views. An empty title hides the
 * whole title bar, and the image is loaded through GlideUtils. Nothing else is fetched, so
 * loadData stays empty.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.PreviewImageComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractE;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PreviewImagePresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PreviewImageActivity extends BaseNormalActivity<PreviewImagePresenter> implements EmptyContractE.View2 {

    @BindView(R.id.photo_view)
    PhotoView mPhotoView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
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
    private String titleText;
    private String imageUrl;

    /**
     * The extras use the keys "title" and "image", which initData must read with the same names. A
     * context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
     * added or startActivity would throw.
     */
    public static void start(Context context,String title,String image) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("image",image);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.preview_image_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PreviewImageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleText = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("image");
        // When Tools.isEmptyStr reports the title empty, the whole rlt_title bar is hidden rather
        // than shown blank; otherwise the bar is shown and made visible explicitly.
        if (Tools.isEmptyStr(titleText)){
            rltTitle.setVisibility(View.GONE);
        }else {
            rltTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleText);
        }
        GlideUtils.getInstance().displayImage(this,mPhotoView,imageUrl, R.mipmap.image_banner);
        // A tap on the photo finishes the activity. Taps outside the image bounds go to
        // onOutsidePhotoTap, which does nothing, so only the image itself dismisses the screen.
        mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                finish();
            }

            public void onOutsidePhotoTap() {

            }
        });
    }

    /**
     * Left empty because everything shown comes from the intent extras read in initData.
     */
    @Override
    public void loadData(boolean isSwipeRefresh) {

    }

    @Override
    public String getTitleText() {
        return null;
    }

}
