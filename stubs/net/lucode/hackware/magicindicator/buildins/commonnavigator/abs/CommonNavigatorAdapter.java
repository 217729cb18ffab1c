// Stand-in for MagicIndicator (net.lucode.hackware, not served by the registries): hands a
// CommonNavigator its titles and its indicator. Called members only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
