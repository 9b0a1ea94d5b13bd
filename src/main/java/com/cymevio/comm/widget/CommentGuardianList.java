package com.cymevio.comm.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.model.HomeModel;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.BuyGuard;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.net.RxScheduler;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.functions.Consumer;
import okhttp3.FormBody;

/**
 * The sheet for becoming an anchor's guardian: shows until when the user guards the anchor, lets
 * them pick 1, 3 or 12 months and buys with gold. A successful purchase is reported through
 * BuyFinish and closes the sheet. In a landscape room (isVer false) the sheet is dark.
 */
public class CommentGuardianList extends BottomPopupView {
    private static final int[] OPTION_IDS = {R.id.widgets_tv_guardian_1, R.id.widgets_tv_guardian_3, R.id.widgets_tv_guardian_12};
    private static final String[] OPTION_MONTHS = {"1", "3", "12"};
    private final String anchorId;
    private final GuardianInfo guardianInfo;
    private final boolean isVer;
    private String months = OPTION_MONTHS[0];
    private BuyFinish buyFinish;

    public interface BuyFinish {
        void BuySuccess(GuardianInfo guardianInfo);
    }

    public CommentGuardianList(@NonNull Context context, String anchorId, GuardianInfo guardianInfo, boolean isVer) {
        super(context);
        this.anchorId = anchorId;
        this.guardianInfo = guardianInfo;
        this.isVer = isVer;
    }

    public void setBuyFinish(BuyFinish buyFinish) {
        this.buyFinish = buyFinish;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.widgets_popup_guardian;
    }

    @Override
    protected void onCreate() {
        if (!isVer) {
            findViewById(R.id.widgets_ll_guardian).setBackgroundColor(Color.parseColor("#E6222222"));
        }
        TextView overTime = findViewById(R.id.widgets_tv_guardian_over_time);
        if (guardianInfo != null && !TextUtils.isEmpty(guardianInfo.getExpire_time())) {
            overTime.setText("守护到期时间：" + guardianInfo.getExpire_time());
        } else {
            overTime.setText("您还不是TA的守护");
        }
        for (int i = 0; i < OPTION_IDS.length; i++) {
            final int index = i;
            findViewById(OPTION_IDS[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(index);
                }
            });
        }
        choose(0);
        findViewById(R.id.widgets_tv_guardian_buy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
    }

    private void choose(int index) {
        months = OPTION_MONTHS[index];
        for (int i = 0; i < OPTION_IDS.length; i++) {
            TextView option = findViewById(OPTION_IDS[i]);
            option.setBackgroundColor(Color.parseColor(i == index ? "#9C7EF3" : "#F2F2F2"));
            option.setTextColor(i == index ? Color.WHITE : Color.parseColor("#333333"));
        }
    }

    private void buy() {
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("anchor", anchorId)
                .add("months", months)
                .build();
        new HomeModel().buyGuard(body)
                .compose(RxScheduler.<BaseResponse<BuyGuard>>Flo_io_main())
                .subscribe(new Consumer<BaseResponse<BuyGuard>>() {
                    @Override
                    public void accept(BaseResponse<BuyGuard> response) {
                        if (response.isSuccess()) {
                            ToastUtils.showT("开通成功");
                            if (buyFinish != null) {
                                buyFinish.BuySuccess(response.getData().getGuard());
                            }
                            dismiss();
                        } else {
                            ToastUtils.showT(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.showT("开通失败,请稍后再试");
                    }
                });
    }
}
