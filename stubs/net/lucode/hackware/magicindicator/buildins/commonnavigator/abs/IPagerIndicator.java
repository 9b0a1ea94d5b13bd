/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): written from the app's callers. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The indicator of CommonNavigator (a View laid over the titles). */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of every title, in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> dataList);
}
