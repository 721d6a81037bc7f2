/*
 * Asks for confirmation before an article is deleted. Each emitted article opens a new
 * CommonDialog2 with a default PopupInfo. Cancel only runs DismissPopupAction. Confirm runs a
 * DeleteArticleConfirm that holds the activity and the cast article.
 */
package app.article;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.calriria.doctor.data.PatientArticle;
import com.calriria.doctor.ui.home.article.PatientArticleActivity;
import com.calriria.doctor.ui.popup.CommonDialog2;

public final class ArticleDeleteObserver implements Observer {

    public final PatientArticleActivity activity;

    public ArticleDeleteObserver(PatientArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The LiveData must emit PatientArticle.Article, because any other type throws
        // ClassCastException here, before the dialog is built.
        PatientArticle.Article model = (PatientArticle.Article) o;
        PopupInfo config = new PopupInfo();
        BasePopupView show = new CommonDialog2(
                activity,
                "温馨提示",
                "确定要删除该患教文章？",
                "取消",
                "确定",
                DismissPopupAction.INSTANCE,
                new DeleteArticleConfirm(activity, model)
        );
        show.popupInfo = config;
        show.show();
    }

}
