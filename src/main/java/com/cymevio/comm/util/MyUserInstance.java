/*
 * Keeps the app's session state in one process-wide place and offers helpers that read it. The
 * logged-in user, a fallback placeholder user, the server config, notice and activity lists and
 * licence values sit in static fields, reached through the lazily built singleton. Device size,
 * click timing and the two payment builders live on that one instance. Login, VIP and guardian
 * checks compare expiry strings in "yyyy-MM-dd HH:mm:ss" form with the clock, while initVistor
 * creates and persists a visitor identity with Hawk. A config must be stored before
 * getWxPayBuilder and a user before getVip, since both read those fields without a null check.
 */
package com.cymevio.comm.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belrotix.belrotix.utils.AppManager;
import com.orhanobut.hawk.Hawk;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.cymevio.comm.R;
import com.cymevio.comm.base.MyApp;
import com.cymevio.comm.bean.MessageData;
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.Filters;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.model.entity.NoticeBean;
import com.cymevio.comm.model.entity.Profile;
import com.cymevio.comm.model.entity.UserConfig;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.UserTag;
import com.cymevio.comm.pay.ali.AliPayBuilder;
import com.cymevio.comm.ui.act.BindPhoneStep1Activity;
import com.cymevio.comm.ui.act.BuyMemberActivity;
import com.cymevio.comm.wxapi.WxPayBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All callers share one instance from getInstance; because most state is static, a value set
 * through any reference is seen everywhere.
 */
public class MyUserInstance {
    public static MyUserInstance instance;

    /**
     * Server config set through setUserConfig; it stays null until then, and getWxPayBuilder reads
     * the app id from it.
     */
    public static UserConfig config;
    /**
     * Current user; null means no one is set, and then getUserinfo hands out userInfo_null
     * instead.
     */
    public static UserRegist userInfo;
    /**
     * Holds the last login-prompt builder made by initDialog; null before the first call.
     */
    public AlertDialog.Builder builder;
    /**
     * Notice and activity lists are null until their setters run, and the getters return the
     * stored list object itself.
     */
    public static ArrayList<NoticeBean> noticeBeanArrayList;
    public static ArrayList<ConfigActivityList> configActivityListArrayList;

    /**
     * Placeholder user returned while no real user is set, so callers can read fields without null
     * checks; initVistor fills or replaces it with a visitor id, nickname and sign.
     */
    public static UserRegist userInfo_null = new UserRegist("0", "", "", "", "", "", "0", "0", "",
            new ArrayList<UserTag>(), "", "1", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", new Profile(), "", "");


    /**
     * Time of the previous isFastClick call in epoch milliseconds; it starts at 0, so the first
     * call is never treated as fast.
     */
    private long lastClickTime;
    /**
     * Window in milliseconds inside which a second click counts as a repeat.
     */
    private final int MIN_DELAY_TIME = 1000;
    private WxPayBuilder wxPayBuilder;
    private AliPayBuilder aliPayBuilder;
    /**
     * Screen size as stored by setDevice_width and setDevice_height; 0 until a caller sets it.
     */
    public int device_width = 0;
    public int device_height = 0;
    /**
     * Licence address and key set through the setters below; empty until set and shared by every
     * caller.
     */
    public static String licenceURL ="";
    public static String licenceKey="";




    /**
     * Locks on the class so two threads calling at once still get the same lazily created
     * instance.
     */
    public static MyUserInstance getInstance() {
        synchronized (MyUserInstance.class) {
            if (instance == null) {
                instance = new MyUserInstance();
            }
            return instance;
        }
    }


    /**
     * Builds the builder on the first call only; later calls return it unchanged, so the activity
     * passed first stays the one it holds.
     */
    public AliPayBuilder getAliPayBuilder(Activity context) {
        if (aliPayBuilder == null) {
            aliPayBuilder = new AliPayBuilder(context);
        }
        return aliPayBuilder;
    }


    /**
     * Created once with the wx_appid from the stored config, so setUserConfig must have run before
     * the first call; later calls ignore their context.
     */
    public WxPayBuilder getWxPayBuilder(Context context) {
        if (wxPayBuilder == null) {
            wxPayBuilder = new WxPayBuilder(context, MyUserInstance.getInstance().getUserConfig().getConfig().getWx_appid());
        }
        return wxPayBuilder;
    }


    /**
     * 是否登陆
     */
    public boolean hasToken() {
        // Goes through getUserinfo, so with no user set this checks the placeholder's token; a
        // null or empty token means not logged in.
        return !(MyUserInstance.getInstance().getUserinfo().getToken() == null || MyUserInstance.getInstance().getUserinfo().getToken().equals(""));
    }


    /**
     * Only a non-null user is written to Hawk as JSON under "USER_REGIST". Null still clears the
     * field, making getUserinfo fall back to the placeholder, but leaves the stored copy as it
     * was.
     */
    public void setUserInfo(UserRegist userInfo) {
        if (userInfo != null) {
            Hawk.put("USER_REGIST", JSON.toJSONString(userInfo));
        }
        MyUserInstance.userInfo = userInfo;
    }

    /**
     * Returns the numeric VIP level only while the membership is live: the expiry must be
     * non-null, non-empty and later than now per OverTime, and the level non-null. Example: an
     * expiry one day ahead with level "3" gives 3; an expiry in the past gives 0 whatever the
     * level. It reads the userInfo field directly, so a user must be set first, and a level that
     * is not an integer throws NumberFormatException.
     */
    public int getVip() {
        if (userInfo.getVip_date() == null) {
            return 0;
        } else {
            if (userInfo.getVip_date().equals("")){
                return 0;
            }else if(!OverTime(userInfo.getVip_date())){
                return 0;
            }else{
                if (userInfo.getVip_level()==null){
                    return 0;
                }else {
                    return Integer.parseInt(userInfo.getVip_level());
                }
            }
        }
    }


    /**
     * Never returns null: the real user if set, otherwise the shared placeholder.
     */
    public UserRegist getUserinfo() {

        if (userInfo != null) {
            return userInfo;
        } else {
            return userInfo_null;
        }
    }


    /**
     * Static, so it reaches the placeholder even before an instance exists; setUserInfo_null swaps
     * the object that getUserinfo falls back to.
     */
    public static UserRegist getUserInfo_null() {
        return userInfo_null;
    }

    public static void setUserInfo_null(UserRegist userInfo_null) {
        MyUserInstance.userInfo_null = userInfo_null;
    }

    /**
     * Builds the login prompt and shows it at once. Confirming opens target through AppManager and
     * then finishes every other activity, so target is left as the only screen; cancelling just
     * closes the dialog.
     */
    public void initDialog(Context mContext, final Class target) {
        builder = new AlertDialog.Builder(mContext)
                .setTitle("当前账户尚未登录")
                .setMessage("请登录使用完整功能.")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppManager.getAppManager().startActivity(target);
                        AppManager.getAppManager().finishOthersActivity(target);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }


    public String getLicenceURL() {
        return licenceURL;
    }

    public void setLicenceURL(String licenceURL) {
        MyUserInstance.licenceURL = licenceURL;
    }

    public String getLicenceKey() {
        return licenceKey;
    }

    public void setLicenceKey(String licenceKey) {
        MyUserInstance.licenceKey = licenceKey;
    }



    /**
     * True only when date parses as "yyyy-MM-dd HH:mm:ss" and lies after now. A parse failure is
     * printed and counts as false, the same as an expired date. Example: an expiry one hour ahead
     * returns true, one second ago returns false.
     */
    public boolean OverTime(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = format.parse(date);
            long ts = date1.getTime();
            long curr_time = System.currentTimeMillis();
            return ts > curr_time;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;

    }

    /**
     * Returns a fresh two-item list on each call, so callers may change it freely.
     */
    public ArrayList<String> Sex() {
        ArrayList<String> sex = new ArrayList<String>();
        sex.add("男");
        sex.add("女");
        return sex;
    }

    /**
     * Fresh twelve-item list on each call, in a fixed order that callers can index into.
     */
    public ArrayList<String> Starts() {
        ArrayList<String> starts = new ArrayList<String>();
        starts.add("白羊座");
        starts.add("金牛座");
        starts.add("双子座");
        starts.add("巨蟹座");
        starts.add("狮子座");
        starts.add("处女座");
        starts.add("天秤座");
        starts.add("天蝎座");
        starts.add("射手座");
        starts.add("摩羯座");
        starts.add("水瓶座");
        starts.add("双鱼座");
        return starts;
    }


    /**
     * 判断密码长度
     */
    public boolean checkLengthPassword(String password) {
        // Any 6 to 15 characters; the dot does not match line terminators, so a password
        // containing a newline fails.
        String reg = "^.{6,15}$";

        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(password);
        return m.matches();
    }

    /**
     * 判断手机合法性
     */
    public boolean checkePhone(String phone) {
        // Exactly eleven digits with a leading 1; spaces, a plus sign or a country prefix make it
        // fail.
        Pattern p = Pattern.compile("^(1)\\d{10}$");
        Matcher m = p.matcher(phone);
        return m.matches();

    }


    /**
     * 滤镜列表
     */
    public ArrayList<Filters> initFilterList(Context context) {
        // Builds eighteen entries in display order and decodes a bitmap for every entry after the
        // first on each call, so callers should keep the list rather than rebuild it. The first
        // entry has no bitmap, tag 1 and a special ratio of 0; the last also uses tag 1, and the
        // rest use tag 2 with no ratio set.
        ArrayList<Filters> filterList = new ArrayList<Filters>();

        Filters yuantuFilter = new Filters();
        yuantuFilter.setTag(1);
        yuantuFilter.setFilterBitmap(null);
        yuantuFilter.setFilterSrc(R.mipmap.yuantu);
        yuantuFilter.setUnFilterSrc(R.mipmap.yuantu_pre);
        yuantuFilter.setSpecialRatio(0.0F);
        filterList.add(yuantuFilter);

        Filters bailanFilter = new Filters();
        bailanFilter.setTag(2);
        bailanFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_bailan));
        bailanFilter.setFilterSrc(R.mipmap.bailan);
        bailanFilter.setUnFilterSrc(R.mipmap.bailan_pre);
        filterList.add(bailanFilter);

        Filters biaozhunFilter = new Filters();
        biaozhunFilter.setTag(2);
        biaozhunFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_biaozhun));
        biaozhunFilter.setFilterSrc(R.mipmap.biaozhun);
        biaozhunFilter.setUnFilterSrc(R.mipmap.biaozhun_pre);
        filterList.add(biaozhunFilter);

        Filters chaotuoFilter = new Filters();
        chaotuoFilter.setTag(2);
        chaotuoFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_chaotuo));
        chaotuoFilter.setFilterSrc(R.mipmap.chaotuo);
        chaotuoFilter.setUnFilterSrc(R.mipmap.chaotuo_pre);
        filterList.add(chaotuoFilter);

        Filters chunzhenFilter = new Filters();
        chunzhenFilter.setTag(2);
        chunzhenFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_chunzhen));
        chunzhenFilter.setFilterSrc(R.mipmap.chunzhen);
        chunzhenFilter.setUnFilterSrc(R.mipmap.chunzhen_pre);
        filterList.add(chunzhenFilter);

        Filters fennenFilter = new Filters();
        fennenFilter.setTag(2);
        fennenFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_fennen));
        fennenFilter.setFilterSrc(R.mipmap.fennen);
        fennenFilter.setUnFilterSrc(R.mipmap.fennen_pre);
        filterList.add(fennenFilter);

        Filters huaijiuFilter = new Filters();
        huaijiuFilter.setTag(2);
        huaijiuFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_huaijiu));
        huaijiuFilter.setFilterSrc(R.mipmap.huaijiu);
        huaijiuFilter.setUnFilterSrc(R.mipmap.huaijiu_pre);
        filterList.add(huaijiuFilter);

        Filters landiaoFilter = new Filters();
        landiaoFilter.setTag(2);
        landiaoFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_landiao));
        landiaoFilter.setFilterSrc(R.mipmap.landiao);
        landiaoFilter.setUnFilterSrc(R.mipmap.landiao_pre);
        filterList.add(landiaoFilter);

        Filters langmanFilter = new Filters();
        langmanFilter.setTag(2);
        langmanFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_langman));
        langmanFilter.setFilterSrc(R.mipmap.langman);
        langmanFilter.setUnFilterSrc(R.mipmap.langman_pre);
        filterList.add(langmanFilter);

        Filters meibaiFilter = new Filters();
        meibaiFilter.setTag(2);
        meibaiFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_white));
        meibaiFilter.setFilterSrc(R.mipmap.meibai);
        meibaiFilter.setUnFilterSrc(R.mipmap.meibai_pre);
        filterList.add(meibaiFilter);

        Filters qingliangFilter = new Filters();
        qingliangFilter.setTag(2);
        qingliangFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_qingliang));
        qingliangFilter.setFilterSrc(R.mipmap.qingliang);
        qingliangFilter.setUnFilterSrc(R.mipmap.qingliang_pre);
        filterList.add(qingliangFilter);

        Filters qingxinFilter = new Filters();
        qingxinFilter.setTag(2);
        qingxinFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_qingxin));
        qingxinFilter.setFilterSrc(R.mipmap.qingxin);
        qingxinFilter.setUnFilterSrc(R.mipmap.qingxin_pre);
        filterList.add(qingxinFilter);

        Filters rixiFilter = new Filters();
        rixiFilter.setTag(2);
        rixiFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_rixi));
        rixiFilter.setFilterSrc(R.mipmap.rixi);
        rixiFilter.setUnFilterSrc(R.mipmap.rixi_pre);
        filterList.add(rixiFilter);

        Filters weimeiFilter = new Filters();
        weimeiFilter.setTag(2);
        weimeiFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_weimei));
        weimeiFilter.setFilterSrc(R.mipmap.weimei);
        weimeiFilter.setUnFilterSrc(R.mipmap.weimei_pre);
        filterList.add(weimeiFilter);

        Filters xiangfenFilter = new Filters();
        xiangfenFilter.setTag(2);
        xiangfenFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_xiangfen));
        xiangfenFilter.setFilterSrc(R.mipmap.xiangfen);
        xiangfenFilter.setUnFilterSrc(R.mipmap.xiangfen_pre);
        filterList.add(xiangfenFilter);

        Filters yinghongFilter = new Filters();
        yinghongFilter.setTag(2);
        yinghongFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_yinghong));
        yinghongFilter.setFilterSrc(R.mipmap.yinghong);
        yinghongFilter.setUnFilterSrc(R.mipmap.yinghong_p);
        filterList.add(yinghongFilter);

        Filters yuanqiFilter = new Filters();
        yuanqiFilter.setTag(2);
        yuanqiFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_yuanqi));
        yuanqiFilter.setFilterSrc(R.mipmap.yuanqi);
        yuanqiFilter.setUnFilterSrc(R.mipmap.yuanqi_pre);
        filterList.add(yuanqiFilter);

        Filters yunshangFilter = new Filters();
        yunshangFilter.setTag(1);
        yunshangFilter.setFilterBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.filter_yunshang));
        yunshangFilter.setFilterSrc(R.mipmap.yunshang);
        yunshangFilter.setUnFilterSrc(R.mipmap.yunshang_pre);
        filterList.add(yunshangFilter);

        return filterList;
    }


    /**
     * Gives a visitor a stable identity. With nothing under "USER_TEMP" it asks the server for a
     * key and, on status "0", writes the returned txim_sign, the generated id and a nickname into
     * the placeholder and saves it; otherwise it reloads the saved placeholder. The request is
     * asynchronous, so the placeholder stays unchanged until the callback runs, and a non-"0"
     * status saves nothing, letting the next call try again.
     */
    public void initVistor() {

        if ((String) Hawk.get("USER_TEMP") == null) {
            Random random = new Random();
            // nextInt(99) yields 0 to 98; modulo 90 plus 10 keeps the suffix at two digits, 10 to
            // 99. Example: 95 gives 95 % 90 + 10 = 15, and 40 gives 50.
            int end2 = random.nextInt(99);
            int number = end2 % 90 + 10;
            // The ten-digit stamp from getTime() plus the two-digit suffix makes a
            // twelve-character id.
            final String uuid = getTime() + number;
            HttpUtils.getInstance().getTempUserKey(uuid, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    if (jsonObject.getString("status").equals("0")) {
                        JSONObject jsonData = jsonObject.getJSONObject("data");

                        String sign = jsonData.getString("txim_sign");
                        // The id and nickname both come from the local uuid; only the sign comes
                        // from the server response.
                        MyUserInstance.getInstance().getUserInfo_null().setTxim_sign(jsonData.getString("txim_sign"));
                        MyUserInstance.getInstance().getUserInfo_null().setId(uuid);
                        MyUserInstance.getInstance().getUserInfo_null().setNick_name("游客A" + uuid);
                        Hawk.put("USER_TEMP", JSON.toJSONString(MyUserInstance.getInstance().getUserInfo_null()));
                    }
                }
            });

        } else {
            // Replaces the placeholder object with the one restored from JSON, so references taken
            // earlier still point to the old object.
            UserRegist userRegist = JSON.toJavaObject((JSONObject) JSON.parse((String) Hawk.get("USER_TEMP")), UserRegist.class);
            MyUserInstance.getInstance().setUserInfo_null(userRegist);
        }
    }


    /**
     * Opens target with a ChatInfo of type 1 under the extra key "chatInfo";
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as the application start it.
     */
    public void startChatActivity(Context context, ConversationInfo info, Class target) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        Intent intent = new Intent(context, target);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Same as the overload above, but takes the id and title directly instead of from a
     * ConversationInfo.
     */
    public void startChatActivity(Context context, String id,String title, Class target) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(id);
        chatInfo.setChatName(title);
        Intent intent = new Intent(context, target);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * 获取当前时间，格式为 月日时分秒
     */
    public String getTime() {
        Date now = new Date();
        Log.i("md", "时间time为： " + now.toLocaleString());
        // Ten digits with no year, so a value is unique only to the second within a year.
        SimpleDateFormat dateformat = new SimpleDateFormat("MMddHHmmss");

        return dateformat.format(now);
    }

    //游客登陆
    public boolean visitorIsLogin() {
        return visitorIsLogin(false);
    }

    /**
     * Returns true unless needAccount is set and the user has no account. In that case it opens
     * the bind-phone screen through AppManager and returns false so the caller can stop. With
     * needAccount false it always returns true.
     */
    public boolean visitorIsLogin(boolean needAccount) {
        boolean isLogin = true;
        if (needAccount && TextUtils.isEmpty(getUserinfo().getAccount())) {
            isLogin = false;
            AppManager.getAppManager().startActivity(BindPhoneStep1Activity.class);
        }
        return isLogin;
    }

    //游客登陆
    public boolean visitorIsLogin(Activity mActivity) {
        return visitorIsLogin(mActivity, false);
    }

    /**
     * Like the other form, but starts the bind-phone screen from mActivity with request code 1111,
     * so that activity can pick up the outcome in onActivityResult.
     */
    public boolean visitorIsLogin(Activity mActivity, boolean needAccount) {
        boolean isLogin = true;
        if (needAccount && TextUtils.isEmpty(getUserinfo().getAccount())) {
            isLogin = false;
            mActivity.startActivityForResult(new Intent(mActivity, BindPhoneStep1Activity.class), 1111);
        }
        return isLogin;
    }


    /**
     * 剪贴板粘贴
     */
    public String paste() {
        ClipboardManager clipboardManager = (ClipboardManager) MyApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // 剪切板若没有内容，直接返回
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip() || clipboardManager.getPrimaryClip().getItemCount() <= 0) {
            return "";
        }
        // Only the first item of the clip is read; non-empty text is returned as is.
        ClipData clipData = clipboardManager.getPrimaryClip();
        String content = String.valueOf(clipData.getItemAt(0).getText());
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            return content;
        }
    }

    /**
     * Maps "1" to "20" to the matching level image; any other text, including "0" and "21", falls
     * to lv_zhubo. A null level throws NullPointerException, as switching on a null String does.
     */
    public int getLevel(String level) {
        int lv;

        switch (level) {
            case "1":
                lv = R.mipmap.lv1;
                break;
            case "2":
                lv = R.mipmap.lv2;
                break;
            case "3":
                lv = R.mipmap.lv3;
                break;
            case "4":
                lv = R.mipmap.lv4;
                break;
            case "5":
                lv = R.mipmap.lv5;
                break;
            case "6":
                lv = R.mipmap.lv6;
                break;
            case "7":
                lv = R.mipmap.lv7;
                break;
            case "8":
                lv = R.mipmap.lv8;
                break;
            case "9":
                lv = R.mipmap.lv9;
                break;
            case "10":
                lv = R.mipmap.lv10;
                break;
            case "11":
                lv = R.mipmap.lv11;
                break;
            case "12":
                lv = R.mipmap.lv12;
                break;
            case "13":
                lv = R.mipmap.lv13;
                break;
            case "14":
                lv = R.mipmap.lv14;
                break;
            case "15":
                lv = R.mipmap.lv15;
                break;
            case "16":
                lv = R.mipmap.lv16;
                break;
            case "17":
                lv = R.mipmap.lv17;
                break;
            case "18":
                lv = R.mipmap.lv18;
                break;
            case "19":
                lv = R.mipmap.lv19;
                break;
            case "20":
                lv = R.mipmap.lv20;
                break;

            default:
                lv = R.mipmap.lv_zhubo;
                break;

        }
        return lv;
    }

    /**
     * Same mapping for the anchor images, but anything outside "1" to "20" returns 0, so callers
     * must treat 0 as no image.
     */
    public int getAnchorLevel(String level) {
        int lv;

        switch (level) {
            case "1":
                lv = R.mipmap.anchor_1;
                break;
            case "2":
                lv = R.mipmap.anchor_2;
                break;
            case "3":
                lv = R.mipmap.anchor_3;
                break;
            case "4":
                lv = R.mipmap.anchor_4;
                break;
            case "5":
                lv = R.mipmap.anchor_5;
                break;
            case "6":
                lv = R.mipmap.anchor_6;
                break;
            case "7":
                lv = R.mipmap.anchor_7;
                break;
            case "8":
                lv = R.mipmap.anchor_8;
                break;
            case "9":
                lv = R.mipmap.anchor_9;
                break;
            case "10":
                lv = R.mipmap.anchor_10;
                break;
            case "11":
                lv = R.mipmap.anchor_11;
                break;
            case "12":
                lv = R.mipmap.anchor_12;
                break;
            case "13":
                lv = R.mipmap.anchor_13;
                break;
            case "14":
                lv = R.mipmap.anchor_14;
                break;
            case "15":
                lv = R.mipmap.anchor_15;
                break;
            case "16":
                lv = R.mipmap.anchor_16;
                break;
            case "17":
                lv = R.mipmap.anchor_17;
                break;
            case "18":
                lv = R.mipmap.anchor_18;
                break;
            case "19":
                lv = R.mipmap.anchor_19;
                break;
            case "20":
                lv = R.mipmap.anchor_20;
                break;


            default:
                lv = 0;
                break;

        }
        return lv;
    }

    /**
     * "0" and any unknown value return 0; "1" to "4" map to four badge images.
     */
    public int getVipLevel(String level) {
        int vip;
        switch (level) {
            case "0":
                vip = 0;
                break;
            case "1":
                vip = R.mipmap.youxia;
                break;
            case "2":
                vip = R.mipmap.qishi;
                break;
            case "3":
                vip = R.mipmap.gongjue;
                break;
            case "4":
                vip = R.mipmap.king;
                break;


            default:
                vip = 0;
                break;
        }
        return vip;
    }


    /**
     * 判断服务端返回的时间戳和当前系统时间差
     */
    public long computerTime(String date) {
        // Result is now minus the parsed time in milliseconds: positive for a past time, negative
        // for a future one. Example: a time 90 seconds ago gives about 90000. A parse failure
        // returns 0, which looks the same as a time equal to now.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long delta;
        try {
            long ts = format.parse(date).getTime();
            delta = System.currentTimeMillis() - ts;
            return delta;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }





    public int getDevice_width() {
        return device_width;
    }

    public void setDevice_width(int device_width) {
        this.device_width = device_width;
    }


    public int getDevice_height() {
        return device_height;
    }

    public void setDevice_height(int device_height) {
        this.device_height = device_height;
    }


    public UserConfig getUserConfig() {
        return config;
    }

    public void setUserConfig(UserConfig config) {
        this.config = config;
    }

    public ArrayList<NoticeBean> getNoticeBeanArrayList() {
        return noticeBeanArrayList;
    }

    public void setNoticeBeanArrayList(ArrayList<NoticeBean> noticeBeanArrayList) {
        this.noticeBeanArrayList = noticeBeanArrayList;
    }

    public ArrayList<ConfigActivityList> getConfigActivityListArrayList() {

        return configActivityListArrayList;
    }

    public void setConfigActivityListArrayList(ArrayList<ConfigActivityList> configActivityListArrayList) {
        this.configActivityListArrayList = configActivityListArrayList;
    }

    /**
     * True when called within 1000 ms of the previous call. The stored time is updated on every
     * call, including ones reported as fast. Example: calls at t, t+500 and t+1600 ms return
     * false, true and false, since the last gap is 1100 ms.
     */
    public boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }

        lastClickTime = currentClickTime;

        return flag;
    }


    /**
     * Returns the flag from MyApp.isLogin_mode, reached by casting MyApp.getInstance().
     */
    public boolean loginMode() {
        if (((MyApp) MyApp.getInstance()).isLogin_mode()) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * Confirming opens BuyMemberActivity through AppManager; either button then closes the dialog.
     */
    public void showVipDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("是否前往开通VIP?")
                .setMessage("VIP贵族,才可发送私信")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppManager.getAppManager().startActivity(BuyMemberActivity.class);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }



    /**
     * Draws the drawable at its intrinsic size onto a new bitmap. Opaque drawables use RGB_565 at
     * 2 bytes per pixel; others use ARGB_8888 to keep alpha. A drawable with no intrinsic size
     * reports -1, and createBitmap then throws IllegalArgumentException.
     */
    public Bitmap drawableToBitmap(Drawable mdrawable) {
        int width = mdrawable.getIntrinsicWidth();  //取图片的宽
        int height = mdrawable.getIntrinsicHeight(); //取图片的高
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                mdrawable.getOpacity() != PixelFormat.OPAQUE
                        ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565); //创造bitmap
        Canvas canvas = new Canvas(bitmap); //建立canvas
        mdrawable.setBounds(0, 0, width, height);
        mdrawable.draw(canvas);
        return bitmap;
    }


    /**
     * 是否守护该主播 根据主播id
     *
     * @param anchor_id 主播id
     * @return true 已守护该主播
     */
    public boolean isGuardianFirst(String anchor_id) {
        // Linear scan of guard_anchors using equals; false when no user is set or the list is null
        // or empty.
        boolean isFirst = false;
        if (userInfo != null) {
            if (userInfo.getGuard_anchors() != null && userInfo.getGuard_anchors().size() != 0) {
                for (int i = 0; i < userInfo.getGuard_anchors().size(); i++) {
                    if (userInfo.getGuard_anchors().get(i).equals(anchor_id)) {
                        isFirst = true;
                        break;
                    }
                }
            } else {
                isFirst = false;
            }
        }
        return isFirst;
    }

    /**
     * Live only while vip_date is non-empty and now is before the value DateUtil.date2TimeStamp
     * gives for it; unlike getVip, the level is not checked.
     */
    public boolean isVip(){
        return !TextUtils.isEmpty(getInstance().getUserinfo().getVip_date()) && System.currentTimeMillis() < DateUtil.date2TimeStamp(getInstance().getUserinfo().getVip_date());
    }

    /**
     * Needs a positive level as well as a non-empty expiry that is still ahead of now.
     */
    public boolean isVip(MessageData.MessageChat.Sender sender) {
        if (sender.getVip_date() == null | sender.getVip_level()<=0) {
            return  false;
        } else {
            if (sender.getVip_date().equals("") ){
                return  false;
            }else{
                return System.currentTimeMillis() < DateUtil.date2TimeStamp(sender.getVip_date());
            }

        }

    }

    /**
     * Same test on a UserRegist, parsing vip_level as an integer, which throws
     * NumberFormatException for a null or non-numeric level.
     */
    public boolean isVip(UserRegist userRegist) {
        if (userRegist.getVip_date() == null | Integer.parseInt(userRegist.getVip_level())<=0) {
            return  false;
        } else {
            if (userRegist.getVip_date().equals("")){
                return  false;
            }else{
                return System.currentTimeMillis() < DateUtil.date2TimeStamp(userRegist.getVip_date());
            }

        }

    }

    /**
     * 是否守护 根据守护到期时间
     */
    public boolean isGuardian(GuardianInfo ga) {
        // Null info or a missing expiry counts as not guarding; otherwise OverTime decides, so the
        // expiry must parse and lie after now.
        if (ga == null) {
            return false;
        }

        if (ga.getExpire_time() != null) {
            return OverTime(ga.getExpire_time());
        } else {
            return false;
        }
    }





    /**
     * Formats a count of seconds as "mm:ss" below one hour and "hh:mm:ss" from then on, padding
     * each part below 10 with a zero. Examples: 5 gives "00:05"; 75 splits into 1 minute and 15
     * seconds, giving "01:15"; 3725 splits into 1 hour, 2 minutes and 5 seconds, giving
     * "01:02:05". Hours past 99 print all their digits.
     */
    public static String getTime(int time) {
        if (time < 10) {
            return "00" + ":" + "0" + time;
        } else if (time < 60) {
            return "00" + ":" + time;
        } else if (time < 3600) {
            int min = time / 60;
            int second = time - min * 60;
            if (min < 10) {
                if (second < 10) {
                    return "0" + min + ":" + "0" + second;
                } else {
                    return "0" + min + ":" + second;
                }
            } else {
                if (second < 10) {
                    return min + ":" + "0" + second;
                } else {
                    return min + ":" + second;
                }
            }
        } else {
            int hour = time / 3600;
            int min = (time - hour * 3600) / 60;
            int second = time - hour * 3600 - min * 60;
            if (hour < 10) {
                if (min < 10) {
                    if (second < 10) {
                        return "0" + hour + ":" + "0" + min + ":" + "0" + second;
                    } else {
                        return "0" + hour + ":" + "0" + min + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return "0" + hour + ":" + min + ":" + "0" + second;
                    } else {
                        return "0" + hour + ":" + min + ":" + second;
                    }
                }
            } else {
                if (min < 10) {
                    if (second < 10) {
                        return hour + ":" + "0" + min + ":" + "0" + second;
                    } else {
                        return hour + ":" + "0" + min + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return hour + ":" + min + ":" + "0" + second;
                    } else {
                        return hour + ":" + min + ":" + second;
                    }
                }
            }
        }
    }
}
