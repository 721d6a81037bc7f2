/*
 * Shares a goods item as a webpage whenever a new value arrives: each value is cast to
 * GoodsGroupList.Goods, and its share URL, title, content and thumbnail go to the activity's tab
 * scroll helper's shareWebpageWithImageUrl with false as the last argument. A value of another
 * type fails the cast with ClassCastException.
 */
package app.mall.listener;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.GoodsGroupList;
import com.calriria.doctor.ui.home.mall.MallActivity;

import app.util4.WxShareUtils;

public final class MallGoodsObserver implements Observer {
    public final MallActivity activity;

    public MallGoodsObserver(MallActivity mallActivity) {
        this.activity = mallActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GoodsGroupList.Goods it = (GoodsGroupList.Goods) obj;
        this.activity.getTabScrollHelper().shareWebpageWithImageUrl(it.getShare_url(), it.getTitle(), it.getContent(), it.getThumb(), false);
    }
}
