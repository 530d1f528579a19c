/*
 * Shows the about screen: the installed version name, links to the contact, feedback and agreement
 * pages, and a version check that can download and install a newer APK. Tapping the check-update
 * row asks the injected AboutPresenter to check. The VersionUpdateContract callbacks then either
 * confirm the app is current or open an update dialog. Accepting an update must call
 * showDownloadProgress before downloadApk, because downloadApk dismisses the progressDialog field
 * that showDownloadProgress creates when storage or a permission fails. The APK is saved to a
 * fixed file under external storage, and installApk hands it to the system installer only after
 * isSignedAsThisApp matches its package name and signatures to this app.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.VersionUpdateContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.AboutComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AboutPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Arrays;

/**
 * 描述：关于我们
 */
public class AboutActivity extends BaseNormalActivity<AboutPresenter> implements VersionUpdateContract.View2 {
    /**
     * Header and row views are assigned by AboutActivity_ViewBinding when the layout is bound, and
     * set back to null by its unbind.
     */
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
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
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.rlt_check_update)
    RelativeLayout mRltCheckUpdate;
    @BindView(R.id.rlt_contact)
    UnderLineRelativeLayout mRltContact;
    @BindView(R.id.rlt_official_network)
    UnderLineRelativeLayout mRltOfficialNetwork;
    @BindView(R.id.rlt_feedback)
    UnderLineRelativeLayout mRltFeedback;
    @BindView(R.id.rlt_use_protocol)
    UnderLineRelativeLayout mRltUseProtocol;
    @BindView(R.id.rlt_privacy_agreement)
    UnderLineRelativeLayout mPrivacyAgreement;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Null until the first update is accepted. showDownloadProgress replaces it with a new dialog
     * on each accept, and downloadApk dismisses it when storage or a permission is unavailable.
     */
    ProgressDialog progressDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects this activity's
        // fields.
        AboutComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.about_we);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean visible) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Fills the app_version format string with the installed version name from Tools, so the
        // label follows the running build.
        mTvVersion.setText(String.format(getResources().getString(R.string.app_version), Tools.getVersionName(this)));

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The dismiss callback is empty, so closing the wait dialog only hides it. hideLoading
        // closes it through DialogTool, not through the base class.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {

        });
    }

    @Override
    public void hideLoading() {
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.rlt_check_update, R.id.rlt_contact, R.id.rlt_official_network, R.id.rlt_feedback, R.id.rlt_use_protocol
            ,R.id.rlt_privacy_agreement})
    public void onViewClicked(View view) {
        // Each row opens its own screen. The three agreement rows share AgreementActivity and
        // differ only in the integer passed as the type extra.
        switch (view.getId()) {
            case R.id.rlt_check_update: //检测最新版本（请求接口）
                // The presenter may be absent if injection has not run, so the check is skipped
                // instead of throwing.
                if (mPresenter != null) {
                    ((AboutPresenter) mPresenter).checkVersionUpdate();//版本校验更新
                }
                break;
            case R.id.rlt_contact://联系客服
                startActivity(new Intent(this, ContactActivity.class));
                break;
            case R.id.rlt_feedback://意见反馈
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.rlt_official_network://官方网站
                startActivity(new Intent(this, AgreementActivity.class).putExtra("type", 1));
                break;
            case R.id.rlt_use_protocol://使用协议
                startActivity(new Intent(this, AgreementActivity.class).putExtra("type", 2));//用户协议
                break;
            case R.id.rlt_privacy_agreement://隐私协议
                startActivity(new Intent(this, AgreementActivity.class).putExtra("type", 9));//隐私协议
                break;
            default:
                break;
        }
    }

    @Override
    public void onVersionChecked() {
        // Shows a notice whose single button only dismisses it.
        new CommonDialog2.Builder(this)
                .setTitle(getString(R.string.the_latest_version))//这是最新版本
                .setPositiveButton(getString(R.string.sure), (dialog) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * 更新版本界面
     */
    @Override
    public void showVersionUpdate(String versionCode, String updateContent, int updateType, int updateMode) {
        // An empty versionCode shows no dialog at all. Otherwise the server value is parsed as a
        // double and compared with the installed code: with installed 12 and versionCode "13", 12
        // < 13.0 leads to the update branches, while "12" or "11" shows the latest-version notice.
        // A non-numeric versionCode makes parseDouble throw NumberFormatException out of this
        // method.
        if (!Tools.isEmptyStr(versionCode)) {
            if (Tools.getVersionCode(this) < Double.parseDouble(versionCode)) {
                // updateType 0 with updateMode 1 shows a dialog that cannot be cancelled and has
                // only the update button, so the user cannot dismiss it without updating.
                if (updateType == 0 && updateMode == 1) {
                    new CommonDialog2.Builder(this)
                            .setLayout(R.layout.dialog_update)
                            .setTitle(getString(R.string.new_version))// 更新
                            .setMessage(updateContent)//更新的内容
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setPositiveButton(getString(R.string.update), (dialog) -> {
                                dialog.dismiss();
                                // The update dialog is dismissed first so it is gone before the
                                // non-cancelable progress dialog appears.
                                showDownloadProgress(this);
                                downloadApk();

                            })
                            .show();
                } else if (updateType == 1 && updateMode == 0) {
                    new CommonDialog2.Builder(this)
                            .setLayout(R.layout.dialog_update)
                            .setTitle(getString(R.string.new_version))// 更新
                            .setMessage(updateContent)//更新的内容
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setPositiveButton(getString(R.string.update), (dialog) -> {
                                dialog.dismiss();
                                showDownloadProgress(this);
                                downloadApk();
                            })
                            .setNegativeButton(getString(R.string.cancel), (dialog) -> {
                                dialog.dismiss();
                            })
                            .show();
                } else {
                    // Any other pair, such as 0 and 0, falls back to the latest-version notice
                    // even when the server code is higher.
                    new CommonDialog2.Builder(this)
                            .setTitle(getString(R.string.the_latest_version))//这是最新版本
                            .setPositiveButton(getString(R.string.sure), (dialog) -> {
                                dialog.dismiss();
                            }).show();
                }
            } else {
                new CommonDialog2.Builder(this)
                        .setTitle(getString(R.string.the_latest_version))//这是最新版本
                        .setPositiveButton(getString(R.string.sure), (dialog) -> {
                            dialog.dismiss();
                        }).show();
            }
        }
    }

    /**
     * Returns the absolute path of app/hjsk under the external storage root, or null when storage
     * is not mounted. If the folder already exists, any gmzg.apk from an earlier download is
     * deleted so the new download writes a fresh file. If it does not exist, the folder is
     * created.
     */
    private String getDownloadDir() {
        String fileDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File downloadDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "app/hjsk");
            if (downloadDir.exists() && downloadDir.isDirectory()) {
                File deleteFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "app/hjsk/gmzg.apk");
                if (deleteFile.exists()) {
                    deleteFile.delete();
                }
            } else {
                downloadDir.mkdirs();
            }
            fileDir = downloadDir.getAbsolutePath();
        }
        return fileDir;
    }

    /**
     * 下载apk
     */
    @SuppressLint("CheckResult")
    private void downloadApk() {
        // requestEach emits one result for each permission, so this block runs once for write and
        // once for read. Only the write result starts the download.
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                            String downloadDir = getDownloadDir();
                            // A null directory means external storage is not mounted, so the
                            // download is abandoned and the progress dialog closed.
                            if (downloadDir == null) {
                                progressDialog.dismiss();
                                ToastUtil.show(R.mipmap.error_expression, getString(R.string.update_failed));
                                return;
                            }
                            // FileDownloader writes to the same gmzg.apk path that getDownloadDir
                            // clears, and sends its events to an AboutDownloadListener built with
                            // this activity.
                            FileDownloader.getImpl()
                                    .create("https://oss.example/release/app-manager-release.apk")
                                    .setPath(downloadDir + "/gmzg.apk")
                                    .setListener(new AboutDownloadListener(this))
                                    .start();
                        }

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // The permission was denied but can still be asked for, because
                        // shouldShowRequestPermissionRationale is true. A denial of either
                        // requested permission reaches this branch or the one below.
                        progressDialog.dismiss();
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission));
                    } else {
                        // The permission was denied with no rationale to show, as after the user
                        // chose not to be asked again, so a different message is shown.
                        progressDialog.dismiss();
                        ToastUtil.show(R.mipmap.error_expression, getString(R.string.deny_permission_app));
                    }
                });
    }

    /**
     * Creates a horizontal progress dialog starting at 0 and stores it in progressDialog. It is
     * made non-cancelable after show, so the back key cannot close it while the download runs.
     */
    public void showDownloadProgress(Context c) {
        progressDialog = new ProgressDialog(c);
        progressDialog.setTitle(getString(R.string.loading_apk));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.show();
        progressDialog.setCancelable(false);
    }
    /**
     * Opens the system installer for a downloaded APK. If the file's package name or signatures
     * differ from this app's, it shows the update_failed toast instead.
     */
    public void installApk(File apkFile) {
        if (!isSignedAsThisApp(apkFile)) {
            ToastUtil.show(R.mipmap.error_expression, getString(R.string.update_failed));
            return;
        }
        // The MIME type comes from the text after the last dot, so gmzg.apk yields the type for
        // apk. It is used only on the branch for versions below N.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(apkFile.getName().substring(apkFile.getName().lastIndexOf(".") + 1));
        try {
            Intent intent = new Intent();
            //执行动作
            intent.setAction(Intent.ACTION_VIEW);
            //执行的数据类型
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断安卓的版本是否是7.0或者以上
                // setFlags replaces all existing flags, so the read grant is set first and
                // FLAG_ACTIVITY_NEW_TASK is added afterwards rather than overwriting it.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//对目标应用临时授权该Uri所代表的文件
                // From Android N a file Uri cannot be shared with another app, so a content Uri is
                // built. The authority string must match the FileProvider declared for this
                // package.
                Uri contentUri = FileProvider.getUriForFile(
                        this
                        , "com.dorbetec.steeltrade_shopkeeper.FileProvider"
                        , apkFile);//通过FileProvider创建一个content类型的Uri

                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), type);//设置Uri和类型
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e2) {
            // When no activity handles the install intent, the user sees the same update-failed
            // toast.
            ToastUtil.show(R.mipmap.error_expression, getString(R.string.update_failed));
        }
    }

    /**
     * Reads the signatures of the archive and of the installed package. An unreadable archive,
     * missing signatures or an unknown package name yields false. Otherwise the package names must
     * match and the full signature arrays must be equal in order, so an APK for this package
     * signed with another key is rejected.
     */
    private boolean isSignedAsThisApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
