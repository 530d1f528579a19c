/*
 * Shows a help-center screen: a RadioGroup of ten category tabs, a vertical RecyclerView of
 * question titles for the chosen tab, and three contact rows. initData fills one shared titles
 * list, hands it to a HelpAdapter, and registers two listeners that share the menuType field. The
 * tab listener sets menuType, restyles all ten tabs, refills titles in place and notifies the
 * adapter. The item listener combines menuType with the tapped position to compute the int extra
 * "type" for HelpActivity. onViewClicked handles the contact rows: it opens the dialer with a
 * fixed number, starts a RongIM customer-service conversation, or shows a dialog built from
 * dialog_qr_code.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.HelpCenterComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HelpCenterPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.HelpAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of EmptyContract3 for HelpCenterPresenter. Only showMessage,
 * launchActivity and killMyself do anything; the loading and loadData callbacks are empty, so
 * nothing the presenter sends through them changes the screen. All of the screen's content is
 * built locally in initData rather than loaded.
 */
public class HelpCenterActivity extends BaseNormalActivity<HelpCenterPresenter> implements EmptyContract3.EmptyView {

    /**
     * ButterKnife fills these fields from the inflated layout. initData dereferences
     * mRecyclerView, mRg and the rb fields, so binding has to happen before initData runs, or
     * those calls throw NullPointerException.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.llt_we_chat)
    LinearLayout mLltWeChat;
    @BindView(R.id.llt_line)
    LinearLayout mLltLine;
    @BindView(R.id.llt_phone)
    LinearLayout mLltPhone;
    /**
     * The tab group whose check-change listener drives the whole screen. Checking a tab sets
     * menuType, restyles every tab, and swaps the list contents.
     */
    @BindView(R.id.rg)
    RadioGroup mRg;
    /**
     * The ten tabs rb1 to rb10 map in order to menuType 1 to 10 in the check-change listener. The
     * item-click switch uses the same numbering, so reordering them means updating both switches
     * together.
     */
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rb3)
    RadioButton mRb3;
    @BindView(R.id.rb4)
    RadioButton mRb4;
    @BindView(R.id.rb5)
    RadioButton mRb5;
    @BindView(R.id.rb6)
    RadioButton mRb6;
    @BindView(R.id.rb7)
    RadioButton mRb7;
    @BindView(R.id.rb8)
    RadioButton mRb8;
    @BindView(R.id.rb9)
    RadioButton mRb9;
    @BindView(R.id.rb10)
    RadioButton mRb10;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created once in initData and passed to HelpAdapter. Tab switches clear and refill this same
     * instance and then call notifyDataSetChanged; they never assign a new list to the field.
     */
    private List<String> titles;
    /**
     * Built once in initData. It is used both by the item-click registration and by every tab
     * case, each of which calls notifyDataSetChanged on it after editing titles.
     */
    private HelpAdapter adapter;
    /**
     * Holds the current category, 1 to 10. It is written only by initData and the tab listener,
     * and read only by the item-click listener. A value outside 1 to 10 would match no case there,
     * so taps would open nothing.
     */
    private int menuType;

    /**
     * Builds the injection component, passing the AppComponent and this activity itself as the
     * module, then calls inject(this) so the activity's injected members are filled in.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        HelpCenterComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    /**
     * Empty because the screen needs no remote data: the titles are hard-coded in initData and the
     * tab listener.
     */
    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Empty, as is hideLoading below, so any loading state reported to this view has no visible
     * effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Checks the intent for null, then starts it through ArmsUtils rather than through this
     * activity's own startActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    /**
     * Closes this screen with finish(); nothing is cleaned up first.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Returns the layout resource id instead of inflating it here. savedInstanceState is ignored,
     * so a recreated screen starts again from initData's defaults.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_help_center;
    }

    /**
     * Supplies the header title from the help_center string resource.
     */
    @Override
    public String getTitleText() {
        return this.getString(R.string.help_center);
    }

    /**
     * Returns null, meaning this screen names no status-bar target view.
     */
    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * Sets up the default state of the screen, then wires the list and both listeners. The list
     * starts on category 1's titles with menuType 1. Both listeners capture the same titles,
     * adapter and menuType fields, so later tab changes alter what an item tap does.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts in category 1 to match the seven titles added just below. Taps on the first list
        // then open types 1 to 7 before any tab is touched.
        menuType = 1;
        titles = new ArrayList<>();
        // These seven entries duplicate the rb1 case in the tab listener. The two lists must stay
        // identical, or returning to tab 1 would show different titles from the first load.
        titles.add("1.如何下载钢贸掌柜APP？");
        titles.add("2.密码忘记了怎么办？");
        titles.add("3.如何进行实名认证？");
        titles.add("4.如何分享商品赚收益？");
        titles.add("5.如何开通H5微店？");
        titles.add("6.如何增加商品及店铺曝光量？");
        titles.add("7.如何提取佣金？");
        // Hands the shared titles list to the adapter, with item_help as the row layout.
        adapter = new HelpAdapter(R.layout.item_help, titles);
        // A vertical LinearLayoutManager gives a single-column list. The manager must be set
        // before the RecyclerView can lay out any rows.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // Maps the selected category and item position to the help page type
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The type is a per-category offset plus the zero-based position, or a fixed value for
            // the one-item categories. Offsets are 1, 10, 20, 30, 40 and 50 for categories 1, 2,
            // 5, 6, 7 and 8. Categories 3, 4, 9 and 10 send 13, 14, 15 and 16. For example, tab 6
            // with its third row (position 2) sends 32, and tab 8's last row (position 2) sends
            // 52.
            switch (menuType) {
                case 1:
                    // Adding 1 turns positions 0 to 6 into types 1 to 7, matching the numbered
                    // prefixes of the category-1 titles.
                    startActivity(new Intent(HelpCenterActivity.this, HelpActivity.class).putExtra("type", position + 1));
                    break;
                case 2:
                    // Category 2 has three rows, so positions 0 to 2 become types 10 to 12. A
                    // fourth row here would produce 13, the value category 3 already uses.
                    startActivity(new Intent(HelpCenterActivity.this, HelpActivity.class).putExtra("type", position + 10));
                    break;
                case 3:
                    // The position is ignored and 13 is always sent. This is correct only while
                    // category 3 has exactly one title; any added row would open the same page.
                    startActivity(new Intent(HelpCenterActivity.this, HelpActivity.class).putExtra("type", 13));
                    break;
                case 4:
                    // Like case 3, this sends the fixed type 14 whichever row is tapped, because
                    // category 4 lists a single title.
                    startActivity(new Intent(HelpCenterActivity.this, HelpActivity.class).putExtra("type", 14));
                    break;
                case 5:
                    // Category 5 has two rows, giving types 20 and 21.
                    startActivity(new Intent(HelpCenterActivity.this, HelpActivity.class).putExtra("type", position + 20));
                    break;
                case 6:
                    // Category 6 has four rows, giving types 30 to 33.
                    startActivity(new Intent(HelpCenterActivity.this, HelpActivity.class).putExtra("type", position + 30));
                    break;
                case 7:
                    // Category 7 has two rows, giving types 40 and 41.
                    startActivity(new Intent(HelpCenterActivity.this, HelpActivity.class).putExtra("type", position + 40));
                    break;
                case 8:
                    // Category 8 has three rows, giving types 50 to 52.
                    startActivity(new Intent(HelpCenterActivity.this, HelpActivity.class).putExtra("type", position + 50));
                    break;
                case 9:
                    // Cases 9 and 10 send the fixed types 15 and 16, which follow on from 13 and
                    // 14 used by categories 3 and 4. Any new row added to these categories would
                    // open the same page as the existing one.
                    startActivity(new Intent(HelpCenterActivity.this, HelpActivity.class).putExtra("type", 15));
                    break;
                case 10:
                    startActivity(new Intent(HelpCenterActivity.this, HelpActivity.class).putExtra("type", 16));
                    break;
            }
        });

        // Each case follows the same four steps: set menuType, restyle all ten tabs, refill
        // titles, and notify the adapter. Every case sets every tab's size and typeface, so
        // exactly one tab ends up large and bold, whichever tab was selected before. An id that
        // matches no case leaves menuType and the list unchanged.
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // menuType is set first, so a tap on any row drawn from this case's titles maps
                // through the matching item-click branch.
                case R.id.rb1:
                    menuType = 1;
                    // getDimension returns the dimension in pixels, and Tools.px2dip converts that
                    // value before setTextSize. setTextSize's single-argument form interprets its
                    // number in scaled-pixel units. The selected tab gets dp_16 and every other
                    // tab gets dp_14.
                    mRb1.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_16), HelpCenterActivity.this));
                    mRb2.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb3.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb4.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb5.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb6.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb7.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb8.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb9.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb10.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    // Bold marks the selected tab and NORMAL resets the other nine.
                    // Typeface.defaultFromStyle returns the default font family in the requested
                    // style.
                    mRb1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mRb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb10.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    // Clearing before adding means the list holds only this category's rows.
                    // Skipping the clear would append them after the previous tab's titles and
                    // shift every position used by the item-click offsets.
                    titles.clear();
                    titles.add("1.如何下载钢贸掌柜APP？");
                    titles.add("2.密码忘记了怎么办？");
                    titles.add("3.如何进行实名认证？");
                    titles.add("4.如何分享商品赚收益？");
                    titles.add("5.如何开通H5微店？");
                    titles.add("6.如何增加商品及店铺曝光量？");
                    titles.add("7.如何提取佣金？");
                    // Needed because titles was edited in place; without it the RecyclerView keeps
                    // drawing the old rows. A full refresh also covers the size change, here from
                    // whatever the previous tab held back to seven.
                    adapter.notifyDataSetChanged();
                    break;
                // Category 2: three titles, which the item listener maps to types 10 to 12.
                case R.id.rb2:
                    menuType = 2;
                    mRb1.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb2.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_16), HelpCenterActivity.this));
                    mRb3.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb4.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb5.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb6.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb7.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb8.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb9.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb10.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mRb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb10.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titles.clear();
                    // These three titles line up with positions 0 to 2 in the item listener's
                    // category-2 branch.
                    titles.add("1.用户注册");
                    titles.add("2.用户登录");
                    titles.add("3.忘记密码");
                    adapter.notifyDataSetChanged();
                    break;
                // Category 3 holds one title, matching the fixed type 13 in the item listener.
                case R.id.rb3:
                    menuType = 3;
                    mRb1.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb2.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb3.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_16), HelpCenterActivity.this));
                    mRb4.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb5.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb6.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb7.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb8.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb9.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb10.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mRb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb10.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titles.clear();
                    titles.add("1.账号基础资料");
                    adapter.notifyDataSetChanged();
                    break;
                // Category 4 holds one title, matching the fixed type 14.
                case R.id.rb4:
                    menuType = 4;
                    mRb1.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb2.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb3.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb4.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_16), HelpCenterActivity.this));
                    mRb5.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb6.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb7.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb8.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb9.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb10.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mRb5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb10.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titles.clear();
                    titles.add("1.实名认证");
                    adapter.notifyDataSetChanged();
                    break;
                // Category 5 holds two titles, mapped to types 20 and 21.
                case R.id.rb5:
                    menuType = 5;
                    mRb1.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb2.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb3.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb4.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb5.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_16), HelpCenterActivity.this));
                    mRb6.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb7.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb8.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb9.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb10.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mRb6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb10.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titles.clear();
                    titles.add("1.首页推荐");
                    titles.add("2.频道页-现货商场、全部卖家");
                    adapter.notifyDataSetChanged();
                    break;
                // Category 6 holds four titles, mapped to types 30 to 33. It is the largest list
                // after category 1's seven.
                case R.id.rb6:
                    menuType = 6;
                    mRb1.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb2.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb3.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb4.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb5.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb6.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_16), HelpCenterActivity.this));
                    mRb7.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb8.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb9.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb10.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mRb7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb10.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titles.clear();
                    titles.add("1.我的店铺");
                    titles.add("2.店铺管理");
                    titles.add("3.商品管理");
                    titles.add("4.分享网站");
                    adapter.notifyDataSetChanged();
                    break;
                // Category 7 holds two titles, mapped to types 40 and 41.
                case R.id.rb7:
                    menuType = 7;
                    mRb1.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb2.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb3.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb4.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb5.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb6.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb7.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_16), HelpCenterActivity.this));
                    mRb8.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb9.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb10.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb7.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mRb8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb10.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titles.clear();
                    titles.add("1.营销推广");
                    titles.add("2.链接转换");
                    adapter.notifyDataSetChanged();
                    break;
                // Category 8 holds three titles, mapped to types 50 to 52.
                case R.id.rb8:
                    menuType = 8;
                    mRb1.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb2.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb3.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb4.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb5.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb6.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb7.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb8.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_16), HelpCenterActivity.this));
                    mRb9.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb10.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb8.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mRb9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb10.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titles.clear();
                    titles.add("1.我的订单");
                    titles.add("2.收益提现");
                    titles.add("3.数据分析");
                    adapter.notifyDataSetChanged();
                    break;
                // Category 9 holds one title and opens the fixed type 15.
                case R.id.rb9:
                    menuType = 9;
                    mRb1.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb2.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb3.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb4.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb5.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb6.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb7.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb8.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb9.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_16), HelpCenterActivity.this));
                    mRb10.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb9.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mRb10.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titles.clear();
                    titles.add("1.社区");
                    adapter.notifyDataSetChanged();
                    break;
                // Category 10 holds one title and opens the fixed type 16.
                case R.id.rb10:
                    menuType = 10;
                    mRb1.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb2.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb3.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb4.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb5.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb6.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb7.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb8.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb9.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), HelpCenterActivity.this));
                    mRb10.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_16), HelpCenterActivity.this));
                    mRb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mRb10.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // As in every other case, the list shrinks or grows to this category's size
                    // and notifyDataSetChanged redraws it.
                    titles.clear();
                    titles.add("1.消息");
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
    }


    /**
     * ButterKnife routes clicks from the three contact rows here, and the switch picks the action
     * by view id. An id listed in the annotation but missing from the switch would be clicked
     * without any effect.
     */
    @OnClick({R.id.llt_phone, R.id.llt_line, R.id.llt_we_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_phone:
                // ACTION_DIAL opens the dialer with the number filled in and lets the user place
                // the call. Unlike ACTION_CALL, it needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The tel: scheme makes the dialer treat the rest of the URI as the number to fill
                // in.
                Uri data = Uri.parse("tel:" + "400-000-0000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.llt_line:
                // getInstance is checked for null first; if it returns null, the tap does nothing.
                // Otherwise a CUSTOMER_SERVICE conversation opens with target id "service" and a
                // fixed title, and the last argument is passed as null.
                if (RongIM.getInstance() != null)
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.CUSTOMER_SERVICE, "service", "在线客服", null);
                break;
            case R.id.llt_we_chat:
                // Builds a dialog from the dialog_qr_code layout with width ratio 0.85, centred,
                // dim amount 0.2, and cancelable and cancel-on-outside-touch both enabled. The
                // close listener dismisses the dialog, and the bind listener also wires the
                // layout's close icon. A new dialog is built on every tap.
                new CommonDialog2.Builder(this)
                        .setLayout(R.layout.dialog_qr_code)
                        .setWidthRatio(0.85f)
                        .setGravity(Gravity.CENTER)
                        .setDimAmount(0.2f)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setOnCloseListener(CommonDialog::dismiss)
                        .setOnBindViewListener((dialog, dialogView) -> {
                            // dialog_qr_code must contain an ImageView with id iv_close. Otherwise
                            // findViewById returns null and setting the click listener throws when
                            // the dialog is bound.
                            ImageView mIvClose = dialogView.findViewById(R.id.iv_close);
                            // Tapping the close icon dismisses the same dialog instance handed to
                            // the bind listener.
                            mIvClose.setOnClickListener(view1 -> {
                                dialog.dismiss();
                            });
                        })
                        .show();
                // Each case ends with break, so a click triggers only one contact action.
                break;
        }

    }
}
