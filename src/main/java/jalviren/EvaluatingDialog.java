/*
 * Satisfaction survey dialog: builds its form from an Investigation, collects answers, and hands
 * them to an EvaluationListener as JSON. bindView fills the welcome text, remark box,
 * resolved/unresolved toggle and one row per survey option, each row with a rating bar and a list
 * of check-box labels. A StarRatingListener on each row writes that option's {name, star} into the
 * shared optionResults map, while onClick tracks solveState and, on submit, builds the payload
 * from both. bindView must run before onClick, since the click handler uses views and state it
 * sets up. The dialog sits at the bottom of the screen and ignores outside touches.
 */
package jalviren;

import adapter.BaseListAdapter;

import viewholder.BaseViewHolder;
import holder.EvaluatingHolder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.adapter.decoration.GridLayoutManagerDecoration;
import com.sytenix.oskit.widget.TiRatingBar;
import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.oslib.model.bean.Investigation;
import com.sytenix.oslib.model.bean.InvestigationContentOptions;
import com.sytenix.timclientlib.utils.TStringUtils;

import app.listener.ForgetActionClickListener;
import app.listener.SubmitCallback;
import app.listener.LabelCheckListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluatingDialog extends BaseDialog implements View.OnClickListener {
    /**
     * The host implements this; submitEvaluating receives the finished payload plus a
     * SubmitCallback that wraps this dialog.
     */
    public interface EvaluationListener {
        void cancelEvaluating();

        void submitEvaluating(JSONObject jSONObject, EvaluatingHolder.EvaluatingCallback callback);
    }

    /**
     * Set only by the two-argument constructor; it stays null when the system re-creates the
     * fragment through the no-argument one.
     */
    public Investigation investigation;
    public LinearLayout ll_submit;
    public LinearLayout ll_submit_hint;
    public EvaluationListener listener;
    public NestedScrollView nsv_content;
    public OptionAdapter optionAdapter;
    /**
     * Raw map from option name to a JSONObject holding "name" and "star"; StarRatingListener fills
     * it and submit reads it.
     */
    public HashMap optionResults = new HashMap();
    public RecyclerView rv_rv_evaluating_group;
    /**
     * 0 means no choice, 1 resolved and 2 unresolved; bindView sets it to 1 through
     * selectResolved.
     */
    public int solveState = 0;
    public TextView submitTextHint;
    public ImageView unresolveIcon;
    public EditText remarkInput;
    public ImageView resolveIcon;
    public ImageView submitIcon;

    /**
     * Needed for system re-creation; with null fields bindView just dismisses.
     */
    public EvaluatingDialog() {
    }

    public EvaluatingDialog(Investigation investigation, EvaluationListener evaluationListener) {
        this.listener = evaluationListener;
        this.investigation = investigation;
    }

    @Override
    public final void bindView(View view) {
        // Re-created by the system without its survey and listener: there is nothing to show.
        if (this.investigation == null) {
            dismiss();
            return;
        }
        this.rv_rv_evaluating_group = (RecyclerView) view.findViewById(R.id.rv_evaluating_group);
        this.optionAdapter = new OptionAdapter();
        this.rv_rv_evaluating_group.setAdapter(this.optionAdapter);
        this.rv_rv_evaluating_group.addItemDecoration(new GridLayoutManagerDecoration(getResources().getDimensionPixelSize(R.dimen.ti_msg_msg_span)));
        // The option list does not scroll itself and keeps a fixed size, so the surrounding
        // NestedScrollView handles all scrolling.
        this.rv_rv_evaluating_group.setHasFixedSize(true);
        this.rv_rv_evaluating_group.setNestedScrollingEnabled(false);
        view.findViewById(R.id.ivClose).setOnClickListener(new ForgetActionClickListener(this, 0));
        boolean z = true;
        // Option rows are listed only when the survey has at least one star level, its content has
        // at least one option, and that first content option has at least as many star entries as
        // the survey. Example: 5 survey levels with a first option of 4 stars leaves the list
        // empty.
        boolean z2 = (this.investigation == null || this.investigation.getStar() == null || this.investigation.getStar().size() <= 0) ? false : true;
        if (z2 && (this.investigation.getContent() == null || this.investigation.getContent().getOptions() == null || this.investigation.getContent().getOptions().size() <= 0)) {
            z2 = false;
        }
        if (z2) {
            InvestigationContentOptions option = (InvestigationContentOptions) this.investigation.getContent().getOptions().get(0);
            if (!z2 || option.getStar() == null || option.getStar().size() < this.investigation.getStar().size()) {
                z = false;
            }
            z2 = z;
        }
        if (z2 && this.investigation != null) {
            // The rows come from getOptions(), while the check above inspected
            // getContent().getOptions().
            this.optionAdapter.setItems(this.investigation.getOptions());
        }
        ((TextView) view.findViewById(R.id.tv_evaluating_welcome)).setText(this.investigation.getWelcome());
        this.resolveIcon = (ImageView) view.findViewById(R.id.iv_evaluating_resolve_img);
        this.resolveIcon.setOnClickListener(this);
        this.unresolveIcon = (ImageView) view.findViewById(R.id.iv_evaluating_un_resolve_img);
        this.unresolveIcon.setOnClickListener(this);
        this.remarkInput = (EditText) view.findViewById(R.id.et_evaluating_input_content);
        // The remark box appears only when getRemark() is 1.
        this.remarkInput.setVisibility(this.investigation.getRemark() == 1 ? View.VISIBLE : View.GONE);
        if (TStringUtils.isNotEmpty(this.investigation.getRemarkContent())) {
            this.remarkInput.setHint(this.investigation.getRemarkContent());
        }
        // Starts each binding with no recorded ratings, so a rebuilt view cannot submit stale
        // scores.
        this.optionResults.clear();
        view.findViewById(R.id.tvSubmit).setOnClickListener(this);
        this.ll_submit_hint = (LinearLayout) view.findViewById(R.id.ll_submit_hint);
        // The form starts visible and the submit hint hidden.
        this.ll_submit_hint.setVisibility(View.GONE);
        this.ll_submit = (LinearLayout) view.findViewById(R.id.ll_submit);
        this.nsv_content = (NestedScrollView) view.findViewById(R.id.srv_content);
        this.ll_submit.setVisibility(View.VISIBLE);
        this.nsv_content.setVisibility(View.VISIBLE);
        this.submitIcon = (ImageView) view.findViewById(R.id.iv_submit_icon_hint);
        this.submitTextHint = (TextView) view.findViewById(R.id.tv_submit_text_hint);
        LinearLayout ll_resolve_view = (LinearLayout) view.findViewById(R.id.ll_resolve_view);
        int i = 0;
        // i holds a View visibility: 0 is VISIBLE, 8 is GONE, so the resolve row shows only when
        // the solve-state feature has enabled set to 1.
        if (this.investigation.getChatSatisSolveState().getEnabled() != 1) {
            i = 8;
        }
        ll_resolve_view.setVisibility(i);
        // Preselects "resolved", so a submit without touching the toggle sends solve = 1.
        selectResolved();
        this.remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit scrolls by a large y offset, which NestedScrollView clamps to its
                // bottom edge, keeping the remark box in view.
                nsv_content.scrollTo(0, 100000);
            }
        });
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_evaluating_resolve_img) {
            selectResolved();
        } else if (id == R.id.iv_evaluating_un_resolve_img) {
            // Choosing unresolved greys the resolved icon, highlights the unresolved one and
            // records state 2; selectResolved does the reverse.
            this.resolveIcon.setImageResource(R.mipmap.ti_resolved_grey);
            Glide.with(getActivity()).load(Integer.valueOf(R.mipmap.ti_unresolved_yellow)).into(this.unresolveIcon);
            this.solveState = 2;
        } else if (id == R.id.tvSubmit) {
            try {
                JSONObject jSONObject = new JSONObject();
                // The payload always carries accessId, visitorId, remark and options; solve is
                // added only for a non-zero state.
                jSONObject.put("accessId", OnlineServiceClient.getAccessId());
                jSONObject.put("visitorId", OnlineServiceClient.getCurrentUserInfo().getVisitorId());
                jSONObject.put("remark", this.remarkInput.getText().toString());
                List options = this.investigation.getOptions();
                int i = this.solveState;
                if (i > 0) {
                    jSONObject.put("solve", i);
                }
                JSONArray jSONArray = new JSONArray();
                if (options != null) {
                    // Results are emitted in the survey's option order, not the map's; options
                    // never rated have no entry and are left out. Options sharing a name share one
                    // map entry, which is then added once per such option.
                    for (int i2 = 0; i2 < options.size(); i2++) {
                        JSONObject jSONObject2 = (JSONObject) this.optionResults.get(((InvestigationContentOptions) options.get(i2)).getName());
                        if (jSONObject2 != null) {
                            jSONArray.put(jSONObject2);
                        }
                    }
                }
                jSONObject.put("options", jSONArray);
                // With no listener the payload is dropped and the dialog stays open.
                if (this.listener != null) {
                    this.listener.submitEvaluating(jSONObject, new SubmitCallback(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Also called from bindView, so both icons and solveState begin in the resolved state.
     */
    public final void selectResolved() {
        this.unresolveIcon.setImageResource(R.mipmap.ti_unresolved_grey);
        Glide.with(getActivity()).load(Integer.valueOf(R.mipmap.ti_resolved_yellow)).into(this.resolveIcon);
        this.solveState = 1;
    }

    @Override
    public final int getLayoutId() {
        // Layout inflated by BaseDialog.onCreateView.
        return R.layout.dlg_evaluating_v2;
    }

    // shown at the bottom of the screen
    @Override
    public final int getGravity() {
        return 3;
    }

    @Override
    public final boolean isCanceledOnTouchOutside() {
        // Overrides the base default so a stray outside touch cannot discard a half-filled survey.
        return false;
    }

    /**
     * Adapter for the survey option rows; each item is an InvestigationContentOptions bound by
     * OptionViewHolder.
     */
    public final class OptionAdapter extends BaseListAdapter {
        @Override
        public final BaseViewHolder createViewHolder(View view, int viewType) {
            return new OptionViewHolder(view);
        }

        @Override
        public final int getItemViewType(int position) {
            // Every position reports the same row layout id as its view type.
            return R.layout.dlg_evaluating_v2_group_item;
        }
    }

    public final class OptionViewHolder extends BaseViewHolder {
        /**
         * Raw list of label strings checked in this row; StarRatingListener clears it when the
         * rating changes and LabelViewHolder reads it to restore check states.
         */
        public ArrayList selectedLabels = new ArrayList();
        public final TextView titleView;
        public final TiRatingBar ratingBar;
        public LabelAdapter labelAdapter;
        public final TextView ratingDesc;

        public OptionViewHolder(@NonNull View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.ti_evaluating_option_title);
            this.ratingBar = (TiRatingBar) view.findViewById(R.id.ti_evaluating_rating_bar);
            RecyclerView rvLabel = (RecyclerView) view.findViewById(R.id.ti_rv_evaluating_label);
            this.labelAdapter = new LabelAdapter();
            rvLabel.setAdapter(this.labelAdapter);
            rvLabel.addItemDecoration(new GridLayoutManagerDecoration(EvaluatingDialog.this.getResources().getDimensionPixelSize(R.dimen.ti_msg_msg_span)));
            this.ratingDesc = (TextView) view.findViewById(R.id.ti_evaluating_rating_desc);
        }

        // Gives the rating listener access to the enclosing dialog
        public EvaluatingDialog getOwner() {
            return EvaluatingDialog.this;
        }

        @Override
        public final void bind(Object data) {
            InvestigationContentOptions option = (InvestigationContentOptions) data;
            // The rating listener is attached before the null check, so it is replaced on every
            // bind, including recycled rows.
            this.ratingBar.setOnRatingChangeListener(new StarRatingListener(this, option));
            if (option != null) {
                this.titleView.setText(option.getName());
                // Passes the size of the option's star list to the rating bar.
                this.ratingBar.setStar(option.getStar().size());
            }
        }

        public final class LabelAdapter extends BaseListAdapter {
            /**
             * Name of the option whose tags this adapter shows, set by StarRatingListener.
             */
            public String optionName;
            /** The option row this adapter's labels belong to, for LabelCheckListener. */
            public final OptionViewHolder optionViewHolder = OptionViewHolder.this;

            @Override
            public final BaseViewHolder createViewHolder(View view, int viewType) {
                return new LabelViewHolder(view);
            }

            @Override
            public final int getItemViewType(int position) {
                return R.layout.dlg_evaluating_item;
            }

            public final class LabelViewHolder extends BaseViewHolder {
                public CheckBox checkBox;
                public final LabelAdapter adapter = LabelAdapter.this;

                public LabelViewHolder(@NonNull View view) {
                    super(view);
                    this.checkBox = (CheckBox) view.findViewById(R.id.cbItem);
                }

                @Override
                public final void bind(Object data) {
                    String tag = (String) data;
                    // The old listener is removed first so that restoring the check state on a
                    // recycled row does not fire it and alter selectedLabels; a fresh listener for
                    // this tag follows.
                    this.checkBox.setOnCheckedChangeListener(null);
                    this.checkBox.setChecked(OptionViewHolder.this.selectedLabels.contains(tag));
                    this.checkBox.setOnCheckedChangeListener(new LabelCheckListener(this, tag));
                    this.checkBox.setText(tag);
                }
            }
        }
    }
}
