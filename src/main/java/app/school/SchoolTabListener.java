/*
 * Keeps the school screen's XTabLayout tabs styled and its view pager in step with the tab layout.
 * Callback b gives a tab's tvTitle one color and text-size resource and then moves the pager to
 * the layout's selected position; c gives the title a second color and size; a does nothing.
 */
package app.school;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.context.ContextHelper;
import app.theme.ColorResolver;

import com.androidkun.xtablayout.XTabLayout;
import com.calriria.doctor.R;
import com.calriria.doctor.databinding.FragmentSchoolBinding;

public final class SchoolTabListener implements XTabLayout.c_2 {
    public final FragmentSchoolBinding binding;

    public SchoolTabListener(FragmentSchoolBinding fragmentSchoolBinding) {
        this.binding = fragmentSchoolBinding;
    }

    @Override // com.androidkun.xtablayout.XTabLayout.c_2
    public final void a() {
    }

    @Override // com.androidkun.xtablayout.XTabLayout.c_2
    public final void b(XTabLayout.f_2 tab) {
        View customView;
        // A null tab or a tab without a custom view in d skips the restyling, but the pager is
        // still synced below.
        if (tab != null && (customView = tab.d) != null) {
            TextView textView = (TextView) customView.findViewById(R.id.tvTitle);
            textView.setTextColor(ColorResolver.resolveColor(ContextHelper.getCurrentApplication(), 2131100125));
            // Pixels match getDimension's already pixel-scaled value, so density is not applied
            // twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ContextHelper.getCurrentApplication().getResources().getDimension(2131166164));
        }
        // The page index comes from the tab layout's selected position, not from the tab passed
        // in.
        this.binding.viewPager.setCurrentItem(this.binding.tabLayout.getSelectedTabPosition());
    }

    @Override // com.androidkun.xtablayout.XTabLayout.c_2
    public final void c(XTabLayout.f_2 tab) {
        View customView;
        if (tab != null && (customView = tab.d) != null) {
            TextView textView = (TextView) customView.findViewById(R.id.tvTitle);
            textView.setTextColor(ColorResolver.resolveColor(ContextHelper.getCurrentApplication(), 2131099839));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ContextHelper.getCurrentApplication().getResources().getDimension(2131166159));
        }
    }
}
