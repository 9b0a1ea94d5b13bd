/*
 * Wraps the OkGo HTTP client for the app. A lazily created singleton has initOkGo install a client
 * built by okHttpClient, with no cache, a cache time of -1 and three retries, and OkGo has to be
 * initialised this way before any request method runs. Each request method builds a GET or POST
 * against a path under UrlManager's base URL (uploads use the separate file base), adds form or
 * query parameters, and hands the caller's StringCallback to execute, so replies arrive
 * asynchronously and nothing is returned. Most authenticated calls read the current user's id and
 * token from MyUserInstance at call time. Inside those callbacks, check parses the body into a
 * fastjson JSONObject, and the swtichStatus helpers turn its status field into a boolean, showing
 * toasts and resetting session state along the way.
 */
package com.cymevio.comm.util;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cymevio.comm.base.MyApp;
import com.cymevio.comm.net.UrlManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * Holds no per-request state of its own, so every request method can be called repeatedly on the
 * one instance. The only state it shares is the static singleton reference and the lookup address
 * used by getIp360cn.
 */
public class HttpUtils {
    /**
     * Null until getInstance is first called, then kept for the life of the process; every request
     * tags itself with this object.
     */
    private static HttpUtils mSingleMode;
    /**
     * Read by getIp360cn each time it runs. It is public, static and not final, so other code can
     * replace it and the next lookup uses the new value. It is a complete URL and is not joined to
     * UrlManager's base.
     */
    public static String ipLookupUrl = "http://ip-api.com/json/?lang=zh-CN";
    private Context mContext;
    private HttpUtils() {
    }
    /**
     * The method is synchronized on the class, so two threads arriving before an instance exists
     * cannot both see null and build two objects. Later calls return the stored instance. Keeping
     * a single instance also keeps a single request tag, because each method calls tag(this).
     */
    public static synchronized HttpUtils getInstance() {
        if (mSingleMode == null) {
            mSingleMode = new HttpUtils();
        }
        return mSingleMode;
    }
    public void clean() {
        getInstance().clean();
    }
    /**
     * 初始化init
     */

    public void initOkGo(Application application){
        //必须调用初始化
        OkGo.getInstance().init(application)
                .setOkHttpClient(okHttpClient())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(3);
    }
    public void cleanAll() {
        OkGo.getInstance().cancelAll(okHttpClient());
    }
    /**
     * Builds a new OkHttpClient on every call and keeps no reference to it. initOkGo passes the
     * result to OkGo as its client, so the interceptor and the three 60-second timeouts below
     * apply to every request made through OkGo after initialisation.
     */
    private OkHttpClient okHttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The string is the log tag. The interceptor is placed in the chain, but the next line
        // sets its print level to NONE, so it prints nothing unless that level is raised.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);

        //超时时间设置，默认60秒
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        // Read, write and connect limits are all 60000 ms, which is 60 s. The write limit also
        // covers the multipart bodies sent by uploadVideo and uploadImages.
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);

        // No connection pool, dispatcher or cookie jar is set, so OkHttp's builder defaults apply
        // to those parts.
        return builder.build();
    }
    /**
     * Static, so it needs no instance. It keeps the extension of nameFull and puts id in place of
     * everything before it.
     */
    public static String subFileFullName(String id,String nameFull){
        // lastIndexOf picks the final dot, so only the last extension is kept, dot included. For
        // example, id "42" with "clip.v2.mp4" gives ".mp4" and returns "42.mp4". A name with no
        // dot makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException. A null name throws NullPointerException.
        String sufName = nameFull.substring(nameFull.lastIndexOf("."), nameFull.length());
        return id+sufName;
    }

    /**
     * 检查结果
     */
    public JSONObject check(Response<String> response){
        // Starts as null so that a null response gives null back instead of an exception. Callers
        // have to test the result before passing it to the swtichStatus helpers, which read from
        // it straight away.
        JSONObject jsonObject=null;
        if(response!=null){
            // Parses the raw body string with fastjson. The HTTP status code is not consulted
            // here, so the body of an error reply goes through the same parse.
            jsonObject = JSON.parseObject(response.body());
        }
        return jsonObject;
    }
    //检查JSON返回状态
    public boolean swtichStatus(com.alibaba.fastjson.JSONObject jsonObject){
        // Only the "0" branch sets this to true, so any other status, listed or not, makes the
        // method return false.
        boolean flag =false;
        // getString returns the field as text, so a numeric 0 in the JSON also matches "0". If the
        // field is missing, status is null and the switch on it throws NullPointerException, as
        // does a null jsonObject on this line.
        String status = jsonObject.getString("status");
        switch (status) {
            case "0":
                flag=true;
                break;
            //当前账号在其他地方登陆
            case "2":
                // For status "2" the long toast is shown first. Then initDrivieId is called on the
                // app object with two empty strings, and getCommonConfig is called, all before the
                // method returns false to the caller.
                ToastUtils.showTLong("当前账号在其他地方登陆");
                MyApp.getsInstance().initDrivieId("","");
                MyApp.getsInstance().getCommonConfig();
                break;
            // Every unmatched status, including ones the app does not know, shows the reply's msg
            // field as a short toast and returns false.
            default:
                ToastUtils.showT(jsonObject.getString("msg"));
                break;
        }
        // The boolean is the caller's only success signal. Any toast or session reset has already
        // happened by the time it returns.
        return flag;
    }
    //检查解锁动态的返回状态，1001不提示
    public boolean swtichStatusForUnLockMoment(com.alibaba.fastjson.JSONObject jsonObject){
        // Same contract as swtichStatus, with one extra status handled silently.
        boolean flag =false;
        String status = jsonObject.getString("status");
        switch (status) {
            case "0":
                flag=true;
                break;
            //当前账号在其他地方登陆
            case "2":
                ToastUtils.showTLong("当前账号在其他地方登陆");
                MyApp.getsInstance().initDrivieId("","");
                MyApp.getsInstance().getCommonConfig();
                break;
            // Status "1001" breaks out with no toast and no state change, so the caller gets a
            // plain false and has to react to it itself. "0", "2" and all other statuses behave
            // exactly as in swtichStatus.
            case "1001":
                break;
            default:
                ToastUtils.showT(jsonObject.getString("msg"));
                break;
        }
        return flag;
    }
    //检查解锁短视频的返回状态，1001不提示
    public boolean swtichStatusForUnLockShortVideo(com.alibaba.fastjson.JSONObject jsonObject){
        // Matches swtichStatusForUnLockMoment except in the "2" branch.
        boolean flag =false;
        String status = jsonObject.getString("status");
        switch (status) {
            case "0":
                flag=true;
                break;
            //当前账号在其他地方登陆
            case "2":
                ToastUtils.showTLong("当前账号在其他地方登陆");
                // In this variant the "2" branch resets the device id but does not call
                // getCommonConfig before breaking, unlike the two helpers above.
                MyApp.getsInstance().initDrivieId("","");
                break;
            // Status "1001" returns false with no toast, as in the moment variant.
            case "1001":
                break;
            default:
                ToastUtils.showT(jsonObject.getString("msg"));
                break;
        }
        return flag;
    }




    /*************** Oper ***************/
    /**
     * 设备号登陆
     */
    public void loginV2(String deviceId,String inviteCode,String channelCode,StringCallback callback){
        // GET, so OkGo appends these parameters to the query string. It sends no uid or token, so
        // it can run before MyUserInstance holds a user. device_id, invite_code and channel_code
        // are forwarded as given.
        GetRequest request = OkGo.<String>get(UrlManager.getBaseUrl()+"api/user/loginV2").tag(this);
        // Most requests in this class add platform "2". The value is fixed and identical across
        // methods.
        request.params("platform", "2");
        request.params("device_id",deviceId);
        request.params("invite_code",inviteCode);
        request.params("channel_code",channelCode);
        // execute is asynchronous. This method returns at once, and the caller's StringCallback
        // later receives either the body or the error.
        request.execute(callback);
    }
    /**
     * 微信授权登陆
     */
    public void wxlogin(String code,StringCallback callback){
        // POST, so the params become a form body. tag(this) marks the request with the singleton,
        // the same tag used by every method here, so OkGo can treat them as one group.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/wxlogin").tag(this);
        request.params("platform", "2");
        request.params("code",code);
        // login_platform is sent alongside platform, both as "2"; qqlogin does the same.
        request.params("login_platform","2");
        request.execute(callback);
    }
    /**
     * QQ授权登陆
     */
    public void qqlogin(String unionid,String nickName,String gender,String icon,StringCallback callback){
        // Passes unionid and the profile fields straight through as form fields. Nothing is
        // validated, trimmed or defaulted here.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/qqlogin").tag(this);
        request.params("platform", "2");
        request.params("unionid",unionid);
        request.params("nick_name",nickName);
        request.params("gender",gender);
        request.params("icon",icon);
        request.params("login_platform","2");
        request.execute(callback);
    }
    /**
     * 发送验证码
     */
    public void sendCode(String phoneNum, StringCallback callback){
        // Sends only platform and the phone number. sendVerifyCode, further down, also attaches
        // the current user's uid and token.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/sendCode").tag(this);
        request.params("platform", "2");
        request.params("mobile",phoneNum);
        request.execute(callback);
    }

    /**
     * 获取支付配置
     */
    public void getPriceList(StringCallback callback){
        // Carries no user fields, so the price list can be requested without a user record.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/recharge/getPriceList").tag(this);
        request.params("platform", "2");
        request.execute(callback);
    }
    /**
     * 调取ali支付
     */
    public void getAliPayOrder(String itemId,StringCallback callback){
        // uid and token are read from MyUserInstance when the method runs, not cached.
        // getUserinfo() must therefore return a user here, or getId() throws. The same holds for
        // every method that sends uid or token.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/recharge/getAliPayOrder").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("itemid",itemId);
        request.execute(callback);
    }
    /**
     * 调取ali支付-店铺缴纳保证金
     */
    public void getAliShopPayOrder(String orderNo,String total_fee,StringCallback callback){
        // Same shape as getAliPayOrder but on the shop path. It takes an order number and an
        // amount from the caller in place of an item id, and total_fee is forwarded exactly as
        // passed, with no formatting.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shop/getAliPayOrder").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("order_no",orderNo);
        request.params("total_fee",total_fee);
        request.execute(callback);
    }

    /**
     * 调取wx支付
     */
    public void getWxPayOrder(String itemId,StringCallback callback){
        // Twin of getAliPayOrder on the wx recharge path, with identical fields.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/recharge/getWxPayOrder").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("itemid",itemId);
        request.execute(callback);
    }
    /**
     * 调取wx支付-店铺缴纳保证金
     */
    public void getWxShopPayOrder(String orderNo,String total_fee,StringCallback callback){
        // Twin of getAliShopPayOrder on the wx shop path, with identical fields.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shop/getWxPayOrder").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("order_no",orderNo);
        request.params("total_fee",total_fee);
        request.execute(callback);
    }
    /**
     * 调取wap支付
     */
    public void buyDiamond(String itemId,String type, StringCallback callback){
        // Posts to getWapPayOrder with the item id and a type string, both forwarded unchanged.
        // buyVip sends the same shape on the vip path.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/recharge/getWapPayOrder").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("itemid",itemId);
        request.params("type",type);
        request.execute(callback);
    }


    //上传头像
    public void uploadAvatar(File avatar,StringCallback callback){
        // Uploads go to getBaseUrlFile(), a different base from getBaseUrl(). Passing a File to
        // params adds it as a file part, and isMultipart(true) makes OkGo send multipart/form-data
        // even when other fields are plain text. The file field is named avatar.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadAvatar").tag(this);
        request.params("platform", "2");
        request.params("avatar",avatar);
        request.isMultipart(true);
        request.execute(callback);
    }
    //上传原图
    public void uploadOrgImage(File avatar,StringCallback callback){
        // Same as uploadAvatar, but the file field is img and the path is uploadOrgImage. The
        // parameter named avatar is simply the image file.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadOrgImage").tag(this);
        request.params("platform", "2");
        request.params("img",avatar);
        request.isMultipart(true);
        request.execute(callback);
    }
    //上传多张图片
    public void uploadImages(ArrayList<File> file,StringCallback callback){
        // The list size picks the case. Each case builds one multipart request with fields img1 up
        // to imgN in list order, so three files send img1, img2 and img3 from indices 0 to 2. A
        // size of 0 or above 9 matches no case, so no request is made and the callback is never
        // invoked. A null list throws NullPointerException here.
        switch (file.size()){
            case 1:
                PostRequest request = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadImages").tag(this);
                request.params("platform", "2");
                request.params("img1",file.get(0));
                request.isMultipart(true);
                request.execute(callback);
                break;
            case 2:
                PostRequest request2 = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadImages").tag(this);
                request2.params("platform", "2");
                request2.params("img1",file.get(0));
                request2.params("img2",file.get(1));
                request2.isMultipart(true);
                request2.execute(callback);
                break;
            case 3:
                PostRequest request3 = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadImages").tag(this);
                request3.params("platform", "2");
                request3.params("img1",file.get(0));
                request3.params("img2",file.get(1));
                request3.params("img3",file.get(2));
                request3.isMultipart(true);
                request3.execute(callback);
                break;
            case 4:
                PostRequest request4 = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadImages").tag(this);
                request4.params("platform", "2");
                request4.params("img1",file.get(0));
                request4.params("img2",file.get(1));
                request4.params("img3",file.get(2));
                request4.params("img4",file.get(3));
                request4.isMultipart(true);
                request4.execute(callback);
                break;
            case 5:
                PostRequest request5 = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadImages").tag(this);
                request5.params("platform", "2");
                request5.params("img1",file.get(0));
                request5.params("img2",file.get(1));
                request5.params("img3",file.get(2));
                request5.params("img4",file.get(3));
                request5.params("img5",file.get(4));
                request5.isMultipart(true);
                request5.execute(callback);
                break;
            case 6:
                PostRequest request6 = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadImages").tag(this);
                request6.params("platform", "2");
                request6.params("img1",file.get(0));
                request6.params("img2",file.get(1));
                request6.params("img3",file.get(2));
                request6.params("img4",file.get(3));
                request6.params("img5",file.get(4));
                request6.params("img6",file.get(5));
                request6.isMultipart(true);
                request6.execute(callback);
                break;
            case 7:
                PostRequest request7 = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadImages").tag(this);
                request7.params("platform", "2");
                request7.params("img1",file.get(0));
                request7.params("img2",file.get(1));
                request7.params("img3",file.get(2));
                request7.params("img4",file.get(3));
                request7.params("img5",file.get(4));
                request7.params("img6",file.get(5));
                request7.params("img7",file.get(6));
                request7.isMultipart(true);
                request7.execute(callback);
                break;
            case 8:
                PostRequest request8 = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadImages").tag(this);
                request8.params("platform", "2");
                request8.params("img1",file.get(0));
                request8.params("img2",file.get(1));
                request8.params("img3",file.get(2));
                request8.params("img4",file.get(3));
                request8.params("img5",file.get(4));
                request8.params("img6",file.get(5));
                request8.params("img7",file.get(6));
                request8.params("img8",file.get(7));
                request8.isMultipart(true);
                request8.execute(callback);
                break;
            // Nine is the largest case, so one call sends at most nine images, as img1 to img9.
            case 9:
                PostRequest request9 = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadImages").tag(this);
                request9.params("platform", "2");
                request9.params("img1",file.get(0));
                request9.params("img2",file.get(1));
                request9.params("img3",file.get(2));
                request9.params("img4",file.get(3));
                request9.params("img5",file.get(4));
                request9.params("img6",file.get(5));
                request9.params("img7",file.get(6));
                request9.params("img8",file.get(7));
                request9.params("img9",file.get(8));
                request9.isMultipart(true);
                request9.execute(callback);
                break;
        }

    }
    //上传图片和视频
    public void uploadVideo(File img,File video,StringCallback callback){
        // One multipart request carries both files, as img and video. The whole body is written
        // through the client's 60 s write timeout.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrlFile()+"api/file/uploadVideo").tag(this);
        request.params("platform", "2");
        request.params("img",img);
        request.params("video",video);
        request.isMultipart(true);
        request.execute(callback);
    }

    /**
     * 主播获取自己房间管理员列表
     */
    public void getIsMgr(String page,StringCallback callback){
        // The page argument is sent under the key mgrid; no field named page is included.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/live/getIsMgr").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("mgrid",page);
        request.execute(callback);
    }
    /**
     * 分组列表
     */
    public void getGroupList(StringCallback callback){
        // Needs only the current user's uid and token.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/group/getGroupList").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    /**
     * 热度榜单
     */
    public void  getUserRankList(String type,StringCallback callback){
        // Carries only type and platform, with no uid or token. type is forwarded unchanged.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Rank/getUserRankList").tag(this);
        request.params("type",type);
        request.params("platform", "2");
        request.execute(callback);
    }
    /**
     * 主播热度榜单
     */
    public void  getAnchorRankList(String type, StringCallback callback){
        // Same shape as getUserRankList on the anchor ranking path.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Rank/getAnchorRankList").tag(this);
        request.params("type",type);
        request.params("platform", "2");
        request.execute(callback);
    }
    /**
     * 获取代理信息和渠道列表
     */
    public void  getAgentInfo(StringCallback callback){
        // Sends uid and token only; everything else is left to the server.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/agent/getAgentInfo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    /**
     * 获取消息中心
     */
    public void getNewestNotice(StringCallback callback){
        // GET, so uid and token travel in the query string, whereas most authenticated calls here
        // POST them in the body.
        GetRequest request = OkGo.<String>get(UrlManager.getBaseUrl()+"api/config/getNewestNotice").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    /**
     * 已读通知
     */
    public void readNotice(int notice_id,StringCallback callback){
        // Converts the single int id to text and sends it under notice_ids[], the same array-style
        // key readNoticeList uses, so one id or many share a field name.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/config/readNotice").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("notice_ids[]",String.valueOf(notice_id));
        request.execute(callback);
    }

    /**
     * 已读通知
     */
    public void readNoticeList(ArrayList<String> notice_id,StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/config/readNotice").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        // addUrlParams puts the list in the URL query rather than the POST body, adding one
        // notice_ids[] pair per element. For example, ["3","8"] adds two pairs, and an empty list
        // adds none.
        request.addUrlParams("notice_ids[]", notice_id);
        request.execute(callback);
    }
    /**
     * 邀请列表
     */
    public void getInviteList(String page,StringCallback callback){
        // page is forwarded as the caller's string, and no size is sent.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/agent/getInviteList").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("page",page);
        request.execute(callback);
    }
    /**
     * 获取渠道用户统计
     */
    public void getChannelAgentCountInfo(StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/getChannelAgentCountInfo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    /**
     * 获取渠道邀请用户详情
     */
    public void getChannelInviteCount(String select_type,String start_time, String end_time, StringCallback callback){
        // select_type, start_time and end_time are forwarded unchanged, in whatever format the
        // caller supplies.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/getChannelInviteCount").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("select_type",select_type);
        request.params("start_time",start_time);
        request.params("end_time",end_time);
        request.execute(callback);
    }
    /**
     * 用户钻石总记录
     */
    public void getDiamondTotal(String select_type,String start_time, String end_time, StringCallback callback){
        // Same three filter fields as getChannelInviteCount, sent to the getDiamondTotal path.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/getDiamondTotal").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("select_type",select_type);
        request.params("start_time",start_time);
        request.params("end_time",end_time);
        request.execute(callback);
    }
    /**
     * 申请提现
     */
    public void withDraw(String cash,String diamond, String account_id, StringCallback callback){
        // Posts to api/agent/withDraw. withdraw, further down, sends the same three fields to
        // api/withdraw/withdraw, so the two method names reach different endpoints.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/agent/withDraw").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("diamond",diamond);
        request.params("account_id",account_id);
        request.params("cash",cash);
        request.execute(callback);
    }
    /**
     * 根据id查询用户信息
     */

    public void getUserBasicInfo(String id,StringCallback callback){
        // Looks the user up by the id argument alone, without the caller's uid or token.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/getUserBasicInfo").tag(this);
        request.params("platform", "2");
        request.params("id",id);
        request.execute(callback);
    }
    /**
     *  获取临时用户key接口
     */

    public void getTempUserKey(String temp_uid,StringCallback callback){
        // Sends temp_uid and platform and nothing else.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/getTempUserKey").tag(this);
        request.params("temp_uid",temp_uid);
        request.params("platform", "2");
        request.execute(callback);
    }
    //获取总的亲密度排行
    public void getTotalIntimacyRank(String anchorid,String page,StringCallback callback){
        // size is the int 20, which OkGo converts to text. getWeekIntimacyRank uses the same page
        // and size scheme on its own path.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Intimacy/getTotalIntimacyRank").tag(this);
        request.params("platform", "2");
        request.params("anchorid",anchorid);
        request.params("page",page);
        request.params("size",20);
        request.execute(callback);
    }
    //获取周排行
    public void getWeekIntimacyRank(String anchorid,String page,StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Intimacy/getWeekIntimacyRank").tag(this);
        request.params("platform", "2");
        request.params("anchorid",anchorid);
        request.params("page",page);
        request.params("size",20);
        request.execute(callback);
    }
    //主播讲解商品
    public void explainingGoods(String goodsid,String type,StringCallback callback){
        // goodsid and type are forwarded as given, together with the current user's credentials.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/live/explainingGoods").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("goodsid",goodsid);
        request.params("type",type);
        request.execute(callback);
    }
    /**
     * 获取验证码
     */
    public void sendVerifyCode(String mobile,StringCallback callback){
        // Unlike sendCode, this attaches the signed-in user's uid and token along with the mobile
        // number.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/sendVerifyCode").tag(this);
        request.params("platform", "2");
        request.params("mobile",mobile);
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    /**
     * 获取账户绑定信息
     */
    public void getAccount(StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/withdraw/getAccount").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    /**
     * The three bank fields and the SMS code go out together in one POST. Nothing is checked here
     * before sending.
     */
    public void editCashAccount(String bankcard_account,String bankcard_name, String bank_id, String smscode, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/withdraw/editCashAccount").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("bankcard_account",bankcard_account);
        request.params("bankcard_name",bankcard_name);
        request.params("bank_id",bank_id);
        request.params("smscode",smscode);
        request.execute(callback);
    }
    /*举报动态*/
    public void reoprtMoment(String relateid,String content, String title, String img_urls, StringCallback callback){
        // Moment, shortvideo and Anchor reports use this same form: relateid, content, title and
        // img_urls. img_urls is a single string the caller has already assembled, and only the
        // path differs between the three.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/reoprt").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("relateid",relateid);
        request.params("content",content);
        request.params("title",title);
        request.params("img_urls",img_urls);
        request.execute(callback);
    }
    /*举报短视频*/
    public void reoprtShortvideo(String relateid,String content, String title, String img_urls, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/reoprt").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("relateid",relateid);
        request.params("content",content);
        request.params("title",title);
        request.params("img_urls",img_urls);
        request.execute(callback);
    }
    /**
     * Third report variant, on the Anchor path, with the same four fields.
     */
    public void reoprtAnchor(String relateid,String content, String title, String img_urls, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Anchor/reoprt").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("relateid",relateid);
        request.params("content",content);
        request.params("title",title);
        request.params("img_urls",img_urls);
        request.execute(callback);
    }
    /**
     * page is an int converted with String.valueOf, and size is fixed at "20" per page.
     * searchVideo and searchShortVideo follow the same scheme.
     */
    public void searchTrend(int page,String keyword, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/search").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("page",String.valueOf(page));
        request.params("size","20");
        request.params("keyword",keyword);
        request.execute(callback);
    }

    /**
     * No page or size is sent, unlike the other search calls.
     */
    public void searchAnchor(String keyword, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Anchor/searchAnchor").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("keyword",keyword);
        request.execute(callback);
    }
    public void searchVideo(int page,String keyword, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/video/searchVideo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("page",String.valueOf(page));
        request.params("size","20");
        request.params("keyword",keyword);
        request.execute(callback);
    }

    /**
     * Same paging fields as searchTrend, on the shortvideo search path.
     */
    public void searchShortVideo(int page,String keyword, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/search").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("page",String.valueOf(page));
        request.params("size","20");
        request.params("keyword",keyword);
        request.execute(callback);
    }

    /*分享奖励*/
    public void shareWinGold(StringCallback callback){
        // Carries just uid and token.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/activity/shareWinGold").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    /**
     * type is forwarded unchanged alongside videoid.
     */
    public void likeVideo(String videoid,String type, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/likeVideo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("videoid",videoid);
        request.params("type",type);
        request.execute(callback);
    }
    /**
     * Posts commentid to the shortvideo path; likeMomentComment sends the same field to the Moment
     * path.
     */
    public void likeComment(String commentid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/likeComment").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("commentid",commentid);
        request.execute(callback);
    }
    public void likeMomentComment(String commentid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/likeComment").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("commentid",commentid);
        request.execute(callback);
    }
    /**
     * Carries no type field; unlikeMoment, further down, is a separate path.
     */
    public void likeMoment(String momentid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/likeMoment").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("momentid",momentid);
        request.execute(callback);
    }

    /**
     * pay_channel is forwarded as the caller passes it.
     */
    public void payDeposit(String payChannel, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shop/payDeposit").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("pay_channel",payChannel);
        request.execute(callback);
    }
    /**
     * page arrives as a string, while size is the int 20.
     */
    public void getFans(String page, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/User/getFans").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("page",page);
        request.params("size",20);
        request.execute(callback);
    }
    public void momentDel(String id,StringCallback callback){
        // Posts to the lowercase moment path with the moment's id under the key id.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/moment/deleteMoment").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("id",id);
        request.execute(callback);
    }
    /**
     * rootid, tocommentid and touid are always added, so empty strings from the caller are sent as
     * empty fields rather than left out.
     */
    public void setMomentComment(String momentid,String content, String rootid, String tocommentid, String touid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/publishComment").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("momentid",momentid);
        request.params("content",content);
        request.params("rootid",rootid);
        request.params("tocommentid",tocommentid);
        request.params("touid",touid);
        request.execute(callback);
    }
    /**
     * Same field set as setMomentComment, keyed by videoid on the shortvideo path.
     */
    public void setComment(String videoid,String content, String rootid, String tocommentid, String touid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/setComment").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("videoid",videoid);
        request.params("content",content);
        request.params("rootid",rootid);
        request.params("tocommentid",tocommentid);
        request.params("touid",touid);
        request.execute(callback);
    }
    /**
     * Sends no platform field, unlike most requests here; only liveid, uid and token.
     */
    public void liveBuyLiveTicket(String liveid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/live/buyLiveTicket").tag(this);
        request.params("liveid",liveid);
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    public void getCommentMomentReplys(String commentid, String lastid, StringCallback callback){
        // An empty lastid leaves the lastid field out of the request. Any other value is sent
        // along with size "20". A null lastid throws NullPointerException at equals. The two
        // branches are otherwise identical.
        if(lastid.equals("")){
            PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/getCommentReplys").tag(this);
            request.params("platform", "2");
            request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
            request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
            request.params("commentid",commentid);
            request.params("size","20");
            request.execute(callback);
        }else{
            PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/getCommentReplys").tag(this);
            request.params("platform", "2");
            request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
            request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
            request.params("commentid",commentid);
            request.params("lastid",lastid);
            request.params("size","20");
            request.execute(callback);
        }
    }
    public void getCommentReplys(String commentid, String lastid, StringCallback callback){
        // Same two-branch lastid rule as getCommentMomentReplys, on the shortvideo path.
        if(lastid.equals("")){
            PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/getCommentReplys").tag(this);
            request.params("platform", "2");
            request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
            request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
            request.params("commentid",commentid);
            request.params("size","20");
            request.execute(callback);
        }else{
            PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/getCommentReplys").tag(this);
            request.params("platform", "2");
            request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
            request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
            request.params("commentid",commentid);
            request.params("lastid",lastid);
            request.params("size","20");
            request.execute(callback);
        }
    }
    public void getLiveLog(String page, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/User/getLiveLog").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("page",page);
        // Pages of the live log hold 10 entries, not the 20 used by most lists.
        request.params("size",10);
        request.execute(callback);
    }
    public void setRoomMgr(String mgrid,String type, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/live/setRoomMgr").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("mgrid",mgrid);
        request.params("type",type);
        request.execute(callback);
    }
    public void getSystemMsg(String lastid,StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Message/getSystemMsg").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        // lastid is sent even when empty, unlike the replies and comments calls that drop it. The
        // page size is the int 10.
        request.params("lastid",lastid);
        request.params("size",10);
        request.execute(callback);
    }
    public void getListByUser(String authorid,StringCallback callback){
        // Sends uid but no token, and always asks for page 1 with size "20", since there is no
        // page argument.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/getListByUser").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("authorid",authorid);
        request.params("page", 1);
        request.params("size", "20");
        request.execute(callback);
    }

    public void getVipPriceList(StringCallback callback){
        // Only platform is sent, so it needs no user record.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/vip/getVipPriceList").tag(this);
        request.params("platform", "2");
        request.execute(callback);
    }
    public void getVipAliPayOrder(String level,StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/vip/getAliPayOrder").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        // level is forwarded as given; getVipWxPayOrder sends the same field on the wx path.
        request.params("level",level);
        request.execute(callback);
    }
    public void getVipWxPayOrder(String level,StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/vip/getWxPayOrder").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("level",level);
        request.execute(callback);
    }
    public void getuserlevelinfo(StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/getuserlevelinfo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    public void checkMomentCanPlay(String momentid, StringCallback callback){
        // Lowercase moment path, with momentid plus the user's credentials.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/moment/checkCanPlay").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("momentid",momentid);
        request.execute(callback);
    }
    public void getAnchorInfo(String anchorid, StringCallback callback){
        // Sends uid but no token.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Anchor/getAnchorInfo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("anchorid",anchorid);
        request.execute(callback);
    }
    public void getLiveInfo(String anchorid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Live/getLiveInfo").tag(this);
        request.params("platform", "2");
        // The argument named anchorid is sent under the key liveid.
        request.params("liveid",anchorid);
        request.execute(callback);
    }
    public void banUser(String anchorid,String userid,String type, StringCallback callback){
        // anchorid, userid and type are forwarded unchanged with the caller's credentials.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/live/banUser").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("anchorid",anchorid);
        request.params("userid",userid);
        request.params("type",type);
        request.execute(callback);
    }
    public void checkAttent(String anchorid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Anchor/checkAttent").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("anchorid",anchorid);
        request.execute(callback);
    }
    public void attentAnchor(String anchorid,String type, StringCallback callback){
        // type is forwarded as given, next to anchorid.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Anchor/attentAnchor").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("anchorid",anchorid);
        request.params("type",type);
        request.execute(callback);
    }
    public void bindPhone(String mobile,String pwd, String smscode,  StringCallback callback){
        // mobile, pwd and smscode are posted as plain form fields along with uid and token.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/User/bindPhone").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("mobile",mobile);
        request.params("pwd",pwd);
        request.params("smscode",smscode);
        request.execute(callback);
    }
    public void getTempKeysForCos(StringCallback callback){
        // Only platform; the keys come back in the reply for the callback to read.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Live/getTempKeysForCos").tag(this);
        request.params("platform", "2");
        request.execute(callback);
    }
    public void getUserInfo(StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/getUserInfo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    public void getGiftList(StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Gift/getGiftList").tag(this);
        request.params("platform", "2");
        request.execute(callback);
    }
    public void getCommonConfig(StringCallback callback){
        // Sends only platform. The swtichStatus helpers call MyApp's getCommonConfig, which is a
        // different method on the app object.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/config/getCommonConfig").tag(this);
        request.params("platform", "2");
        request.execute(callback);
    }
    public void getAttentAnchors(int page, StringCallback callback){
        // page is an int and size the int 10.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Anchor/getAttentAnchors").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("page",page);
        request.params("size",10);
        request.execute(callback);
    }
    public void getCommentShort(String videoid,String lastid, StringCallback callback){
        // Same two-branch lastid rule as the reply calls, keyed by videoid on
        // api/shortvideo/getComments.
        if(lastid.equals("")){
            PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/getComments").tag(this);
            request.params("platform", "2");
            request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
            request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
            request.params("videoid",videoid);
            request.params("size","20");
            request.execute(callback);
        }else{
            PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/getComments").tag(this);
            request.params("platform", "2");
            request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
            request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
            request.params("videoid",videoid);
            request.params("lastid",lastid);
            request.params("size","20");
            request.execute(callback);
        }
    }
    public void getCommentShortMax(String videoid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/getComments").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("videoid",videoid);
        // size is Integer.MAX_VALUE written as text, so the size field does not cut the list
        // short. No lastid is sent, so this always starts from the server's first item.
        request.params("size","2147483647");
        request.execute(callback);
    }
    public void momentCollect(String momentid,String type,StringCallback callback){
        // type is forwarded with momentid.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/collectMoment").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("momentid",momentid);
        request.params("type",type);
        request.execute(callback);
    }
    public void unlikeMoment(String momentid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/unlikeMoment").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("momentid",momentid);
        request.execute(callback);
    }
    /**
     * Posts momentid with the user's credentials to unlockMoment.
     */
    public void unlockMoment(String momentid, StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Moment/unlockMoment").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("momentid",momentid);
        request.execute(callback);
    }
    public void identityAuth(String real_name,String id_num, String id_card_url, StringCallback callback){
        // id_card_url is a string, so this request carries no file part.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/auth/identityAuth").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("real_name",real_name);
        request.params("id_num",id_num);
        request.params("id_card_url",id_card_url);
        request.execute(callback);
    }
    public void userAuthInfo(StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/User/userAuthInfo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    public void addShareCount(String videoid,StringCallback callback){
        // Capitalised Shortvideo path, with videoid and credentials.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Shortvideo/addShareCount").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("videoid",videoid);
        request.execute(callback);
    }
    public void buyMedia(String videoid,StringCallback callback){
        // Posts to the video path; buyShortMedia sends the same fields to the shortvideo path.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/video/buyMedia").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("videoid",videoid);
        request.execute(callback);
    }
    public void buyShortMedia(String videoid,StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/buyMedia").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("videoid",videoid);
        request.execute(callback);
    }
    public void shortCollect(String videoid,String type,StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Shortvideo/collect").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("videoid",videoid);
        request.params("type",type);
        request.execute(callback);
    }
    public void unlockVideo(String videoid,StringCallback callback){
        // videoid is sent under the key video_id, whereas the other video calls here use videoid.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/Shortvideo/unlockVideo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("video_id",videoid);
        request.execute(callback);
    }
    public void checkCanPlay(String videoid,StringCallback callback){
        // GET with uid and token in the query. The shortvideo and moment play checks POST instead.
        GetRequest request = OkGo.<String>get(UrlManager.getBaseUrl()+"api/video/checkCanPlay").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("videoid",videoid);
        request.execute(callback);
    }
    public void checkShortVideoCanPlay(String videoid,StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/shortvideo/checkCanPlay").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("videoid",videoid);
        request.execute(callback);
    }
    public void getLicenceConfig(StringCallback callback){
        // Uses an absolute address not built from UrlManager and sends no parameters.
        GetRequest request = OkGo.<String>get("https://stream-config.example:12828/Android/streamInfo.json").tag(this);
        request.execute(callback);
    }
    public void checkIsMgr(String anchorid,StringCallback callback){
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/live/checkIsMgr").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        // anchorid plus credentials; no other fields.
        request.params("anchorid",anchorid);
        request.execute(callback);
    }
    public void editUserInfo(String avater,String nickName, String sign, String gender, String height,
                             String weight, String xingzuo, String city, String age,String zhiye,String images,StringCallback callback){
        // Maps parameter names to server keys: avater becomes avatar, xingzuo becomes
        // constellation, zhiye becomes career, images becomes photos, and sign becomes signature.
        // Every field is added on each call, so an empty string is sent as an empty value rather
        // than left out.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/User/editUserInfo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("nick_name",nickName);
        request.params("avatar",avater);
        request.params("gender",gender);
        request.params("height",height);
        request.params("weight",weight);
        request.params("constellation",xingzuo);
        request.params("city",city);
        request.params("age",age);
        request.params("career",zhiye);
        request.params("photos",images);
        request.params("signature",sign);
        request.execute(callback);
    }
    public void editUserInfo2(String gender,String age, String height, String weight, String
            constellation, String career, String city, String signature, StringCallback callback){
        // Same endpoint as editUserInfo but without nick_name, avatar and photos, so those keys
        // are absent from the body.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/User/editUserInfo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("gender",gender);
        request.params("age",age);
        request.params("height",height);
        request.params("weight",weight);
        request.params("constellation",constellation);
        request.params("career",career);
        request.params("city",city);
        request.params("signature",signature);
        request.execute(callback);
    }
    /**
     * 获取IP
     */
    public void getIp360cn(StringCallback callback){
        // Reads ipLookupUrl when called and sends no parameters, not even platform.
        GetRequest request = OkGo.<String>get(ipLookupUrl).tag(this);
        request.execute(callback);
    }
    public void liveCheckCanPlay(String liveid,StringCallback callback){
        // GET with no platform field, only liveid and credentials.
        GetRequest request = OkGo.<String>get(UrlManager.getBaseUrl()+"api/live/checkCanPlay").tag(this);
        request.params("liveid",liveid);
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    public void updateLoginInfo(String ip,String city, String vendor, String model, StringCallback callback){
        // Sends uid but no token, plus ip, city, vendor and model as given.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/user/updateLoginInfo").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("ip",ip);
        request.params("city",city);
        request.params("vendor",vendor);
        request.params("model",model);
        request.execute(callback);
    }
    public void getGoodsList(String anchorid,StringCallback callback){
        // anchorid with platform only.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/live/getGoodsList").tag(this);
        request.params("platform", "2");
        request.params("anchorid",anchorid);
        request.execute(callback);
    }
    public void checkMobile(String mobile,  StringCallback callback){
        // GET; the mobile number goes in the query under the key account, and no platform is sent.
        GetRequest request = OkGo.<String>get(UrlManager.getBaseUrl()+"api/user/checkMobile").tag(this);
        request.params("account",mobile);
        request.execute(callback);
    }
    public void withdraw(String cash,String diamond,String account_id, StringCallback callback){
        // Same three fields as withDraw, but on the api/withdraw path.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/withdraw/withdraw").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("cash",cash);
        request.params("diamond",diamond);
        request.params("account_id",account_id);
        request.execute(callback);
    }
    public void buyVip(String level,String type, StringCallback callback){
        // Same shape as buyDiamond, with level in place of itemid, on the vip path.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/vip/getWapPayOrder").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("level",level);
        request.params("type",type);
        request.execute(callback);
    }
    public void dailyCheckInInfo(StringCallback callback){
        // The method name and path differ: this posts to api/activity/getCheckList.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/activity/getCheckList").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.execute(callback);
    }
    public void getReward(String code,String type, StringCallback callback){
        // code and type are sent as reward_code and reward_type.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/activity/getReward").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("reward_code",code);
        request.params("reward_type",type);
        request.execute(callback);
    }
    public void dongtaiProfit(String page, StringCallback callback){
        // Posts to api/User/momentProfit with page and size "20".
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/User/momentProfit").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("page",page);
        request.params("size","20");
        request.execute(callback);
    }
    public void giftProfit(String page, StringCallback callback){
        // Same page and size scheme as dongtaiProfit, on the giftProfit path.
        PostRequest request = OkGo.<String>post(UrlManager.getBaseUrl()+"api/User/giftProfit").tag(this);
        request.params("platform", "2");
        request.params("uid",MyUserInstance.getInstance().getUserinfo().getId());
        request.params("token",MyUserInstance.getInstance().getUserinfo().getToken());
        request.params("page",page);
        request.params("size","20");
        request.execute(callback);
    }
}
