/*
 * Binds the shared-prescription detail screen. inflate builds
 * R.layout.activity_share_prescription_detail, and bind walks a long nested chain of id lookups:
 * it first binds the nested assist-dose layout, then checks text views, recycler views, layouts,
 * groups and dividers one by one. Most found views are stored under fields named by their position
 * rather than their id, and several ids are checked and then discarded. After the chain,
 * requireView fetches twelve more ids, ten of which the chain already resolved, so some views are
 * held by two fields. Any missing view ends bind with a NullPointerException naming its resource.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class ActivitySharePrescriptionDetailBinding implements ViewBinding {
    /**
     * The ConstraintLayout under R.id.drugDoseLayout. The same view is fetched again into
     * drugDoseLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The Group under R.id.drugGroup, which is also stored in drugGroup. A ConstraintLayout Group
     * applies its visibility to the views it references, so changing either field affects the same
     * set.
     */
    @NonNull
    public final Group detailGroup;

    /**
     * A nested binding built from the child under R.id.assistDrugDoseLayout; views inside that
     * include are reached through it, not through fields here.
     */
    @NonNull
    public final LayoutAssistDrugDoseBinding assistDoseLayout;

    /**
     * Found under R.id.eighthLabelText, one of the few fields whose name matches its id.
     */
    @NonNull
    public final TextView eighthLabelText;

    /**
     * Found under R.id.eleventhText.
     */
    @NonNull
    public final TextView eleventhText;

    @NonNull
    public final TextView fifteenthText;

    /**
     * The view under R.id.secretTip, also held by secretTip.
     */
    @NonNull
    public final TextView fifthLabelText;

    /**
     * The divider under R.id.lineView1.
     */
    @NonNull
    public final View firstDividerView;

    /**
     * The text under R.id.drugTypeNameView, the same view later stored in drugTypeNameView.
     */
    @NonNull
    public final TextView firstLabelText;

    /**
     * The list under R.id.drugRecycler; its adapter and layout manager are set elsewhere, since
     * bind sets neither.
     */
    @NonNull
    public final RecyclerView firstRecyclerView;

    /**
     * The layout under R.id.moneyLayout, also held by moneyLayout.
     */
    @NonNull
    public final ConstraintLayout firstSectionLayout;

    /**
     * The text under R.id.drugTypeView.
     */
    @NonNull
    public final TextView firstValueText;

    /**
     * The text under R.id.tvSharePriceTips, also held by tvSharePriceTips.
     */
    @NonNull
    public final TextView fourteenthText;

    /**
     * The text under R.id.saveToTemplateView.
     */
    @NonNull
    public final TextView fourthLabelText;

    /**
     * The text under R.id.avoidView, despite the field name.
     */
    @NonNull
    public final TextView headerText;

    /**
     * The text under R.id.tvHospitalRemarks.
     */
    @NonNull
    public final TextView ninthLabelText;

    /**
     * The scroll view at the root, returned by getRoot. bind casts the view it receives, so that
     * view must be a NestedScrollView.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * The divider under R.id.lineView2.
     */
    @NonNull
    public final View secondDividerView;

    /**
     * The text under R.id.eatCountView.
     */
    @NonNull
    public final TextView secondLabelText;

    /**
     * The list under R.id.healthRecycler, the same object as healthRecycler.
     */
    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * The layout under R.id.remarksLayout, the same object as remarksLayout.
     */
    @NonNull
    public final ConstraintLayout secondSectionLayout;

    @NonNull
    public final TextView secondValueText;

    /**
     * The text under R.id.usageView.
     */
    @NonNull
    public final TextView seventeenthText;

    /**
     * The text under R.id.specialView.
     */
    @NonNull
    public final TextView seventhLabelText;

    /**
     * The text under R.id.tvUseType.
     */
    @NonNull
    public final TextView sixteenthText;

    /**
     * The text under R.id.showOnPatientMoneyView, also held by showOnPatientMoneyView.
     */
    @NonNull
    public final TextView sixthLabelText;

    /**
     * The text under R.id.dayPerView.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tenthText;

    /**
     * The divider under R.id.lineViewTop, the same object as lineViewTop.
     */
    @NonNull
    public final View thirdDividerView;

    @NonNull
    public final TextView thirteenthText;

    /**
     * The text under R.id.prescriptionCountView.
     */
    @NonNull
    public final TextView thirdLabelText;

    /**
     * The list under R.id.moneyRecycler.
     */
    @NonNull
    public final RecyclerView thirdRecyclerView;

    /**
     * The text under R.id.companyTopView.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView twelfthText;

    /**
     * Fetched again by requireView after the chain has finished, so this holds the same view as
     * contentLayout.
     */
    @NonNull
    public final ConstraintLayout drugDoseLayout;

    /**
     * The same Group as detailGroup, found a second time through requireView.
     */
    @NonNull
    public final Group drugGroup;

    /**
     * The same RecyclerView as secondRecyclerView.
     */
    @NonNull
    public final RecyclerView healthRecycler;

    /**
     * The same view as thirdDividerView.
     */
    @NonNull
    public final View lineViewTop;

    /**
     * The same view as firstLabelText.
     */
    @NonNull
    public final TextView drugTypeNameView;

    /**
     * The same view as fifthLabelText.
     */
    @NonNull
    public final TextView secretTip;

    /**
     * The same layout as secondSectionLayout.
     */
    @NonNull
    public final ConstraintLayout remarksLayout;

    /**
     * The same view as sixthLabelText.
     */
    @NonNull
    public final TextView showOnPatientMoneyView;

    /**
     * The same layout as firstSectionLayout.
     */
    @NonNull
    public final ConstraintLayout moneyLayout;

    /**
     * The same view as fourteenthText.
     */
    @NonNull
    public final TextView tvSharePriceTips;

    /**
     * Found only through requireView; no step of the nested chain looks up R.id.tabooText.
     */
    @NonNull
    public final TextView tabooText;

    /**
     * Like tabooText, this is required only by the requireView call and not by the nested chain.
     */
    @NonNull
    public final TextView specialNoteText;

    /**
     * Stores the forty-six views as given, with no lookup or null check. The parameter order
     * differs from the order of the field declarations, so a caller must pass arguments in exactly
     * the positions bind uses.
     */
    public ActivitySharePrescriptionDetailBinding(@NonNull NestedScrollView rootView, @NonNull LayoutAssistDrugDoseBinding assistDoseLayout, @NonNull TextView headerText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout, @NonNull Group detailGroup, @NonNull RecyclerView firstRecyclerView, @NonNull TextView firstLabelText, @NonNull TextView firstValueText, @NonNull TextView secondLabelText, @NonNull TextView secondValueText, @NonNull RecyclerView secondRecyclerView, @NonNull View firstDividerView, @NonNull View secondDividerView, @NonNull View thirdDividerView, @NonNull ConstraintLayout firstSectionLayout, @NonNull RecyclerView thirdRecyclerView, @NonNull TextView thirdLabelText, @NonNull ConstraintLayout secondSectionLayout, @NonNull TextView fourthLabelText, @NonNull TextView fifthLabelText, @NonNull TextView sixthLabelText, @NonNull TextView seventhLabelText, @NonNull TextView eighthLabelText, @NonNull TextView ninthLabelText, @NonNull TextView tenthText, @NonNull TextView eleventhText, @NonNull TextView twelfthText, @NonNull TextView thirteenthText, @NonNull TextView fourteenthText, @NonNull TextView fifteenthText, @NonNull TextView sixteenthText, @NonNull TextView seventeenthText, @NonNull ConstraintLayout drugDoseLayout, @NonNull Group drugGroup, @NonNull RecyclerView healthRecycler, @NonNull View lineViewTop, @NonNull TextView drugTypeNameView, @NonNull TextView secretTip, @NonNull ConstraintLayout remarksLayout, @NonNull TextView showOnPatientMoneyView, @NonNull ConstraintLayout moneyLayout, @NonNull TextView tvSharePriceTips, @NonNull TextView tabooText, @NonNull TextView specialNoteText) {
        this.rootView = rootView;
        this.assistDoseLayout = assistDoseLayout;
        this.headerText = headerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.detailGroup = detailGroup;
        this.firstRecyclerView = firstRecyclerView;
        this.firstLabelText = firstLabelText;
        this.firstValueText = firstValueText;
        this.secondLabelText = secondLabelText;
        this.secondValueText = secondValueText;
        this.secondRecyclerView = secondRecyclerView;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
        this.thirdDividerView = thirdDividerView;
        this.firstSectionLayout = firstSectionLayout;
        this.thirdRecyclerView = thirdRecyclerView;
        this.thirdLabelText = thirdLabelText;
        this.secondSectionLayout = secondSectionLayout;
        this.fourthLabelText = fourthLabelText;
        this.fifthLabelText = fifthLabelText;
        this.sixthLabelText = sixthLabelText;
        this.seventhLabelText = seventhLabelText;
        this.eighthLabelText = eighthLabelText;
        this.ninthLabelText = ninthLabelText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.drugDoseLayout = drugDoseLayout;
        this.drugGroup = drugGroup;
        this.healthRecycler = healthRecycler;
        this.lineViewTop = lineViewTop;
        this.drugTypeNameView = drugTypeNameView;
        this.secretTip = secretTip;
        this.remarksLayout = remarksLayout;
        this.showOnPatientMoneyView = showOnPatientMoneyView;
        this.moneyLayout = moneyLayout;
        this.tvSharePriceTips = tvSharePriceTips;
        this.tabooText = tabooText;
        this.specialNoteText = specialNoteText;
    }

    @NonNull
    public static ActivitySharePrescriptionDetailBinding bind(@NonNull View view) {
        // i is set to each id just before its lookup, so when a lookup returns null the throw at
        // the end reports that id. For example, if the assist layout, avoidView and companyTopView
        // are found but dayPerView is not, i holds R.id.dayPerView.
        int i = R.id.assistDrugDoseLayout;
        View drugDoseView = ViewBindings.findChildViewById(view, R.id.assistDrugDoseLayout);
        if (drugDoseView != null) {
            // The nested binding is built as soon as its root is found, before the remaining
            // checks. If a later check fails, this object is dropped with the rest.
            LayoutAssistDrugDoseBinding assistDoseLayout = LayoutAssistDrugDoseBinding.bind(drugDoseView);
            i = R.id.avoidView;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, R.id.avoidView);
            if (headerText != null) {
                i = R.id.companyTopView;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.companyTopView);
                if (titleText != null) {
                    i = R.id.dayPerView;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.dayPerView);
                    if (subtitleText != null) {
                        i = R.id.drugDoseLayout;
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drugDoseLayout);
                        if (contentLayout != null) {
                            i = R.id.drugGroup;
                            Group detailGroup = (Group) ViewBindings.findChildViewById(view, R.id.drugGroup);
                            if (detailGroup != null) {
                                i = R.id.drugInfoLayout;
                                // Presence check only: the ConstraintLayout under
                                // R.id.drugInfoLayout must exist, but it is not stored.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drugInfoLayout)) != null) {
                                    i = R.id.drugRecycler;
                                    RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.drugRecycler);
                                    if (firstRecyclerView != null) {
                                        i = R.id.drugTypeNameView;
                                        TextView firstLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.drugTypeNameView);
                                        if (firstLabelText != null) {
                                            i = R.id.drugTypeView;
                                            TextView firstValueText = (TextView) ViewBindings.findChildViewById(view, R.id.drugTypeView);
                                            if (firstValueText != null) {
                                                i = R.id.eatCountView;
                                                TextView secondLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.eatCountView);
                                                if (secondLabelText != null) {
                                                    i = R.id.secondValueText;
                                                    // Here the id shares the field's name, unlike most
                                                    // of its neighbours.
                                                    TextView secondValueText = (TextView) ViewBindings.findChildViewById(view, R.id.secondValueText);
                                                    if (secondValueText != null) {
                                                        i = R.id.healthRecycler;
                                                        RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.healthRecycler);
                                                        if (secondRecyclerView != null) {
                                                            i = 2131297383;
                                                            // A literal id rather than an R.id constant. It is
                                                            // checked for presence and then discarded.
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297383)) != null) {
                                                                i = R.id.lineView1;
                                                                View firstDividerView = ViewBindings.findChildViewById(view, R.id.lineView1);
                                                                if (firstDividerView != null) {
                                                                    i = R.id.lineView2;
                                                                    View secondDividerView = ViewBindings.findChildViewById(view, R.id.lineView2);
                                                                    if (secondDividerView != null) {
                                                                        i = R.id.lineViewTop;
                                                                        View thirdDividerView = ViewBindings.findChildViewById(view, R.id.lineViewTop);
                                                                        if (thirdDividerView != null) {
                                                                            i = R.id.moneyLayout;
                                                                            ConstraintLayout firstSectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.moneyLayout);
                                                                            if (firstSectionLayout != null) {
                                                                                i = R.id.moneyRecycler;
                                                                                RecyclerView thirdRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.moneyRecycler);
                                                                                if (thirdRecyclerView != null) {
                                                                                    i = R.id.prescriptionCountView;
                                                                                    TextView thirdLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.prescriptionCountView);
                                                                                    if (thirdLabelText != null) {
                                                                                        i = R.id.prescriptionLayout;
                                                                                        // R.id.prescriptionLayout is required but not kept.
                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.prescriptionLayout)) != null) {
                                                                                            i = R.id.remarksLayout;
                                                                                            ConstraintLayout secondSectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.remarksLayout);
                                                                                            if (secondSectionLayout != null) {
                                                                                                i = R.id.rpLabel;
                                                                                                // R.id.rpLabel is required but not kept.
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.rpLabel)) != null) {
                                                                                                    i = R.id.saveToTemplateView;
                                                                                                    TextView fourthLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.saveToTemplateView);
                                                                                                    if (fourthLabelText != null) {
                                                                                                        i = R.id.secretTip;
                                                                                                        TextView fifthLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.secretTip);
                                                                                                        if (fifthLabelText != null) {
                                                                                                            i = R.id.showOnPatientMoneyView;
                                                                                                            TextView sixthLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.showOnPatientMoneyView);
                                                                                                            if (sixthLabelText != null) {
                                                                                                                i = R.id.specialView;
                                                                                                                TextView seventhLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.specialView);
                                                                                                                if (seventhLabelText != null) {
                                                                                                                    i = R.id.eighthLabelText;
                                                                                                                    TextView eighthLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.eighthLabelText);
                                                                                                                    if (eighthLabelText != null) {
                                                                                                                        i = R.id.tvHospitalRemarks;
                                                                                                                        TextView ninthLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.tvHospitalRemarks);
                                                                                                                        if (ninthLabelText != null) {
                                                                                                                            i = 2131299074;
                                                                                                                            // Another literal id, checked for presence only.
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131299074)) != null) {
                                                                                                                                i = R.id.tenthText;
                                                                                                                                TextView tenthText = (TextView) ViewBindings.findChildViewById(view, R.id.tenthText);
                                                                                                                                if (tenthText != null) {
                                                                                                                                    i = R.id.quantityTagText;
                                                                                                                                    // R.id.quantityTagText must exist, but its view is
                                                                                                                                    // not stored.
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.quantityTagText)) != null) {
                                                                                                                                        i = R.id.eleventhText;
                                                                                                                                        TextView eleventhText = (TextView) ViewBindings.findChildViewById(view, R.id.eleventhText);
                                                                                                                                        if (eleventhText != null) {
                                                                                                                                            i = R.id.twelfthText;
                                                                                                                                            TextView twelfthText = (TextView) ViewBindings.findChildViewById(view, R.id.twelfthText);
                                                                                                                                            if (twelfthText != null) {
                                                                                                                                                i = R.id.noteTagText;
                                                                                                                                                // R.id.noteTagText must exist, but its view is not
                                                                                                                                                // stored.
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.noteTagText)) != null) {
                                                                                                                                                    i = R.id.thirteenthText;
                                                                                                                                                    TextView thirteenthText = (TextView) ViewBindings.findChildViewById(view, R.id.thirteenthText);
                                                                                                                                                    if (thirteenthText != null) {
                                                                                                                                                        i = R.id.tvSharePriceTips;
                                                                                                                                                        TextView fourteenthText = (TextView) ViewBindings.findChildViewById(view, R.id.tvSharePriceTips);
                                                                                                                                                        if (fourteenthText != null) {
                                                                                                                                                            i = R.id.fifteenthText;
                                                                                                                                                            TextView fifteenthText = (TextView) ViewBindings.findChildViewById(view, R.id.fifteenthText);
                                                                                                                                                            if (fifteenthText != null) {
                                                                                                                                                                i = R.id.totalLabelValue;
                                                                                                                                                                // R.id.totalLabelValue and the R.id.totalValue check
                                                                                                                                                                // below are both presence checks; neither view is
                                                                                                                                                                // stored.
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.totalLabelValue)) != null) {
                                                                                                                                                                    i = R.id.totalValue;
                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.totalValue)) != null) {
                                                                                                                                                                        i = R.id.tvUseType;
                                                                                                                                                                        TextView sixteenthText = (TextView) ViewBindings.findChildViewById(view, R.id.tvUseType);
                                                                                                                                                                        if (sixteenthText != null) {
                                                                                                                                                                            i = R.id.usageView;
                                                                                                                                                                            TextView seventeenthText = (TextView) ViewBindings.findChildViewById(view, R.id.usageView);
                                                                                                                                                                            if (seventeenthText != null) {
                                                                                                                                                                                // From here, requireView repeats lookups for ids the
                                                                                                                                                                                // chain has already resolved, plus tabooText and
                                                                                                                                                                                // specialNoteText. Each repeat returns the view the
                                                                                                                                                                                // chain found for that id. A miss throws at once
                                                                                                                                                                                // from requireView instead of falling through to the
                                                                                                                                                                                // shared throw below.
                                                                                                                                                                                ConstraintLayout drugDoseLayout = requireView(view, com.calriria.doctor.R.id.drugDoseLayout);
                                                                                                                                                                                Group drugGroup = requireView(view, com.calriria.doctor.R.id.drugGroup);
                                                                                                                                                                                RecyclerView healthRecycler = requireView(view, com.calriria.doctor.R.id.healthRecycler);
                                                                                                                                                                                View lineViewTop = requireView(view, com.calriria.doctor.R.id.lineViewTop);
                                                                                                                                                                                TextView drugTypeNameView = requireView(view, com.calriria.doctor.R.id.drugTypeNameView);
                                                                                                                                                                                TextView secretTip = requireView(view, com.calriria.doctor.R.id.secretTip);
                                                                                                                                                                                ConstraintLayout remarksLayout = requireView(view, com.calriria.doctor.R.id.remarksLayout);
                                                                                                                                                                                TextView showOnPatientMoneyView = requireView(view, com.calriria.doctor.R.id.showOnPatientMoneyView);
                                                                                                                                                                                ConstraintLayout moneyLayout = requireView(view, com.calriria.doctor.R.id.moneyLayout);
                                                                                                                                                                                TextView tvSharePriceTips = requireView(view, com.calriria.doctor.R.id.tvSharePriceTips);
                                                                                                                                                                                // tabooText and the specialNoteText call below are
                                                                                                                                                                                // the only views required solely here, so their
                                                                                                                                                                                // absence is reported by requireView and not by i.
                                                                                                                                                                                TextView tabooText = requireView(view, com.calriria.doctor.R.id.tabooText);
                                                                                                                                                                                TextView specialNoteText = requireView(view, com.calriria.doctor.R.id.specialNoteText);
                                                                                                                                                                                // The argument order must match the constructor's
                                                                                                                                                                                // parameters exactly. Many arguments share the
                                                                                                                                                                                // TextView type, so a swap would still compile and
                                                                                                                                                                                // bind the wrong views.
                                                                                                                                                                                return new ActivitySharePrescriptionDetailBinding((NestedScrollView) view, assistDoseLayout, headerText, titleText, subtitleText, contentLayout, detailGroup, firstRecyclerView, firstLabelText, firstValueText, secondLabelText, secondValueText, secondRecyclerView, firstDividerView, secondDividerView, thirdDividerView, firstSectionLayout, thirdRecyclerView, thirdLabelText, secondSectionLayout, fourthLabelText, fifthLabelText, sixthLabelText, seventhLabelText, eighthLabelText, ninthLabelText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText, fifteenthText, sixteenthText, seventeenthText, drugDoseLayout, drugGroup, healthRecycler, lineViewTop, drugTypeNameView, secretTip, remarksLayout, showOnPatientMoneyView, moneyLayout, tvSharePriceTips, tabooText, specialNoteText);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the nested chain fails. Failures inside requireView throw
        // there, with the same message format.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySharePrescriptionDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySharePrescriptionDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than viewGroup. viewGroup
        // still supplies layout params for that root.
        View root = layoutInflater.inflate(R.layout.activity_share_prescription_detail, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, because addView is called on
            // it directly.
            viewGroup.addView(root);
        }
        // bind runs after attaching, so a missing child throws with the root already inside
        // viewGroup.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the NestedScrollView that bind cast from the inflated root.
        return this.rootView;
    }

  /** Looks up a required child, failing with its resource name when the layout lacks it. */
  private static <T extends View> T requireView(View root, int id) {
    // T is inferred from the caller's target, so assigning the result to a ConstraintLayout fixes
    // T for that call with no explicit cast. Because of erasure, a view of another type surfaces
    // as a ClassCastException at the caller's assignment, not here.
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // Uses the same message as bind's own fallthrough, so both failure paths read alike.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
