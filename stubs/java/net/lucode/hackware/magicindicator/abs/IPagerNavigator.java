// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
// view a MagicIndicator shows, told of the pager's moves.
package net.lucode.hackware.magicindicator.abs;

/**
 * Unlike the library's interface, this one has no attach, detach or notifyDataSetChanged methods.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
