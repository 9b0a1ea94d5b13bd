/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): written from the app's callers. */
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator hosts: gets the ViewPager events that MagicIndicator forwards. */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
