/*
 * Boots the application: MultiDex, the framework's AppDelegate, then Rong IM setup and the file
 * downloader. The delegate is made in attachBaseContext, so onCreate, onTerminate and
 * getAppComponent all rely on that earlier call. onCreate configures push, initialises RongIM and
 * then registers conversation templates, the OrderMessage type and extension modules. The default
 * extension module is swapped for ShopExtensionModule, and a product module is added whose item
 * handler opens a product detail screen.
 */
package com.dorbetec.steeltrade_shopkeeper.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.rongyun.GroupConversationTemplate;
import com.dorbetec.steeltrade_shopkeeper.rongyun.PrivateConversationTemplate;
import com.dorbetec.steeltrade_shopkeeper.rongyun.RongInitializer;
import com.dorbetec.steeltrade_shopkeeper.rongyun.ShopExtensionModule;
import com.dorbetec.steeltrade_shopkeeper.rongyun.extension.ProductExtensionModule;
import com.dorbetec.steeltrade_shopkeeper.rongyun.extension.ProductSelectCallback;
import com.dorbetec.steeltrade_shopkeeper.rongyun.order.message.OrderMessage;
import com.dorbetec.steeltrade_shopkeeper.utils.CopyUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.RongLoginUtil;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.FileDownloader;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;

public class SteelApplication extends MultiDexApplication implements App {

    private AppLifecycles appDelegate;
    /**
     * Assigned in onCreate, so getInstance() returns null before that point.
     */
    private static SteelApplication instance;
    public static SteelApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
        // The delegate is created here, before onCreate, so onCreate, onTerminate and getAppComponent() can all
        // reach it.
        if (appDelegate == null) {
            appDelegate = new AppDelegate(base);
        }
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code reached later in onCreate can use getInstance().
        instance = this;
        if (appDelegate != null) {
            appDelegate.onCreate(this);
        }
        CopyUtil.init(this);
        RongPushClient.setPushConfig(new PushConfig.Builder()
                .build());
        //初始化融云
        RongIM.init(this);
        // This and the RongIM.getInstance() calls below come after RongIM.init, on which they
        // rely.
        RongInitializer.init(this);
        RongLoginUtil.refreshUserInfo();
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        RongIM.getInstance().registerConversationTemplate(new PrivateConversationTemplate());
        RongIM.getInstance().registerConversationTemplate(new GroupConversationTemplate());

        RongIM.registerMessageType(OrderMessage.class);

        // Only the first DefaultExtensionModule is replaced by ShopExtensionModule. If the list is
        // null or has no such module, no shop module is registered, while the product module below
        // is always added.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new ShopExtensionModule());
            }
        }
        // Both callback methods are empty. The second argument handles a product item by logging
        // its ids and opening the detail screen for the seller product id with the application
        // context.
        RongExtensionManager.getInstance().registerExtensionModule(new ProductExtensionModule(new ProductSelectCallback() {
            @Override
            public void setProductSelectListener(ProductSelectCallback.ProductSelectListener selectListener) {
            }

            @Override
            public void requestProducts(String category, String keyWord, String pageNo, ProductSelectCallback.ProductSelectListener selectListener) {
            }
        }, (activity, content) -> {
            DLog.log(content.getManagerProductId()+"___"+content.getSellerProductId());
            SelectionMarketProductDetailActivity.startDetail(getApplicationContext(),content.getSellerProductId());

        }));
        FileDownloader.setup(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null) {
            appDelegate.onTerminate(this);
        }
    }

    /**
     * 将 AppComponent 返回出去,供其它地方使用
     */
    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Throws unless the delegate exists and also implements App, since the component is read
        // from the delegate.
        Preconditions.checkNotNull(appDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(appDelegate instanceof App, "%s must be implements %s", appDelegate.getClass().getName(), App.class.getName());
        return ((App) appDelegate).getAppComponent();
    }
}
