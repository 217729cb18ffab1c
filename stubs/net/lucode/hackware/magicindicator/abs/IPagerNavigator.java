// Stand-in for MagicIndicator (net.lucode.hackware, not served by the registries): the navigator that
// a MagicIndicator shows and forwards the pager's callbacks to. Called members only.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
