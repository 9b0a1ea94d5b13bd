/*
 * Shows a ranking screen with one UserTrendsFragment page per numeric type passed in the intent,
 * under a title also taken from the intent. initData builds the fragments and gives them to a
 * pager adapter. It then wires a MagicIndicator tab strip with fixed day, week and month labels to
 * the same ViewPager, so swipes and tab taps stay in step.
 */
package com.cymevio.comm.ui.act;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.ui.fragment.UserTrendsFragment;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SpecialTrendActivity extends OthrBase2Activity {

    /**
     * Fragments in page order, filled once in initData and passed to the adapter.
     */
    private ArrayList<Fragment> list=new ArrayList<>();
    private MagicIndicator magicIndicator;
    private ArrayList<String> mTitles=new ArrayList<>();
    private PalyTabFragmentPagerAdapter adapter;
    public String title="";
    public ArrayList<String> types=new ArrayList<>();

    @Override
    public void initData() {
        ViewPager viewPager=(ViewPager)findViewById(R.id.viewPager);
        types = getIntent().getStringArrayListExtra("TYPE");
        // Without the TYPE list the method returns before any title, page or tab is set up.
        if(types==null)return;
        title=getIntent().getStringExtra("TITLE");
        setTitle(title);
        mTitles.add("日榜");
        mTitles.add("周榜");
        mTitles.add("月榜");
        for(int i=0;i<types.size();i++){
            Fragment userTrendsFragment=new UserTrendsFragment();
            Bundle bundle=new Bundle();
            // Each entry must be a decimal integer string. For example "3" becomes type 3, while a
            // non-numeric entry makes parseInt throw NumberFormatException and ends initData.
            bundle.putInt("type", Integer.parseInt(types.get(i)));
            userTrendsFragment.setArguments(bundle);
            list.add(userTrendsFragment);
        }

        adapter=new PalyTabFragmentPagerAdapter(getSupportFragmentManager(),list);
        // This keeps every page attached; with three types the limit is 3, so switching pages does
        // not recreate fragments.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(adapter);

        rl_title.setVisibility(View.VISIBLE);
        setTitle(title);

        magicIndicator=(MagicIndicator)findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator=new CommonNavigator(SpecialTrendActivity.this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mTitles, three labels here, not from the number of
                // pages.
                return mTitles==null?0:mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator=new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//设置indicator的宽度模式
                // dip2px turns dp into pixels; 13 dp on a density-2 screen gives a line about 26
                // px wide.
                indicator.setLineWidth(UIUtil.dip2px(context,13));
                indicator.setRoundRadius(UIUtil.dip2px(context,3));
                indicator.setColors(Color.parseColor("#AC74FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ScaleTransitionPagerTitleView titleView=new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#000000"));
                // Normal and selected colours are the same black, so the selected tab is not
                // marked by a colour change.
                titleView.setSelectedColor(Color.parseColor("#000000"));
                titleView.setTextSize(20);
                titleView.setText(mTitles.get(i));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab position i is used directly as the page index.
                        viewPager.setCurrentItem(i);
                    }
                });
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // Binding passes the pager's scroll and selection events to the indicator so it follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator,viewPager);


        viewPager.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_list;
    }
}
