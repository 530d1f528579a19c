/*
 * Builds a dialog in code with three text rows and collects the chosen photos as local file paths,
 * never more than maxCount. The camera writes to a new timestamped file in the Tools.mkFile
 * folder, reached through the app's FileProvider. The gallery returns either one URI or a ClipData
 * list, and any non-file URI is copied into that same folder. Every OK result dismisses the sheet.
 * onDismiss then fires the caller's callback, and getSelectList returns the live list. Set the
 * list, the max count and the callback before showing the sheet.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to pick a photo: 拍照 takes one with the camera, 相册 picks from the gallery, 取消
 * closes. A picked photo is added to the selection as a local file path (gallery content is copied
 * into the app's photo folder first); the sheet then closes, and the dismiss callback lets the
 * caller read {@link #getSelectList()}.
 */
public class GalleryPopFragment extends DialogFragment {

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    public interface OnDismissCallback {
        void onDismiss();
    }

    /**
     * Owned by this fragment. getSelectList hands out this same instance, so the caller sees every
     * later add.
     */
    private final ArrayList<String> selectList = new ArrayList<>();
    private int maxCount = 1;
    private OnDismissCallback onDismissCallback;
    /**
     * Set when the camera row is tapped and checked in onActivityResult. It stays null if the
     * camera was never started.
     */
    private File cameraFile;

    /** Starts from a copy of the given selection (null placeholders dropped). */
    public void setSelectList(List<String> list) {
        // Clearing first makes this a replacement, not an append. maxCount is not checked here, so
        // a longer list is kept as given, and add() then refuses more.
        selectList.clear();
        for (String path : list) {
            if (path != null) selectList.add(path);
        }
    }

    public ArrayList<String> getSelectList() {
        return selectList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnDismissCallback(OnDismissCallback callback) {
        this.onDismissCallback = callback;
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // 14 dp in pixels. For example, density 2.0 gives 28 px of padding above and below.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setOnClickListener(listener);
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item("拍照", v -> {
            cameraFile = new File(Tools.mkFile(getContext()), System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes through a FileProvider content URI whose authority is the
            // package name plus ".FileProvider". The grant flags let the camera write there.
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, android.support.v4.content.FileProvider
                    .getUriForFile(getContext(), getContext().getPackageName() + ".FileProvider", cameraFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        }));
        root.addView(item("相册", v -> {
            Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
            // Multi-select is offered only when more than one slot is left. For example, maxCount
            // 9 with 3 selected leaves 6 and allows it, while 1 slot left means a single pick.
            // add() still enforces the cap.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount - selectList.size() > 1);
            startActivityForResult(intent, REQUEST_GALLERY);
        }));
        root.addView(item("取消", v -> dismiss()));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void add(String path) {
        // Paths past maxCount are dropped silently. A multi-pick of more images than free slots
        // keeps the first ones in ClipData order.
        if (selectList.size() < maxCount) {
            selectList.add(path);
        }
    }

    /** Copies picked content into the photo folder and returns the file's path, or null. */
    private String copyToFile(Uri uri) {
        // The current list size is appended to the timestamp because a multi-pick can copy several
        // files within one millisecond. The size grows with each path that is added.
        File file = new File(Tools.mkFile(getContext()), System.currentTimeMillis() + "_" + selectList.size() + ".jpg");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns no more bytes. The try-with-resources
            // closes both streams.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns early, so the sheet stays open and the list is
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // exists() guards against an OK result where no photo file was written.
        if (requestCode == REQUEST_CAMERA && cameraFile != null && cameraFile.exists()) {
            add(cameraFile.getAbsolutePath());
        } else if (requestCode == REQUEST_GALLERY && data != null) {
            List<Uri> uris = new ArrayList<>();
            // A multi-pick arrives as ClipData and a single pick as getData, so both are checked.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // file URIs already name a local path and are used as they are. Content URIs are
                // copied, so a plain file path is what ends up in the list.
                String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToFile(uri);
                if (path != null) add(path);
            }
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal (a result, 取消, or closing the dialog), so the callback is the
        // point where the caller can read the list.
        super.onDismiss(dialog);
        if (onDismissCallback != null) {
            onDismissCallback.onDismiss();
        }
    }
}
