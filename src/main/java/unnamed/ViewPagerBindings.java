/*
 * Registers one page-change listener that forwards three ViewPager events, each to its own
 * optional command.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * The page commands of a ViewPager.
 */
public class ViewPagerBindings {

    /**
     * The pager's scroll, page selection and scroll state go to the commands given: the first gets
     * the position, the second the selected position, the third the new state.
     */
    public static void onPageSelected(ViewPager viewPager, final BindingCommand<Integer> onPageScrolledCommand,
                                      final BindingCommand<Integer> onPageSelectedCommand,
                                      final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        // The listener is added rather than set, so listeners already on the pager keep running.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This fires repeatedly while the pager moves, with the position of the first page
                // being shown. The offset and pixel values are dropped, so the command cannot tell
                // how far the scroll has gone.
                if (onPageScrolledCommand != null) {
                    onPageScrolledCommand.execute(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // state is one of ViewPager's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
                // SCROLL_STATE_SETTLING constants, passed on as its int.
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }
}
