// Stand-in for MagicIndicator (net.lucode.hackware, not served by the registries): a SimplePagerTitleView;
// the colour changes at once instead of blending while the pager scrolls. Called members only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
