/*
 * Shows each recommended-video row as a two-tab pager: a MagicIndicator title strip sits over a
 * ViewPager whose pages are CategoryView lists. For each bound row, convert stores that row's
 * ViewPager in a field and builds the tab strip with initTab. Then bindData builds the pages from
 * the item's videos and trends and installs a new CategoryPagerAdapter. The ViewPager, the page
 * list and the current child list are fields shared by all rows, so they describe whichever row
 * was bound last. getCurrentChildRecyclerView exposes the current page list, which tab clicks and
 * bindData keep updated.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.LiveCategory;
import com.cymevio.comm.model.entity.RecommentVideoMoment;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;
import com.cymevio.comm.widget.netlist.adapter.CategoryPagerAdapter;
import com.cymevio.comm.widget.netlist.view.CategoryView;
import com.cymevio.comm.widget.netlist.view.ChildRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Description:首页视频列表适配器，在适配器中实现选项卡切换ViewPager的嵌套处理
 */
public class HomeVideoAdapter extends BaseQuickAdapter<RecommentVideoMoment, BaseViewHolder> {
    private Context context;
    //子项viewPager
    private ViewPager mViewPager;

    //选项卡tab
    private ArrayList <LiveCategory> list_tiles=new ArrayList<>();

    //用于tab方便绑定数据
    private ArrayList <String> list_tiles_string=new ArrayList<>();

    //选项卡子项，用于viewpager填充
    private ArrayList<CategoryView> viewList = new ArrayList<>();

    //当前子页面
    private ChildRecyclerView mCurrentRecyclerView;
    /**
     * The two tab titles are fixed here, once per adapter. list_tiles feeds the tab strip, and
     * list_tiles_string passes the same titles, in the same order, to the page adapter.
     */
    public HomeVideoAdapter(@Nullable List<RecommentVideoMoment> data, Context context) {
            super(R.layout.home_video_item, data);
        // Define Tabs
        list_tiles.add(new LiveCategory("精选大片"));
        list_tiles.add(new LiveCategory("动态"));
            list_tiles_string.add("精选大片");
            list_tiles_string.add("动态");
        this.context=context;

        }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommentVideoMoment item) {


        // Must be stored before bindData runs, because bindData reads mViewPager for its context,
        // its current item and its adapter.
        mViewPager=helper.getView(R.id.viewPager);
        MagicIndicator magicIndicator = helper.getView(R.id.magic_indicator);

        initTab(helper,mViewPager,magicIndicator);
        bindData(item);
    }

    /**
     *
     * 初始化选项卡和viewpager
     */
    // 初始化Tab
    private void initTab(BaseViewHolder helper, ViewPager viewPager, MagicIndicator magicIndicator) {

        CommonNavigator commonNavigator = new CommonNavigator(helper.itemView.getContext());
        // The strip gets one title per entry of list_tiles, and each title's index matches the
        // ViewPager page index.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return (list_tiles==null)? 0:list_tiles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);

                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                scaleTransitionPagerTitleView.setTextSize(22);
                scaleTransitionPagerTitleView.setText(list_tiles.get(index).getTitle());
                // Clicking a tab moves the pager and also records the matching page as the current
                // child list; the isEmpty guard skips the record when no pages have been built
                // yet.
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                        if (!viewList.isEmpty()) {
                            mCurrentRecyclerView = viewList.get(index);
                        }
                    }
                });

                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so the selected tab is shown only by the title view
                // switching between its normal and selected colours.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager so that page swipes update the highlighted title.
        ViewPagerHelper.bind(magicIndicator,viewPager);
    }

    /**
     * 为viewPager绑定适配器
     */

    public void bindData(Object object) {

        // Accepts any object and does nothing unless it is a RecommentVideoMoment.
        if (object instanceof RecommentVideoMoment) {
            RecommentVideoMoment item = (RecommentVideoMoment) object;


            // Pages from the previously bound row are dropped, so each call rebuilds the list from
            // this item alone.
            viewList.clear();
            boolean flag=(item.getVideos() != null )|( item.getVideos().size() != 0);
            if (flag){//精选并且分类存在内容的情况
                // The last argument tags the page kind, 0 for the videos page and 1 for the trends
                // page, which matches the tab order.
                CategoryView categoryView = new CategoryView(mViewPager.getContext(),
                        item.getVideos(),0);
                viewList.add(categoryView);
            }
            flag=(item.getTrends() != null )|( item.getTrends().size() != 0);
            if (flag){//动态存在内容的情况
                CategoryView categoryView = new CategoryView(mViewPager.getContext(),
                        item.getTrends(),1);
                viewList.add(categoryView);
            }


            // Picks the page at the pager's current position before the new adapter is set; after
            // that the pager is reset to the first page.
            mCurrentRecyclerView = viewList.get(mViewPager.getCurrentItem());

            mViewPager.setAdapter(new CategoryPagerAdapter(viewList,list_tiles_string));
            mViewPager.setCurrentItem(0);
        }
    }
    /**
     * Returns the list page last chosen by a tab click or by bindData, or null until a row has
     * been bound.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        return mCurrentRecyclerView;
    }
}
