/*
 * Click listener that closes the popupWindow of the activity reached through the given
 * SellerHomePageActivity.PopupHandler; that popupWindow must be set before any click arrives.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SellerHomePageActivity.PopupHandler outer;

    DismissClickListener(SellerHomePageActivity.PopupHandler handler)
    {
        outer = handler;
    }

    @Override
    public void onClick(View view)
    {
        outer.activity.popupWindow.dismiss();
    }
}
