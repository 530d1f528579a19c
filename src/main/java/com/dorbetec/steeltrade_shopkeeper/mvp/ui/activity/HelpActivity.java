/*
 * Shows one help image chosen by the integer "type" extra of the starting intent. All 25 image
 * views are looked up first. The switch then makes at most one of them visible and loads its
 * picture through GlideUtils, always passing the same fallback drawable resource. The header back
 * control closes the screen, and the title is set to a fixed Chinese string. An absent or unlisted
 * type shows no image at all.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;

/**
 * Holds no fields, so nothing carries over between creations. Each onCreate rebuilds the screen
 * from the intent extra alone.
 */
public class HelpActivity extends AppCompatActivity {

    /**
     * The lint suppression covers the hard-coded title string passed to setText instead of a
     * string resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // findViewById returns null for an id missing from activity_help. Such a null only fails,
        // inside setVisibility, when the switch reaches the case for that view. Views for other
        // cases are never touched, so they keep the visibility the layout gives them.
        ImageView image1 = (ImageView) findViewById(R.id.image1);
        ImageView image2 = (ImageView) findViewById(R.id.image2);
        ImageView image3 = (ImageView) findViewById(R.id.image3);
        ImageView image4 = (ImageView) findViewById(R.id.image4);
        ImageView image5 = (ImageView) findViewById(R.id.image5);
        ImageView image6 = (ImageView) findViewById(R.id.image6);
        ImageView image7 = (ImageView) findViewById(R.id.image7);
        ImageView image8 = (ImageView) findViewById(R.id.image8);
        ImageView image9 = (ImageView) findViewById(R.id.image9);
        ImageView image10 = (ImageView) findViewById(R.id.image10);
        ImageView image11 = (ImageView) findViewById(R.id.image11);
        ImageView image12 = (ImageView) findViewById(R.id.image12);
        ImageView image13 = (ImageView) findViewById(R.id.image13);
        ImageView image14 = (ImageView) findViewById(R.id.image14);
        ImageView image15 = (ImageView) findViewById(R.id.image15);
        ImageView image16 = (ImageView) findViewById(R.id.image16);
        ImageView image17 = (ImageView) findViewById(R.id.image17);
        ImageView image18 = (ImageView) findViewById(R.id.image18);
        ImageView image19 = (ImageView) findViewById(R.id.image19);
        ImageView image20 = (ImageView) findViewById(R.id.image20);
        ImageView image21 = (ImageView) findViewById(R.id.image21);
        ImageView image22 = (ImageView) findViewById(R.id.image22);
        ImageView image23 = (ImageView) findViewById(R.id.image23);
        ImageView image24 = (ImageView) findViewById(R.id.image24);
        ImageView image25 = (ImageView) findViewById(R.id.image25);
        // Pressing the header back area calls finish(), which closes this screen.
        findViewById(R.id.header_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("查看解决方案");
        // -1 is returned when the caller put no "type" extra, and it falls through to the default
        // case.
        int type = getIntent().getIntExtra("type", -1);
        // Type values are not image numbers, so each case's view and image index must be kept in
        // step. Types 1-7 map to images 1-7, 10-14 to 8-12, 20-21 to 13-14, 30-33 to 15-18, 40-41
        // to 19-20 and 50-52 to 21-23. Types 15 and 16 map to images 24 and 25.
        switch (type) {
            // In each case the view is made visible before its load is started, so the loaded
            // image lands in a shown view. The view and the image name always carry the same
            // index.
            case 1:
                image1.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image1, "http://assets.example/files/help/image1.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 2:
                image2.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image2, "http://assets.example/files/help/image2.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 3:
                image3.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image3, "http://assets.example/files/help/image3.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 4:
                image4.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image4, "http://assets.example/files/help/image4.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 5:
                image5.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image5, "http://assets.example/files/help/image5.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 6:
                image6.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image6, "http://assets.example/files/help/image6.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 7:
                image7.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image7, "http://assets.example/files/help/image7.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            // No case exists for types 8 and 9, so those values show nothing. The numbering
            // restarts here: type 10 shows image8, 11 shows image9, and so on up to 14, which
            // shows image12.
            case 10:
                image8.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image8, "http://assets.example/files/help/image8.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 11:
                image9.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image9, "http://assets.example/files/help/image9.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 12:
                image10.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image10, "http://assets.example/files/help/image10.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 13:
                image11.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image11, "http://assets.example/files/help/image11.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 14:
                image12.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image12, "http://assets.example/files/help/image12.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            // Types 15 and 16 jump past the sequence to the last two views. For example, type 15
            // shows image24 rather than the image13 that the 10-14 run would continue to.
            case 15:
                image24.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image24, "http://assets.example/files/help/image24.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 16:
                image25.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image25, "http://assets.example/files/help/image25.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            // The 20s block resumes the sequence after image12: type 20 shows image13 and type 21
            // shows image14.
            case 20:
                image13.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image13, "http://assets.example/files/help/image13.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 21:
                image14.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image14, "http://assets.example/files/help/image14.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            // Types 30 to 33 show image15 to image18, one step per type.
            case 30:
                image15.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image15, "http://assets.example/files/help/image15.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 31:
                image16.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image16, "http://assets.example/files/help/image16.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 32:
                image17.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image17, "http://assets.example/files/help/image17.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 33:
                image18.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image18, "http://assets.example/files/help/image18.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            // Types 40 and 41 show image19 and image20.
            case 40:
                image19.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image19, "http://assets.example/files/help/image19.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 41:
                image20.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image20, "http://assets.example/files/help/image20.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            // Types 50 to 52 show image21 to image23, the last run in the numbered sequence.
            case 50:
                image21.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image21, "http://assets.example/files/help/image21.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 51:
                image22.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image22, "http://assets.example/files/help/image22.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            case 52:
                image23.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().displayImage(this, image23, "http://assets.example/files/help/image23.png",
                        R.mipmap.image_shouquanshuzhanweitu);
                break;
            // Any type not listed above, -1 included, leaves every image view untouched. The
            // screen then shows only the header and title.
            default:
                break;
        }
    }
}
