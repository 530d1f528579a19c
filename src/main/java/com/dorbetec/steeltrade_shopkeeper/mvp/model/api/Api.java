/*
 * Holds the server endpoint addresses the app calls, each as a public static final String. Most
 * are built by joining a base root with a relative path, so changing a root moves every endpoint
 * built from it. HOME serves most endpoints, BUYER_HOME the buyer-side ones, and LINSHI the group
 * after the divider comment. A few values are complete addresses of their own. Every value is a
 * compile-time constant, so its text is copied into the classes that use it. Those classes must be
 * recompiled before a changed value takes effect. The class keeps no state at run time, and the
 * order of calls does not matter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api;

/**
 * The bases must stay declared above the constants that add to them, because Java rejects a
 * forward reference by simple name in a static field initializer. Several names share one address,
 * so editing one of them leaves the others unchanged. STATUS_DETAIL_LIST and ALL_WITHDRAWAL_RECORD
 * share one address. GROUP_CHAT_INFO, GROUP_INFO and GROUP also share one, as do JOIN_GROUP and
 * JOIN_GROUP_APPLY, and PRAISE_POST and SUPPORT. H5, HOMES, UPDATE_VERSION and
 * BUYER_UPDATE_VERSION are complete addresses, and no constant in this class is built from HOMES.
 */
public class Api {
    /**
     * Base for most endpoints. The trailing slash is the only separator, because the paths added
     * to it do not start with one. For example, HOME + "login/loginByPwd" gives
     * ".../manager/login/loginByPwd". If the slash were dropped, the result would be
     * ".../managerlogin/loginByPwd". BUYER_HOME and LINSHI rely on the same rule.
     */
    public static final String HOME = "https://api.steelshop.example/manager/";

    /**
     * 买家端服务器地址
     */
    public static final String BUYER_HOME = "https://api.steelshop.example/buyer/";

    /**
     * 登陆
     */
    public static final String LOGIN = HOME + "login/loginByPwd";

    /**
     * 验证码登陆
     */
    public static final String CODE_LOGIN = HOME + "login/loginByPhone";

    /**
     * 验证码获取
     */
    public static final String CAPTCHA_CODE = HOME + "login/getValidateCode";


    /**
     * 登陆验证
     */
    public static final String IS_LOGIN = HOME + "login/isLogin";

    /**
     * 根据用户id查询登陆信息
     */
    public static final String ID_LOGIN_INFO = HOME + "login/queryByUserId";


    /**
     * 注册
     */
    public static final String REGISTER = HOME + "login/regUser";

    /**
     * 设置密码
     */
    public static final String SET_PASSWORD = HOME + "login/setPwd";

    /**
     * 发送验证码
     */
    public static final String SEND_CODE = HOME + "login/sendMsg";

    /**
     * 修改密码
     */
    public static final String MODIFY_PASSWORD = HOME + "login/modPwd";

    /**
     * 手机判断是否注册
     */
    public static final String PHONE_IS_REGISTER = HOME + "login/checkReg";

    /**
     * 修改登陆之后店铺的基础信息
     */
    public static final String OPEN_SHOP = HOME + "shop/add";

    /**
     * 保存店铺信息
     */
    public static final String OPEN_SHOP_STEP = HOME + "shop/addStep";

    /**
     * 店铺认证流程
     */
    public static final String SAVE_IDENTITY_INFO = HOME + "shop/cardAttest";

    /**
     * 根据登陆id查询店铺信息
     */
    public static final String SHOP_INFO = HOME + "shop/info";

    /**
     * 修改店铺信息
     */
    public static final String SHOP_UPDATE = HOME + "shop/update";

    /**
     *修改店铺分享次数
     */
    public static final String SHARE_SHOP_ADD_RECORD = HOME + "shop/addShareRecord";


    /**
     *根据id判断店铺名称是否被占用
     */
    public static final String SHOP_NAME_OCCUPY = HOME + "shop/queryByName";

    /**
     * 店铺审核状态
     */
    public static final String SHOP_STATUS = HOME + "shop/check";

    /**
     * 店铺评论列表
     */
    public static final String SHOP_COMMENT = HOME + "shop/commentList";


    /**
     *  查询店铺基础信息
     */
    public static final String BASIC_DATA = HOME + "attest/base";

    /**
     *品牌信息接口
     */
    public static final String BRAND_INFO = HOME + "attest/info";

    /**
     * 企业认证支付宝获取签名信息
     */
    public static final String ALIPAY_CERTIFICATION = HOME + "attest/apply";

    /**
     * 企业认证支付宝获取结果
     */
    public static final String ALIPAY_CERTIFICATION_RESULT = HOME + "attest/aliPayQuery";

    /**
     * 企业认证微信支付获取
     */
    public static final String WE_CHAT_CERTIFICATION = HOME + "attest/wxPay";

    /**
     *  查询微信结果
     */
    public static final String WE_CHAT_CERTIFICATION_RESULT = HOME + "attest/wxPayQuery";


    /**
     * 首页
     */
    public static final String HOME_SYS_INFO =HOME + "message/indexTopMsg";


    /**
     * 获取发布供应商品信息 全部商品
     */
    public static final String CATEGORY =HOME + "category/allCategory";


    /**
     * 获取发布供应商品信息  材质
     */
    public static final String MATERIAL =HOME + "category/materialList";
    /**
     * 获取发布供应商品信息 规格
     */
    public static final String SPECIFICATION =HOME + "category/specificationList";

    /**
     * 发布供应商品
     */
    public static final String ADD_SELECT_PRODUCT =HOME + "proxyPlan/add";

    /**
     * 删除意向单
     */
    public static final String DEL_SELECT_PRODUCT =HOME + "proxyPlan/delete";

    /**
     * 全部订单和不同状态订单数
     */
    public static final String ORDER_STATUS_COUNT =HOME + "order/countOfStatus";

    /**
     * 订单列表
     */
    public static final String ORDER_LIST =HOME + "order/manage-order-list";

    /**
     * 查询订单基本信息
     */
    public static final String ORDER_INFO = HOME + "order/info";

    /**
     * 店铺类型更改（入驻支付)
     */
    public static final String BOLD_MONEY =HOME + "margin/base";

    /**
     * 微信支付
     */
    public static final String WE_CHAT_RECHARGE =HOME + "margin/wxPayRecharge";

    /**
     * 支付宝支付
     */
    public static final String ALIPAY_BOLD_RECHARGE =HOME + "margin/aliPayRecharge";

    /**
     * 根据订单id查询微信支付结果
     */
    public static final String  WE_CHAT_RECHARGE_RESULT =HOME + "margin/wxPayQuery";

    /**
     * 根据订单id查询支付宝支付结果
     */
    public static final String ALIPAY_BOLD_RECHARGE_RESULT =HOME + "margin/aliPayQuery";

    /**
     * 查询保证金交易明细
     */
    public static final String BOLD_TRANSACTION_DETAILS =HOME + "margin/saleListOfMargin";

    /**
     * 查询保证金信息(判断是否在冻结期)
     */
    public static final String BOLD_INFO =HOME + "margin/info";

    /**
     * 保证金退款
     */
    public static final String BOLD_REFUND =HOME + "margin/dropOut";

    /**
     * 保证金退款查询
     */
    public static final String BOLD_REFUND_QUERY =HOME + "margin/refundQuery";

    /**
     * 收益统计
     */
    public static final String REVENUE_STATISTICS =HOME + "income/totalIncomeByType";

    /**
     * 根据订单修改商品价格
     */
    public static final String CHANGE_PRICE =HOME + "order/changePrice";

    /**
     * 查询账户信息
     */
    public static final String MARKETING_ACCOUNT_INFO = HOME + "account/info";

    /**
     * 账户信息列表
     */
    public static final String MARKETING_ACCOUNT_LIST = HOME + "account/list";

    /**
     * 满足发布代理条件的商品
     */
    public static final String MY_PRODUCT_RESOURCE = HOME + "proxyProduct/myProxyProduct";

    /**
     * 代理订单
     */
    public static final String MY_PRODUCT_RESOURCE_NUMBER = HOME + "proxyProduct/countOfStatus";


    /**
     * 代理订单取消修改状态
     */
    public static final String HANDLE_PROXY = HOME + "proxyProduct/update";

    /**
     * 代理商品详情
     */
    public static final String PROXY_PRODUCT_DETAILS = HOME + "proxyProduct/details";

    /**
     * 按条件查询代理商品
     */
    public static final String SHOPKEEPER_PRODUCT = HOME + "proxyProduct/listForCondition";

    /**
     * 匹配采购的我的资源
     */
    public static final String SELECT_MY_RESOURCE = HOME + "proxyProduct/matchBuyProductList";

    /**
     * 根据状态查询确认金额
     */
    public static final String STATUS_MONEY = HOME + "income/amountOfIncomeByStatus";

    /**
     * 具体状态获取金额信息
     */
    public static final String STATUS_DETAIL_LIST = HOME + "account/profit-list-by-status";

    /**
     * 全部获取金额信息
     */
    public static final String ALL_WITHDRAWAL_RECORD = HOME + "account/profit-list-by-status";

    /**
     * 获取每天收益信息
     */
    public static final String BENEFITS = HOME + "account/profit-total";

    /**
     * 根据类型查询收益明细
     */
    public static final String BENEFITS_INFO = HOME + "account/profit-list-by-type";

    /**
     * 绑定银行卡
     */
    public static final String BIND_BANK_CARD = HOME + "bank/bindCard";

    /**
     * 删除银行卡
     */
    public static final String UNBIND_BANK_CARD = HOME + "bank/remove";

    /**
     * 所有银行列表
     */
    public static final String BANK_LIST = HOME + "bank/list";

    /**
     * 提现
     */
    public static final String CASH_WITHDRAWAL = HOME + "account/withdrawal";

    /**
     * 查询银行卡
     */
    public static final String BANK_CARD_INFO = HOME + "bank/cardInfo";

    /**
     * 银行卡基本信息
     */
    public static final String CARD_BANK = HOME + "bank/cardOfBank";

    /**
     * 充值金额（列表， 自定义，支付方式）
     */
    public static final String RECHAREGE_MONEY_LIST = HOME + "account/rechargeList";


    /**
     * 阿里支付充值
     */
    public static final String ALIPAY_RECHARGE = HOME + "account/alipay";

    /**
     * 查询阿里支付订单
     */
    public static final String ALIPAY_RECHARGE_RESULT = HOME + "account/aliPayQuery";

    /**
     * 微信充值
     */
    public static final String WE_CHAT_ACCOUNT_RECHARGE = HOME + "account/wxpay";

    /**
     * 查询微信支付订单
     */
    public static final String WE_CHAT_ACCOUNT_RECHARGE_RESULT = HOME + "account/wxPayQuery";

    /**
     * 账户保证金退款查询信息
     */
    public static final String REFUND_QUERY = HOME + "account/refundQuery";

    /**
     * 账户保证金退款
     */
    public static final String REFUND = HOME + "account/out";

    /**
     * 页面跳转验证码
     */
    public static final String CHECK_INCOME_CODE = HOME + "account/checkMsgCode";

    /**
     * 提现页面提醒
     */
    public static final String CASH_TOP_MSG = HOME + "account/withdrawal-top-notify";

    /**
     * 获取收益更新系统消息
     */
    public static final String INCOME_NOTIFY = HOME + "income/incomeNotify";


    /**
     * 钢企库存地区筛选(全部）
     */
    public static final String STEEL_MARKET_AREA = BUYER_HOME + "product/stockCitys";

    /**
     * 买家端商品明细
     */
    public static final String STEEL_PRODUCT_DETAIL = BUYER_HOME + "product/details";

    /**
     * 本地库存和合约量
     */
    public static final String INVENTORY_DYNAMIC = BUYER_HOME + "indexdata/inventoryDynamic";

    /**
     * 获取城市
     */
    public static final String CITY = HOME + "city/allCity";

    /**
     * 获取采购城市
     */
    public static final String CITYS = HOME + "city/allCityOfPur";

    /**
     * 获取省
     */
    public static final String PROVINCE = HOME + "city/allProvince";

    /**
     * 获取省的城市
     */
    public static final String PROVINCIAL_CAPITAL = HOME + "city/orderProvince";

    /**
     * 获取某个省下面的市
     */
    public static final String CITY_LIST = HOME + "city/areaOfCity";

    /**
     * 发布现货中市
     */
    public static final String PURCHASE_CITIES = HOME + "city/purchaseCity";

    /**
     * 热销品种TOP
     */
    public static final String CITY_DATA = BUYER_HOME + "indexdata/citydata";

    /**
     * 获取钢厂
     */
    public static final String FACTORY = HOME + "category/factoryList";

    /**
     * 获取资源省
     */
    public static final String RESOURCE_PROVINCE = HOME + "city/proxyProductProvince";

    /**
     * 根据省级获取资源市级
     */
    public static final String RESOURCE_CITY = HOME + "city/proxyProductCity";

    /**
     * 发布订单--品名
     */
    public static final String PRODUCT = HOME + "category/productNameList";

    /**
     * 常用品名
     */
    public static final String PRODUCT_USERD = HOME + "category/commonlyUsedList";


    /**
     * 行情详情 上次周、月、历史数据
     */
    public static final String INFORMATIONS = BUYER_HOME + "indexdata/spotMarket";

    /**
     * 近一年报盘信息
     */
    public static final String INFORMATIONS_BY_PRICE_DATE = BUYER_HOME + "indexdata/spotMarketByDateTime";

    /**
     * 指数与期货对比
     */
    public static final String EXPONENT = BUYER_HOME + "indexdata/getSpotPriceYnamics";

    /**
     * 城市站点查询接口
     */
    public static final String ORDER_CITY = HOME +"city/orderCity";

    /**
     * 店铺详情
     */
    public static final String SELLER_SHOP_INFO = HOME + "sellerShop/info";

    /**
     * 推荐店铺
     */
    public static final String SELLER_RECOMMEND = HOME + "sellerShop/recommendList";

    /**
     * 企业信息
     */
    public static final String SELLER_COMPANY_INFO = HOME + "enterprise/info";

    /**
     * 商品筛选分页
     */
    public static final String SEARCH_PRODUCT = HOME + "sellerProduct/list";

    /**
     * 商品详情
     */
    public static final String PRODUCT_DETAIL = HOME + "sellerProduct/info";

    /**
     * 今日高佣热榜
     */
    public static final String PRODUCT_GAOYONG_REBANG = HOME + "sellerProduct/todayHigh";

    /**
     * 买家端店铺信息
     */
    public static final String SHOP_TOP = BUYER_HOME + "shop/oneInfo";

    /**
     * 查询店铺名称
     */
    public static final String SEARCH_SELLER = HOME + "sellerShop/list";


    /**
     * 买家端店铺分页商品
     */
    public static final String SHOP_PAGE_PRODUCT_LIST = BUYER_HOME + "shop/product/list";

    /**
     * 查询店铺信息和是否关注
     */
    public static final String SHOP_TOP_INFO = HOME + "shopReport/info";

    /**
     * 店铺关注
     */
    public static final String SELLER_SHOP_FOLLOW = HOME + "keep/keep-shop";

    /**
     * 店铺取消关注
     */
    public static final String SELLER_SHOP_CANCLE_FOLLOW = HOME + "keep/cancel-shop";

    /**
     * 店铺报价分析
     */
    public static final String SHOP_REPORT_INFO = HOME + "shopReport/info";

    /**
     * 店铺交易额分析
     */
    public static final String SHOP_REPORT_ORDER = HOME + "shopReport/orderReport";

    /**
     * 报价分析
     */
    public static final String TODAY_DATA = HOME + "shopReport/todayData";

    /**
     * 七天报价信息
     */
    public static final String SEVEN_STATISTICS_DATA = HOME + "shopReport/shopWeek";

    /**
     * 三十天报价信息
     */
    public static final String THIRTY_STATISTICS_DATA = HOME + "shopReport/shopMonth";

    /**
     * 报价范围
     */
    public static final String RANGE_STATISTICS_DATA = HOME + "shopReport/shopRange";

    /**
     * 七天交易信息
     */
    public static final String TRANSACTION_SEVEN_STATISTICS_DATA = HOME + "shopReport/week";

    /**
     * 三十天交易信息
     */
    public static final String TRANSACTION_THIRTY_STATISTICS_DATA = HOME + "shopReport/month";

    /**
     * 交易范围
     */
    public static final String TRANSACTION_RANGE_STATISTICS_DATA = HOME + "shopReport/range";

    /**
     * 查询排名信息
     */
    public static final String TRANSACTION_VOLUME_RANK = HOME + "shopReport/rankByAmount";

    /**
     * 修改用户信息
     */
    public static final String MODIFY_MANAGER_INFO = HOME + "user/update";

    /**
     * 用户确认订单
     */
    public static final String CONFIRM_ORDER = HOME + "order/confirmOrder";

    /**
     * 店铺对内接口
     */
    public static final String MANAGER_STATISTICS_DATA = HOME + "shopReport/index";

    /**
     * 获取上传文件请求密钥和token
     */
    public static final String STS_SERVICE = BUYER_HOME + "user/management/ossInfo" ;

    /**
     * 查询所有消息
     */
    public static final String ALL_CHAT = HOME + "chat/indexList" ;

    /**
     * 退出群聊
     */
    public static final String  QUIT_GROUP = HOME + "chat/quit" ;

    /**
     * 查询聊天信息
     */
    public static final String  GROUP_CHAT_INFO = HOME + "chat/info" ;

    /**
     * 查询聊天用户类型
     */
    public static final String  USER_INFO = HOME + "chat/chatUserType" ;


    /**
     *  创建群聊
     */
    public static final String  GROUP_INFO = HOME + "chat/info" ;

    /**
     *   查询群组成员
     */
    public static final String  GROUP_MEMS = HOME + "chat/userList" ;

    /**
     *   查询群组成员列表
     */
    public static final String  GORUP_MEM_LIST = HOME + "chat/userList" ;


    /**
     *   未读消息数量
     */
    public static final String MESSAGE_COUNT = HOME + "message/noReadCount";

    /**
     *消息列表
     */
    public static final String MESSAGE_LIST = HOME + "message/getMessageInfo";

    /**
     * 买家端角标
     */
    public static final String BUYER_MESSAGE_COUNT = BUYER_HOME + "message/notice/getMessageCount";


    /**
     * 加群申请
     */
    public static final String JOIN_GROUP = HOME  + "chat/join";

    /**
     * 加群申请
     */
    public static final String JOIN_GROUP_APPLY = HOME  + "chat/join";

    /**
     * 我加入的
     */
    public static final String MINE_JOIN = HOME  + "chat/joinList";

    /**
     * 设置代理
     */
    public static final String PROXY_PRODUCT = HOME  + "proxyProduct/add";

    /**
     * 个人代理股记录
     */
    public static final String PROXY_ALL_SHOP = HOME  + "proxyProduct/proxyShopAll";

    /**
     * 消息某条消息设置已读
     */
    public static final String UPDATE_MESSAGE_READ =  HOME  + "message/butchUpdateMessageRead";

    /**
     * 设置免打扰
     */
    public static final String DISTURB = HOME + "chat/optForDisturb" ;
    /**
     * 消息置顶
     */
    public static final String TOP = HOME + "chat/optForTop" ;
    /**
     * 查询　群信息
     */
    public static final String GROUP = HOME + "chat/info" ;

    /**
     * 推荐群
     */
    public static final String RECOMMEND_GROUP = HOME + "chat/recommendList";

    /**
     * 查询待加入人员(查询)/加入群/解散群
     */
    public static final String GROUP_JOIN = HOME + "chat/joinList";

    /**
     * 添加提醒
     */
    public static final String ABOUT_REMIND = HOME  + "warn/add";

    /**
     * 用户意见反馈
     */
    public static final String FEEDBACK = HOME  + "about/add";


    /**
     * 推荐商品
     */
    public static final String RECOMMEND_SELLER_PRODUCT = HOME  + "sellerProduct/pubRecommendList";


    /**
     * 获取历史分享商品,可从消息体中摘取信息,进行报价或购买
     */
    public static final String HISTORY_SHARE = HOME  + "share/product-list";

    /**
     * 分享赚钱后保存回调
     */
    public static final String SHARE_EARN = HOME  + "share/saveShareInfo";

    /**
     * 退出后删除历史
     */
    public static final String CLEAR_HISTORY_SHARE = HOME  + "share/clear";

    /**
     * 查询通知设置
     */
    public static final String OBTAIN_MESSAGE_NOTICE = HOME  + "notify/queryByUserId";

    /**
     * 修改通知设置
     */
    public static final String UPDATE_MESSAGE_NOTICE = HOME  + "notify/updateStatus";

    /**
     * 取消关注商品
     */
    public static final String CANCEL_PRODUCT = HOME  + "keep/cancel-product-keep";

    /**
     * 取消关注店铺
     */
    public static final String CANCEL_SELLER_SHOP = HOME  + "keep/cancel-shop";

    /**
     * 代理统计信息
     */
    public static final String    SELECT_PRODUCT_NUMBER = HOME  + "proxyPlan/count";
    /**
     * 选择我的资源
     */
    public static final String     SELECT_PRODUCT_LIST = HOME  + "proxyPlan/proxyPlanList";

    /**
     * 推荐品种信息
     */
    public static final String PUSH_FOR_BILL = HOME  + "sellerProduct/showMustPush";

    /**
     * 销量排名
     */
    public static final String  SALES_RANK = HOME  + "shopReport/rankBySale";

    /**
     * 店铺海报
     */
    public static final String  STORE_POSTER = HOME  + "poster/shopView";

    /**
     * 报价
     */
    public static final String   TO_OFFER = HOME  + "quotedPrice/insert";

    /**
     * 采购大厅
     */
    public static final String   PURCHASE_HALL = HOME  + "purchase/list";

    /**
     * 已报价采购列表
     */
    public static final String   OFFER_PURCHASE_LIST = HOME  + "purchase/quotedList";


    /**
     *  商品海报
     */
    public static final String  GOODS_POSTER = HOME  + "poster/productView";


    /**
     * 商品库中海报含物流
     */
    public static final String   PRODUCT_DEFAULT_POSTER = HOME  + "poster/productDefaultPoster";


    /**
     * 商品库中默认海报不含物流
     */
    public static final String   PRODUCT_DEFAULT_LIST = HOME  + "poster/productDefaultList";


    /**
     * 低于成本价提示修改价格
     */
    public static final String  PROXY_MODIFY = HOME  + "quotedPrice/changePrice";


    /**
     * 商品评论列表
     */
    public static final String   COMMENT_LIST = HOME  + "sellerProduct/commentList";

    /**
     * 关注商品
     */
    public static final String   FOLLOW_PRODUCT = HOME  + "keep/keep-product";

    /**
     * 关注商品列表
     */
    public static final String   FOLLOW_PRODUCT_LIST = HOME  + "keep/product-keep-list";


    /**
     * 关注店铺
     */
    public static final String   FOLLOW_SELLER = HOME  + "keep/keep-shop-list";

    /**
     * 链接转换商品
     */
    public static final String   CONVERSION_PRODUCT = HOME  + "link/transLink";

    /**
     * 客服消息插入数据
     */
    public static final String  ADD_CHAT_RECORD = HOME + "chat/addChatLog";


    /**
     * 保存客服聊天信息
     */
    public static final String  CONVERSATION_SAVE_INFO = HOME + "cutomerservice/saveinfo" ;

    /**
     * 社区推荐帖子列表
     */
    public static final String  COMMUNITY_RECOMMEND = HOME + "note/indexList" ;


    /**
     *  是否未读消息
     */
    public static final String  COMMUNITY_UNREAD = HOME + "note/noRead" ;


    /**
     * 我的动态数目
     */
    public static final String  COMMUNITY_POST_MANAGER = HOME + "note/myCount";


    /**
     * 我的动态列表
     */
    public static final String  COMMUNITY_MINE = HOME + "note/list" ;

    /**
     * 选题
     */
    public static final String  TOPIC_ALL = HOME + "topic/all" ;

    /**
     * 热门选题
     */
    public static final String  TOPIC_HOT = HOME + "topic/list" ;

    /**
     * 选题详情
     */
    public static final String  TOPIC_DETAIL = HOME + "topic/info" ;


    /**
     * 发表新帖
     */
    public static final String  PUBLISH_NEW_POSTS= HOME + "note/save" ;

    /**
     * 选题里面的帖子列表
     */
    public static final String  LIST_OF_TOPIC= HOME + "note/listOfTopic" ;

    /**
     * 我的赞
     */
    public static final String  POST_SUPPORT= HOME + "note/likeList" ;


    /**
     * 我的留言
     */
    public static final String  MY_REPLY= HOME + "note/myReply" ;

    /**
     * 我的收藏
     */
    public static final String  POST_COLLECTION= HOME + "note/keepList" ;

    /**
     * 取消赞
     */
    public static final String  PRAISE_POST= HOME + "note/like" ;

    /**
     * 取消收藏
     */
    public static final String  COLLECTION= HOME + "note/keep" ;

    /**
     * 动态收藏
     */
    public static final String  COLLECTION_POST= HOME + "note/keep" ;

    /**
     * 分享
     */
    public static final String  SHARE_POST= HOME + "note/share" ;

    /**
     * 我的动态
     */
    public static final String  MY_DYNAMIC= HOME + "note/myZoneList" ;

    /**
     * 发表留言
     */
    public static final String  COMMENT_POST= HOME + "note/comment" ;

    /**
     * 用户点赞
     */
    public static final String  SUPPORT= HOME + "note/like" ;

    /**
     * 回复评论
     */
    public static final String  REPLY_COMMENT= HOME + "note/reply" ;

    /**
     * 帖子详情
     */
    public static final String  POST_INFO= HOME + "note/info" ;

    /**
     * 删除动态
     */
    public static final String  DEL_COMMUNITY= HOME + "note/remove" ;

    /**
     * APP版本更新
     */
    public static final String  VERSION_UPDATE= HOME + "version/lastVersion" ;

    /**
     * H5页面
     */
    public static final String  H5 = "https://h5.steelshop.example/";

    /**
     * 购物车商品数量
     */
    public static final String  SHOPPING_CART_NUM = BUYER_HOME + "buyerShopCar/product/number";

    /**
     * 商家端更新版本
     */
    public static final String  UPDATE_VERSION= "https://oss.steelshop.example/release/app-manager-release.apk";

    /**
     * 买家端更新版本
     */
    public static final String  BUYER_UPDATE_VERSION= "https://oss.steelshop.example/product/app-buyer-release.apk";

    /**
     * 买家端首页对象
     */
    public static final String  HOMES = "https://api.steelshop.example/";

    /**
     * 邀约接口对象
     */
    public static final String  LINSHI = "https://api.steelshop.example/jz/";

    /**
     * 获取用户信息
     */
    public static final String  ACCOUNT_INFO = HOME + "user/info";

    /**
     * 获取轮播图信息
     */
    public static final String  BANNER = HOME + "banner/info";

    /**
     *绑定手机号
     */
    public static final String  BIND_PHONE = HOME + "login/bindPhone";

    /**
     *第三方登陆
     */
    public static final String  THIRD_LOGIN = HOME + "login/oauthLogin";

    /**
     *第三方绑定手机号状态
     */
    public static final String  BIND_STATUS = HOME + "login/isBindOauth";

    /**
     *第三方绑定
     */
    public static final String  THIRD_BIND = HOME + "login/bindOauth";

    /**
     *第三方解绑
     */
    public static final String  THIRD_UNBIND = HOME + "login/uninstall";

    /**
     *获取订单分享海报信息
     */
    public static final String  POSTER_LIST = HOME + "poster/list";

    /**
     *获取邀请规则和海报
     */
    public static final String  HOT_ACTIVITY = HOME + "invite/activityInfo";
    /**---------------------------------------------------------------------------家政接口---------------------------------------------------------------------------------------------**/

    /**
     * 查询筛选供应信息表
     */
    public static final String  SHARE_E_LIST = LINSHI + "manager/supplyFilter";

    /**
     * 供应信息详情
     */
    public static final String  SHARE_E_DETAIL = LINSHI + "manager/supplyDetail";

    /**
     * 需求接单
     */
    public static final String  SHARE_E_TAKE_ORDER = LINSHI + "manager/isReception";

    /**
     * 供应投诉
     */
    public static final String  SHARE_E_REPORT = LINSHI + "supplyComplaint/save";


    /**
     * 按类型查询基础编码
     */
    public static final String  SHARE_EDUCATION_BASE_CODE = LINSHI + "baseCode/listByType";

    /**
     * 修改保存个人简历（包括工作经验，技能证书等）
     */
    public static final String  SHARE_PERSONAL_SAVE = LINSHI + "manager/resumeSave";

    /**
     * 查询简历
     */
    public static final String  SHARE_PERSONAL_SHOW = LINSHI + "manager/resumeView";

    /**
     * 查询待需求订单
     */
    public static final String  SHARE_EXPECTION = LINSHI + "manager/demandView";

    /**
     * 接收修改需求信息
     */
    public static final String  SHARE_EXPECTION_SAVE = LINSHI + "manager/demandSave";

    /**
     * 查询简历
     */
    public static final String  SHARE_RESUME_DETAIL = LINSHI + "manager/resumeBody";

    /**
     * 保存技能证书
     */
    public static final String  SHARE_SKILL_MODIFY = LINSHI + "skilCertificate/save";

    /**
     * 删除技能证书
     */
    public static final String  SHARE_SKILL_DELETE = LINSHI + "skilCertificate/delete";

    /**
     * 查询技能证书
     */
    public static final String  SHARE_SKILL_DETAIL = LINSHI + "skilCertificate/detail";

    /**
     * 修改工作记录
     */
    public static final String  SHARE_WORK_MODIFY = LINSHI + "workExperience/save";

    /**
     * 删除工作记录
     */
    public static final String  SHARE_WORK_DELETE = LINSHI + "workExperience/delete";

    /**
     * 工作记录
     */
    public static final String  SHARE_WORK_DETAIL = LINSHI + "workExperience/detail";

    /**
     * 保存教育记录
     */
    public static final String  SHARE_EDUCATION_MODIFY = LINSHI + "education/save";

    /**
     * 删除教育记录
     */
    public static final String  SHARE_EDUCATION_DELETE = LINSHI + "education/delete";

    /**
     * 教育记录
     */
    public static final String  SHARE_EDUCATION_DETAIL = LINSHI + "education/detail";

    /**
     * 删除消息
     */
    public static final String DELETE_MESSAGE = HOME + "message/DeleteMessage";

}
