package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

/**
 * 已取消 (cancelled orders) tab: nothing in the app hosts it; only CancelledFragmentComponent names it.
 */
public class CancelledFragment {
}
