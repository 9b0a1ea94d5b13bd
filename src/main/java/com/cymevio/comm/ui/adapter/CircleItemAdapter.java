/*
 * Binds Circle items to circle_item_adapter rows through BaseQuickAdapter's convert, showing a
 * "#"-prefixed title, the subtitle, a follow icon and a ViewPager holding one
 * CircleItemAdapterFragment per moment with a MagicIndicator of rectangles under it. Each row's
 * pager is built on the child FragmentManager of the host fragment, so that fragment has to be set
 * before rows bind. Follow taps go to an optional listener with the bound Circle.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.ui.fragment.CircleItemAdapterFragment;
import com.cymevio.comm.util.RectNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.jetbrains.annotations.NotNull;

public class CircleItemAdapter extends BaseQuickAdapter<Circle, BaseViewHolder> {
    public OnCircleItemClickListener itemClickListener;
    /**
     * Points at the follow icon of the most recently bound row only, since every convert call
     * overwrites it.
     */
    public ImageView attendImageView;
    public Context context;
    public Fragment fragment;

    public CircleItemAdapter(Fragment fragment, Context context, @Nullable ArrayList<Circle> data) {
        super(R.layout.circle_item_adapter, data);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, Circle item) {
        // A title "food" is shown as "#food".
        helper.setText(R.id.tv_title, "#" + item.getTitle());
        helper.setText(R.id.tv_sub_title, item.getSub_title());
        attendImageView = helper.getView(R.id.iv_guanzhu);
        attendImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onAttendClick(item);
                }
            }
        });
        // String.valueOf turns null into "null", so only a value whose string form is "1" shows
        // yi_guanzhu; null, "0" or anything else shows guanzhu.
        if (!String.valueOf(item.getIsFollowed()).equals("1")) {
            Glide.with(context).load(R.mipmap.guanzhu).into(attendImageView);
        } else {
            Glide.with(context).load(R.mipmap.yi_guanzhu).into(attendImageView);
        }
        ViewPager viewPager = helper.getView(R.id.vp_circle_item);
        List<Fragment> mdl_fragments = new ArrayList<>();//定义集合
        // With no moments, the pager and indicator are cleared on this bind.
        if (item.getMoments() != null && !item.getMoments().isEmpty()) {
            // One page fragment per moment, each given its Trend through setItem, e.g. three
            // moments make three pages.
            for (int i = 0; i < item.getMoments().size(); i++) {
                CircleItemAdapterFragment circleItemAdapterFragment = new CircleItemAdapterFragment();
                circleItemAdapterFragment.setItem(item.getMoments().get(i));
                mdl_fragments.add(circleItemAdapterFragment);
            }
            Log.e(TAG, "list_fragment size:" + mdl_fragments.size());
            CircleFragmentAdapter circleFragmentAdapter = new CircleFragmentAdapter(mdl_fragments, fragment.getChildFragmentManager());
            Log.e(TAG, "circleFragmentAdapter size:" + circleFragmentAdapter.getCount());
            Log.e(TAG, "helper.itemView.getId():" + helper.getLayoutPosition());
            // FragmentStatePagerAdapter adds page fragments to the container found by the pager's
            // id, so each row's pager gets its own id from its position: position 0 becomes 1,
            // position 4 becomes 5, keeping the id above zero.
            viewPager.setId(helper.getLayoutPosition() + 1);
            viewPager.setAdapter(circleFragmentAdapter);

            MagicIndicator magicIndicator = helper.getView(R.id.magic_indicator);
            RectNavigator rectNavigator = new RectNavigator(context);
            // One rectangle per page, matching the pager's page count.
            rectNavigator.setCircleCount(mdl_fragments.size());
            rectNavigator.setCircleColor(helper.itemView.getResources().getColor(R.color.color_9F74EE));
            rectNavigator.setmIndicatorColor(helper.itemView.getResources().getColor(R.color.color_DDDDDD));
            // Tapping a rectangle jumps the pager to that page.
            rectNavigator.setCircleClickListener(new RectNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int position) {
                    viewPager.setCurrentItem(position);
                }
            });
            magicIndicator.setNavigator(rectNavigator);
            // Keeps the indicator in step with the pager's scrolling and page changes.
            ViewPagerHelper.bind(magicIndicator, viewPager);
        } else {
            // Clearing both lets a reused row view drop the pages and rectangles of the circle it
            // showed before.
            viewPager.setAdapter(null);
            MagicIndicator magicIndicator = helper.getView(R.id.magic_indicator);
            magicIndicator.setNavigator(null);
        }
    }

    public interface OnCircleItemClickListener {
        void onAttendClick(Circle circle);
    }

    public void setOnCircleItemClickListener(OnCircleItemClickListener itemClickListener1) {
        itemClickListener = itemClickListener1;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * A new fragment changes the child FragmentManager used only by rows bound after this call.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the last bound row's follow icon, or null before any row has bound.
     */
    public ImageView getImageView() {
        return attendImageView;
    }

    public void setImageView(ImageView imageView) {
        this.attendImageView = imageView;
    }
}
