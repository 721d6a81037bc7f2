/*
 * Hands each emitted list of recommended famous-doctor articles to RecommendFragment's static
 * showArticles, together with the fragment that registered this observer.
 */
package ui.school.listeners;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.FamousArticleList;
import com.calriria.doctor.ui.main.school.child.RecommendFragment;

public final class RecommendListObserver implements Observer<FamousArticleList> {

    public final RecommendFragment fragment;

    public RecommendListObserver(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public final void onChanged(FamousArticleList famousArticleList) {
        // Only the article list is passed on; the rest of FamousArticleList is not used here.
        RecommendFragment.showArticles(this.fragment, famousArticleList.getList());
    }

}
