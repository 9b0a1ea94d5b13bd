package com.cymevio.comm.util;

import android.content.Context;

import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Builds the tab titles of the video pages.
 */
public class PageTitleUtls {

    /**
     * A scaling title showing titles.get(position) at textSize sp, in normalColor, and in
     * selectedColor while selected.
     */
    public static SimplePagerTitleView ScaleTitleView(List<String> titles, int position, int normalColor,
                                                      int selectedColor, int textSize, Context context) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setText(titles.get(position));
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setTextSize(textSize);
        return titleView;
    }
}
