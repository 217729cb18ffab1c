// Stand-in for MagicIndicator (net.lucode.hackware, not served by the registries): the mark under the
// selected title of a CommonNavigator. Called members only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int position);
}
