/*
 * Shows one of several agreement or information texts, chosen by the integer "type" extra. Each
 * case sets the header title and makes one hidden content block visible, and an unknown or missing
 * type (-1) shows no block. The back header closes the page. Only type 7 also reveals a bottom
 * bar, whose button acts on a second "number" extra read in that branch. ApplyBrandActivity opens
 * this page with type 6 from its agreement link.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;

/**
 * 协议
 */
public class AgreementActivity extends AppCompatActivity {
    /**
     * 底部按钮行为（来自 "number" 参数）：1 打开 BoldActivity，2 关闭页面
     */
    private int number = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_agreement);
        TextView tv_title = (TextView) this.findViewById(R.id.tv_title);
        TextView text1 = (TextView) this.findViewById(R.id.text1);
        LinearLayout llt = (LinearLayout) this.findViewById(R.id.llt);
        LinearLayout llt1 = (LinearLayout) this.findViewById(R.id.llt1);
        LinearLayout llt2 = (LinearLayout) this.findViewById(R.id.llt2);
        LinearLayout llt3 = (LinearLayout) this.findViewById(R.id.llt3);
        LinearLayout llt4 = (LinearLayout) this.findViewById(R.id.llt4);
        LinearLayout llt5 = (LinearLayout) this.findViewById(R.id.llt5);
        RelativeLayout rlt = (RelativeLayout) this.findViewById(R.id.rlt);
        LinearLayout llt_bottom = (LinearLayout) this.findViewById(R.id.llt_bottom);

        int type = getIntent().getIntExtra("type", -1);
        // Types 4 and 9 share the llt2 block and differ only in title. Type 7 is the only case
        // that shows two views and reads an extra beyond "type".
        switch (type) {
            case 1: // 钢贸掌柜介绍
                tv_title.setText("钢贸掌柜介绍");
                text1.setVisibility(View.VISIBLE);
                break;
            case 2: // 钢贸掌柜服务协议
                tv_title.setText("钢贸掌柜服务协议");
                llt.setVisibility(View.VISIBLE);
                break;
            case 3: // 法律声明
                tv_title.setText("法律声明");
                llt1.setVisibility(View.VISIBLE);
                break;
            case 4: // 钢贸掌柜隐私权政策
                tv_title.setText("钢贸掌柜隐私权政策");
                llt2.setVisibility(View.VISIBLE);
                break;
            case 5: // 掌柜服务规则
                tv_title.setText("掌柜服务规则");
                llt3.setVisibility(View.VISIBLE);
                break;
            case 6:
                tv_title.setText(R.string.manager_shop_v);
                llt4.setVisibility(View.VISIBLE);
                break;
            case 7: // 掌柜保障服务
                tv_title.setText("掌柜保障服务");
                rlt.setVisibility(View.VISIBLE);
                llt_bottom.setVisibility(View.VISIBLE);
                // Read only here, after the bottom bar is made visible. For example, number 1
                // makes the button open BoldActivity and 2 makes it close this page.
                number = getIntent().getIntExtra("number", -1);
                break;
            case 8:
                tv_title.setText("共享经济合作伙伴协议");
                llt5.setVisibility(View.VISIBLE);
                break;
            case 9: //隐私政策
                tv_title.setText(R.string.privacy_agreement);
                llt2.setVisibility(View.VISIBLE);
                break;
            default:

                break;
        }

        findViewById(R.id.header_back).setOnClickListener(v -> finish());

        findViewById(R.id.tv_bottom).setOnClickListener(v -> {
            // Any value other than 1 or 2, including the default -1 left by every type but 7,
            // matches no case, so the tap has no effect.
            switch (number) {
                case 1:
                    startActivity(new Intent(AgreementActivity.this, BoldActivity.class));
                    break;
                case 2:
                    finish();
                    break;
            }
        });

    }

}
