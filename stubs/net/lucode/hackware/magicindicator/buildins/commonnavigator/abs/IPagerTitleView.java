// Stand-in for MagicIndicator (net.lucode.hackware, not served by the registries): a tab title that a
// CommonNavigator marks as selected or not. Called members only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
