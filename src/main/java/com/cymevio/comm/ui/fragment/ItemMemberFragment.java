/*
 * Shows one VIP membership tier and sends the user to pay for it. onCreateView reads the tier
 * level and a VipPrice from the fragment arguments, fills the price, gold and duration texts, and
 * calls initView to light up the tier's feature icons. The pay button opens an external pay URL
 * after a login check. The user's stored VIP level and date then decide whether the bottom pay
 * area is hidden or switched to a renewal button. The fragment registers itself as PayCallback on
 * both the WeChat and Alipay builders, so their results arrive in onSuccess and onFailed as
 * toasts.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OtherBaseFragment;
import com.cymevio.comm.model.entity.VipPrice;
import com.cymevio.comm.net.APIService;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.wxapi.PayCallback;

import java.net.URLEncoder;

/**
 * Acts as the PayCallback for both pay builders. It is built through newInstance so that the
 * arguments read in onCreateView are present.
 */
@SuppressLint("ValidFragment")
public class ItemMemberFragment extends OtherBaseFragment implements PayCallback {


    //标头
    public ImageView iv_icon;
    public RelativeLayout bottomLayout;

    /**
     * Tier level taken from argument "i". initView switches on it, the pay URL sends it as
     * "level", and it is compared against the user's vip_level; initView only styles 2, 3 and 4.
     */
    public int type;
    /**
     * Null when no arguments were supplied; the text fields then keep the layout's defaults.
     */
    public VipPrice vipPrice;
    public TextView price, songCoin;//售价
    public TextView duration;

    /**
     * Looked up only after initView has run, since initView does not touch it.
     */
    public ImageView iv_pay;

    public ImageView iv_icon_3;
    public ImageView iv_icon_4;
    public ImageView iv_icon_6;
    public ImageView iv_icon_7;
    public ImageView iv_icon_8;
    public ImageView iv_icon_9;
    public TextView discount;
    public TextView vipTime;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_member_fragment_2,container,false);
        iv_icon_6 = view.findViewById(R.id.iv_icon_6);
        iv_icon_8 = view.findViewById(R.id.iv_icon_8);
        iv_icon_7 = view.findViewById(R.id.iv_icon_7);
        iv_icon_9 = view.findViewById(R.id.iv_icon_9);

        duration = view.findViewById(R.id.tv_duration);
        bottomLayout = view.findViewById(R.id.rl_bottom);
        iv_icon = view.findViewById(R.id.iv_icon);
        discount = view.findViewById(R.id.tv_discount);
        vipTime = view.findViewById(R.id.tv_time_go);
        songCoin = view.findViewById(R.id.tv_song_coin);
        price = view.findViewById(R.id.tv_time);

        // Without arguments, type stays 0 and vipPrice stays null, so initView falls through to
        // its default case and the price block is skipped.
        if (getArguments()!=null){
            type = getArguments().getInt("i");
            vipPrice = (VipPrice) getArguments().getSerializable("vipPrice");
        }

        if (vipPrice!=null){
            songCoin.setText(vipPrice.getGold());
            price.setText(vipPrice.getPrice());
            duration.setText(vipPrice.getDuration());

            // The gold value sits between two fixed strings, with a line break after the first.
            // For example, gold "100" gives "开通返赠" on one line and "100金币" on the next.
            discount.setText("开通返赠\n"+vipPrice.getGold()+"金币");
        }
        // Registering this fragment on both builders routes any WeChat or Alipay pay result to
        // onSuccess or onFailed below.
        MyUserInstance.getInstance().getWxPayBuilder(getContext()).setPayCallback(this);
        // Runs after all the icon views above have been found, because initView writes to them
        // directly.
        initView(type);
        MyUserInstance.getInstance().getAliPayBuilder(getActivity()).setPayCallback(this);

        iv_pay = view.findViewById(R.id.iv_pay);
        iv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pay URL is built only when visitorIsLogin(true) returns true; it needs the
                // stored user's token and id.
                if (MyUserInstance.getInstance().visitorIsLogin(true)){

                    // Only the token is URL-encoded, because it may contain reserved characters.
                    // For token "a b", uid 7 and type 3, the result is
                    // Pay?token=a+b&uid=7&type=vip&level=3.
                    String url = APIService.Pay+"?token="+
                            URLEncoder.encode(MyUserInstance.getInstance().getUserinfo().getToken())
                            +"&uid="+MyUserInstance.getInstance().getUserinfo().getId()
                            +"&type=vip&level="+type
                            ;

                    // The VIEW intent hands the URL to whatever app handles it, usually a browser.
                    // No payment result comes back to this fragment through this path.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    startActivity(intent);


                }

            }
        });
        //判断vip状态 续费才展示按钮
        if (MyUserInstance.getInstance().getUserinfo().getVip_date()!=null &&
                MyUserInstance.getInstance().OverTime(MyUserInstance.getInstance().getUserinfo().getVip_date())){
            // Reached only when vip_date is non-null and OverTime returns true for it. A level of
            // "null" or "" leaves the layout unchanged, and a non-numeric level makes
            // Integer.parseInt throw.
            String vip_level = MyUserInstance.getInstance().getUserinfo().getVip_level();
            if (vip_level!=null && !vip_level.equals("null")&!vip_level.equals("")){
                // For example, a level-4 user viewing tier 3 loses the bottom pay area. A level-2
                // user viewing tier 3 sees it unchanged.
                if (Integer.parseInt(vip_level) > type){
                    //等级不符 隐藏续费按钮
                    bottomLayout.setVisibility(View.GONE);
                }
                // When the user's level equals this tier, the pay button becomes the renewal image
                // and the current VIP date is shown.
                if (Integer.parseInt(vip_level)==type){
                    //可以续费
                    iv_pay.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.button_xufei));
                    vipTime.setText("VIP时间："+MyUserInstance.getInstance().getUserinfo().getVip_date());
                }
            }
        }

        return view;
    }

    /**
     * Higher tiers set more icons. Tier 4 sets iv_icon_6 to 9 plus the king header, tier 3 drops
     * iv_icon_9, and tier 2 drops iv_icon_8 as well. Any other value leaves the layout's own
     * images.
     */
    void initView(int type){


        switch (type){
            case 4:
                iv_icon_6.setImageResource(R.mipmap.vip_guanying_pre);
                iv_icon_9.setImageResource(R.mipmap.texiao);
                iv_icon_7.setImageResource(R.mipmap.vip_tongzhi_pre);
                iv_icon_8.setImageResource(R.mipmap.changliao);
                iv_icon.setImageResource(R.mipmap.king);
                break;
            case 3:
                iv_icon_6.setImageResource(R.mipmap.vip_guanying_pre);
                iv_icon_7.setImageResource(R.mipmap.vip_tongzhi_pre);
                iv_icon_8.setImageResource(R.mipmap.changliao);
                iv_icon.setImageResource(R.mipmap.gongjue);

                break;
            case 2:
                iv_icon_6.setImageResource(R.mipmap.vip_guanying_pre);
                iv_icon_7.setImageResource(R.mipmap.vip_tongzhi_pre);
                iv_icon.setImageResource(R.mipmap.qishi);
                break;
            default:

                break;
        }
    }
    /**
     * The keys "i" and "vipPrice" must match the ones read in onCreateView, and vipPrice travels
     * as a Serializable.
     */
    public static ItemMemberFragment newInstance(int i,VipPrice vipPrice){
        ItemMemberFragment fragment = new ItemMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("i",i);
        bundle.putSerializable("vipPrice",vipPrice);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows a bottom list of three channels. The chosen channel sends id to buyVip with that
     * channel's code and opens the href the server returns.
     */
    private void toPay(String id) {
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .asBottomList("支付", new String[]{"支付宝","微信","银行卡"},
                        new int[]{R.mipmap.alipay,R.mipmap.wechat,R.mipmap.creditcard},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, final String text) {
                                // The list position maps to the code sent to buyVip: position 0
                                // (支付宝) sends "2", position 1 (微信) sends "3" and position 2 (银行卡)
                                // sends "1". The three handlers are otherwise the same.
                                switch (position){
                                    case 0:

                                        HttpUtils.getInstance().buyVip(id,"2", new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                // check turns the response into JSON and
                                                // swtichStatus decides whether it counts as success.
                                                // Only then is data.href read.
                                                JSONObject object =HttpUtils.getInstance().check(response);
                                                if (HttpUtils.getInstance().swtichStatus(object)){
                                                    JSONObject data = object.getJSONObject("data");
                                                    String href = data.getString("href");
                                                    // A null or empty href ends the handler silently,
                                                    // with no message to the user.
                                                    if (href==null){return;}
                                                    if (href.equals("")){return;}
                                                    Intent intent = new Intent();
                                                    intent.setAction("android.intent.action.VIEW");
                                                    intent.setData(Uri.parse(href));
                                                    startActivity(intent);

                                                }

                                            }
                                        });
                                        break;
                                    case 1:
                                        HttpUtils.getInstance().buyVip(id,"3", new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                JSONObject object =HttpUtils.getInstance().check(response);
                                                if (HttpUtils.getInstance().swtichStatus(object)){
                                                    JSONObject data = object.getJSONObject("data");
                                                    String href = data.getString("href");
                                                    if (href==null){return;}
                                                    if (href.equals("")){return;}
                                                    Intent intent = new Intent();
                                                    intent.setAction("android.intent.action.VIEW");
                                                    intent.setData(Uri.parse(href));
                                                    startActivity(intent);

                                                }

                                            }
                                        });
                                        break;
                                    case 2:
                                        HttpUtils.getInstance().buyVip(id,"1", new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                JSONObject object =HttpUtils.getInstance().check(response);
                                                if (HttpUtils.getInstance().swtichStatus(object)){
                                                    JSONObject data = object.getJSONObject("data");
                                                    String href = data.getString("href");
                                                    if (href==null){return;}
                                                    if (href.equals("")){return;}
                                                    Intent intent = new Intent();
                                                    intent.setAction("android.intent.action.VIEW");
                                                    intent.setData(Uri.parse(href));
                                                    startActivity(intent);

                                                }

                                            }
                                        });
                                        break;
                                }

                            }
                        }
                ).show();
    }




    /**
     * Called by either pay builder when a payment fails.
     */
    @Override
    public void onFailed() {
        ToastUtils.showT("充值失败");
    }

    /**
     * Called by either pay builder when a payment succeeds.
     */
    @Override
    public void onSuccess() {
        ToastUtils.showT("充值成功");
    }
}
