// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
// mark drawn under the tab titles; a navigator shows one that is a view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Unlike the library's interface, this one has no methods, so an indicator gets no page events or
 * title positions.
 */
public interface IPagerIndicator {
}
