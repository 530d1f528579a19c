/*
 * Subclass of JPush's JCommonService that adds no members of its own.
 */
package com.dorbetec.steeltrade_shopkeeper.app.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
