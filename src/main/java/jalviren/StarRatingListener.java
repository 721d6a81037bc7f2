/*
 * Rating-change handler for one survey option row in EvaluatingDialog. On each change it shows the
 * survey's description for the chosen star count, replaces the row's labels with the tags for that
 * level and clears earlier label choices. It then stores a {name, star} object in the dialog's
 * optionResults under the option name, replacing any earlier rating, which is what the dialog's
 * submit later reads.
 */
package jalviren;

import com.sytenix.oskit.widget.TiRatingBar;
import com.sytenix.oslib.model.bean.InvestigationContentOptions;
import com.sytenix.oslib.model.bean.InvestigationContentOptionsStar;
import com.sytenix.oslib.model.bean.InvestigationStar;
import com.sytenix.timclientlib.utils.TStringUtils;

import java.util.List;

import org.json.JSONObject;

public final class StarRatingListener implements TiRatingBar.OnRatingChangeListener {
    public final EvaluatingDialog.OptionViewHolder holder;
    public final InvestigationContentOptions options;

    @Override
    public final void onRatingChanged(float f) {
        // Compares against the integer part of the rating; if several levels match, the last
        // non-empty description wins, and no match keeps the previous text.
        for (int i = 0; i < this.holder.getOwner().investigation.getStar().size(); i++) {
            InvestigationStar star = (InvestigationStar) this.holder.getOwner().investigation.getStar().get(i);
            if (star.getStar().intValue() == (int) f) {
                String desc = star.getDesc();
                if (TStringUtils.isNotEmpty(desc)) {
                    this.holder.ratingDesc.setText(desc);
                }
            }
        }
        InvestigationContentOptions option = this.options;
        if (option != null) {
            List<InvestigationContentOptionsStar> stars = option.getStar();
            // The rating is truncated and used as a 1-based index into the option's star list: a
            // rating of 3.5 becomes 3 and reads stars.get(2).
            int position = (int) f;
            List<String> tags = stars.get(position - 1).getTabBar();
            String name = this.options.getName();
            // Labels checked for the previous level are dropped before the new tag list is shown.
            this.holder.selectedLabels.clear();
            this.holder.labelAdapter.optionName = name;
            this.holder.labelAdapter.setItems(tags);
            try {
                JSONObject result = new JSONObject();
                result.put("name", this.options.getName());
                result.put("star", position);
                // Keyed by option name, so only the latest rating per name reaches the submit
                // payload.
                this.holder.getOwner().optionResults.put(this.options.getName(), result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public StarRatingListener(EvaluatingDialog.OptionViewHolder optionViewHolder, InvestigationContentOptions investigationContentOptions) {
        this.holder = optionViewHolder;
        this.options = investigationContentOptions;
    }
}
