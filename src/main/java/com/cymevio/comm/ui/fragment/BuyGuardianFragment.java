/*
 * Fragment acting as the view in an MVP pair. initView creates a HomePresenter, attaches itself to
 * it, and fills the three plan prices, the user's gold and the guardian end line from the
 * arguments newInstance stored. Plan taps only change the highlight and the months string. tv_buy
 * sends that string with the user and anchor ids to presenter.buyGuard. The result returns through
 * the buyGuard callback, which updates the gold cached in MyUserInstance, the screen and the
 * optional BuyFinish listener.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.BuyGuard;
import com.cymevio.comm.model.entity.GuardPrice;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.ToPayActivity;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.widget.CommentGuardianList;

/**
 * 开通守护 for one anchor: the week, month and year plans at the config's guard prices, the
 * user's gold and when their guardianship ends. buyGuard takes the plan in months, so a week is
 * sent as a quarter month (0.25). Charge opens ToPayActivity.
 */
public class BuyGuardianFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rl_week)
    public RelativeLayout rl_week;
    @BindView(R.id.rl_month)
    public RelativeLayout rl_month;
    @BindView(R.id.rl_year)
    public RelativeLayout rl_year;
    @BindView(R.id.tv_week_1)
    public TextView tv_week_1;
    @BindView(R.id.tv_week_2)
    public TextView tv_week_2;
    @BindView(R.id.tv_week_4)
    public TextView tv_week_4;
    @BindView(R.id.tv_month_1)
    public TextView tv_month_1;
    @BindView(R.id.tv_month_2)
    public TextView tv_month_2;
    @BindView(R.id.tv_month_4)
    public TextView tv_month_4;
    @BindView(R.id.tv_year_1)
    public TextView tv_year_1;
    @BindView(R.id.tv_year_2)
    public TextView tv_year_2;
    @BindView(R.id.tv_year_4)
    public TextView tv_year_4;
    @BindView(R.id.iv_gift)
    public ImageView iv_gift;
    @BindView(R.id.iv_tequan)
    public ImageView iv_tequan;
    @BindView(R.id.tv_gift_1)
    public TextView tv_gift_1;
    @BindView(R.id.tv_gift_2)
    public TextView tv_gift_2;
    @BindView(R.id.tv_tequan_1)
    public TextView tv_tequan_1;
    @BindView(R.id.tv_tequan_2)
    public TextView tv_tequan_2;
    @BindView(R.id.tv_year_3)
    public TextView tv_year_coin;
    @BindView(R.id.tv_month_3)
    public TextView tv_month_coin;
    @BindView(R.id.tv_week_3)
    public TextView tv_week_coin;
    @BindView(R.id.tv_buy)
    public TextView tv_buy;
    @BindView(R.id.tv_over_time)
    public TextView tv_over_time;
    @BindView(R.id.tv_my_coin)
    public TextView tv_my_coin;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_guardian;
    }

    /**
     * This is read from the "anchorid" argument in initView and is null before then.
     */
    private String anchorId;
    /**
     * It starts as "1" to match the month row that initView preselects.
     */
    private String months = "1";
    /**
     * Optional; when it is set, it receives the new guard info after each successful purchase.
     */
    private CommentGuardianList.BuyFinish buyFinish;

    /**
     * The arguments go into a Bundle so they survive if the fragment is recreated. guardianInfo
     * may be null, in which case the not-a-guardian line is shown.
     */
    public static BuyGuardianFragment newInstance(String anchorid, GuardianInfo guardianInfo) {
        BuyGuardianFragment fragment = new BuyGuardianFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorid", anchorid);
        bundle.putSerializable("guardian_info", guardianInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setBuyFinish(CommentGuardianList.BuyFinish buyFinish) {
        this.buyFinish = buyFinish;
    }

    @Override
    public void initView(View view) {
        // The presenter must be attached here, before any buy tap, because onClick calls
        // presenter.buyGuard.
        presenter = new HomePresenter();
        presenter.attachView(this);
        // getArguments must be non-null, so the fragment has to be created through newInstance.
        anchorId = getArguments().getString("anchorid");
        // The prices come from the user config cached in MyUserInstance, so that config must be
        // loaded before this screen opens. They are shown exactly as given.
        GuardPrice price = MyUserInstance.getInstance().getUserConfig().getConfig().getGuard_price();
        tv_week_coin.setText(price.getWeek_price());
        tv_month_coin.setText(price.getMonth_price());
        tv_year_coin.setText(price.getYear_price());
        showOverTime((GuardianInfo) getArguments().getSerializable("guardian_info"));
        tv_my_coin.setText("我的金币：" + MyUserInstance.getInstance().getUserinfo().getGold());
        // Month starts highlighted so that the selection matches the default months value of "1".
        rl_month.setSelected(true);
    }

    private void showOverTime(GuardianInfo guardianInfo) {
        // A null info and an empty expire time both count as not yet a guardian. Otherwise the
        // expire time string follows the label.
        if (guardianInfo != null && !TextUtils.isEmpty(guardianInfo.getExpire_time())) {
            tv_over_time.setText("守护到期时间：" + guardianInfo.getExpire_time());
        } else {
            tv_over_time.setText("您还不是TA的守护");
        }
    }

    @OnClick({R.id.rl_week, R.id.rl_month, R.id.rl_year, R.id.tv_buy, R.id.tv_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_week:
            case R.id.rl_month:
            case R.id.rl_year:
                // Each row is selected only if it is the one tapped, so exactly one plan stays
                // highlighted.
                rl_week.setSelected(view == rl_week);
                rl_month.setSelected(view == rl_month);
                rl_year.setSelected(view == rl_year);
                // The tapped row maps to the months sent to the server: week gives "0.25", month
                // gives "1" and year gives "12".
                months = view == rl_week ? "0.25" : view == rl_month ? "1" : "12";
                break;
            case R.id.tv_buy:
                // The purchase uses the plan tapped last, or month if no plan was tapped.
                presenter.buyGuard(MyUserInstance.getInstance().getUserinfo().getId(), anchorId, months);
                break;
            case R.id.tv_charge:
                // tv_charge has no bound field here; tapping it only opens the top-up screen.
                startActivity(new Intent(getContext(), ToPayActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void buyGuard(BaseResponse<BuyGuard> response) {
        // On failure the server's message is shown and nothing else changes, so the gold and the
        // end time stay as they were.
        if (!response.isSuccess()) {
            ToastUtils.showT(response.getMsg());
            return;
        }
        ToastUtils.showT("开通成功");
        // The cached user's gold is updated as well, so other screens that read MyUserInstance see
        // the new balance.
        MyUserInstance.getInstance().getUserinfo().setGold(response.getData().getGold());
        tv_my_coin.setText("我的金币：" + response.getData().getGold());
        // The returned guard info replaces the end line, so a renewal shows the new expire time.
        showOverTime(response.getData().getGuard());
        if (buyFinish != null) {
            buyFinish.BuySuccess(response.getData().getGuard());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Request errors only show a toast. The selected plan is kept, so the user can press buy
        // again.
        ToastUtils.showT("开通失败,请稍后再试");
    }

    /**
     * No loading indicator is shown while the purchase request runs.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
