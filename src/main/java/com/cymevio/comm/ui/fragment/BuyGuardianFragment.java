package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.ToPayActivity;

/**
 * 开通守护: pick a week, month or year plan; charge opens ToPayActivity. The purchase itself is
 * left to the room host, which knows the anchor.
 */
public class BuyGuardianFragment extends BaseMvpFragment<HomePresenter> {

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

    @Override
    public void initView(View view) {
        rl_month.setSelected(true);
    }

    @OnClick({R.id.rl_week, R.id.rl_month, R.id.rl_year, R.id.tv_buy, R.id.tv_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_week:
            case R.id.rl_month:
            case R.id.rl_year:
                rl_week.setSelected(view == rl_week);
                rl_month.setSelected(view == rl_month);
                rl_year.setSelected(view == rl_year);
                break;
            case R.id.tv_charge:
                startActivity(new Intent(getContext(), ToPayActivity.class));
                break;
            default:
                break;
        }
    }
}
