/*
 * Binds the service-setting screen, a ScrollView root holding a mix of Switch toggles,
 * ConstraintLayout containers, Button entries, text views and one ShapeableImageView. The inflate
 * overloads produce the view tree and forward it to bind, which is the single place where the
 * layout is checked. bind looks up forty IDs in a fixed sequence and wraps the root only after all
 * of them are found below it.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.R;

public final class ActivityServiceSettingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public ActivityServiceSettingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first, then added to parent only on request; a true flag with a null
    // parent fails at addView rather than during inflation.
    View root = inflater.inflate(R.layout.activity_service_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceSettingBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.addressSwitch;
      // Each lookup's declared type also works as a type check: the generic call casts to Switch
      // here, so a view of another class under addressSwitch throws ClassCastException instead of
      // the missing-ID error.
      Switch addressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addressSwitch == null) {
        break missingId;
      }

      id = R.id.addressSwitchGroup;
      ConstraintLayout addressSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressSwitchGroup == null) {
        break missingId;
      }

      id = R.id.consultTypeSwitch;
      Switch consultTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consultTypeSwitch == null) {
        break missingId;
      }

      id = R.id.consultTypeText;
      // This entry and the next eight, through tvAddAddress, must all be Button views, whatever
      // their IDs end with.
      Button consultTypeText = ViewBindings.findChildViewById(rootView, id);
      if (consultTypeText == null) {
        break missingId;
      }

      id = R.id.doctorAffirmText;
      Button doctorAffirmText = ViewBindings.findChildViewById(rootView, id);
      if (doctorAffirmText == null) {
        break missingId;
      }

      id = R.id.doctorProfileText;
      Button doctorProfileText = ViewBindings.findChildViewById(rootView, id);
      if (doctorProfileText == null) {
        break missingId;
      }

      id = R.id.doctorRecipeTemplate;
      Button doctorRecipeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecipeTemplate == null) {
        break missingId;
      }

      id = R.id.followUpText;
      Button followUpText = ViewBindings.findChildViewById(rootView, id);
      if (followUpText == null) {
        break missingId;
      }

      id = R.id.idCardText;
      Button idCardText = ViewBindings.findChildViewById(rootView, id);
      if (idCardText == null) {
        break missingId;
      }

      id = R.id.initiateOrderText;
      Button initiateOrderText = ViewBindings.findChildViewById(rootView, id);
      if (initiateOrderText == null) {
        break missingId;
      }

      id = R.id.outPatientSumText;
      Button outPatientSumText = ViewBindings.findChildViewById(rootView, id);
      if (outPatientSumText == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      Button tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The checks do not run in name order: tvAddAddress comes before manualOrderSwitch, and
      // modifyImgBtn sits between tvInitiateOrderBtn and tvOrderSms. When several IDs are missing,
      // the one reported is the earliest in this sequence, not the alphabetically first.
      id = R.id.manualOrderSwitch;
      // manualOrderSwitch is looked up as a ConstraintLayout, while manualOrderSwitchBtn below
      // must be a Switch; swapping the two IDs in the layout would fail with ClassCastException.
      ConstraintLayout manualOrderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (manualOrderSwitch == null) {
        break missingId;
      }

      id = R.id.manualOrderSwitchBtn;
      Switch manualOrderSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualOrderSwitchBtn == null) {
        break missingId;
      }

      id = R.id.orderSwitchGroup;
      ConstraintLayout orderSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderSwitchGroup == null) {
        break missingId;
      }

      id = R.id.overseeSwitch;
      ConstraintLayout overseeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (overseeSwitch == null) {
        break missingId;
      }

      id = R.id.tvInitiateOrder;
      // Several IDs with a tv prefix, such as tvInitiateOrder, tvOrderSms, tvOverSee and
      // tvPayCategory, are looked up as ConstraintLayout, not TextView, so the layout must keep
      // those containers under these IDs.
      ConstraintLayout tvInitiateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiateOrder == null) {
        break missingId;
      }

      id = R.id.tvInitiateOrderBtn;
      Switch tvInitiateOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiateOrderBtn == null) {
        break missingId;
      }

      id = R.id.modifyImgBtn;
      // The only ShapeableImageView here; its class comes from the Material components library, so
      // that dependency must stay available for this binding to compile.
      ShapeableImageView modifyImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyImgBtn == null) {
        break missingId;
      }

      id = R.id.tvOrderSms;
      ConstraintLayout tvOrderSms = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSms == null) {
        break missingId;
      }

      id = R.id.orderSwitchSmsBtn;
      Switch orderSwitchSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderSwitchSmsBtn == null) {
        break missingId;
      }

      id = R.id.tvOverSee;
      ConstraintLayout tvOverSee = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSee == null) {
        break missingId;
      }

      id = R.id.overseeSwitchBtn;
      Switch overseeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (overseeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.tvPayCategory;
      ConstraintLayout tvPayCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCategory == null) {
        break missingId;
      }

      id = R.id.tvPayCategoryButton;
      Switch tvPayCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCategoryButton == null) {
        break missingId;
      }

      id = R.id.serviceTypeGroup;
      // serviceTypeGroup, setMealGroup and talkConfigurationGroup are all ConstraintLayout
      // lookups; of these three, only serviceTypeGroup is followed by a Switch lookup.
      ConstraintLayout serviceTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeGroup == null) {
        break missingId;
      }

      id = R.id.serviceTypeSwitch;
      Switch serviceTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeSwitch == null) {
        break missingId;
      }

      id = R.id.setMealGroup;
      ConstraintLayout setMealGroup = ViewBindings.findChildViewById(rootView, id);
      if (setMealGroup == null) {
        break missingId;
      }

      id = R.id.talkConfigurationGroup;
      ConstraintLayout talkConfigurationGroup = ViewBindings.findChildViewById(rootView, id);
      if (talkConfigurationGroup == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      // From tvAccount through tvTemplateMessageText, nine TextView lookups run back to back.
      // Button and Switch both extend TextView, so either would also pass these casts; only a view
      // outside the TextView family fails.
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountText;
      TextView tvAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountText == null) {
        break missingId;
      }

      id = R.id.tvSerText;
      TextView tvSerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSerText == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvSetMeal;
      TextView tvSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMeal == null) {
        break missingId;
      }

      id = R.id.tvSetMealText;
      TextView tvSetMealText = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealText == null) {
        break missingId;
      }

      id = R.id.tvTalkConfiguration;
      TextView tvTalkConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkConfiguration == null) {
        break missingId;
      }

      id = R.id.tvTemplateMessage;
      TextView tvTemplateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateMessage == null) {
        break missingId;
      }

      id = R.id.tvTemplateMessageText;
      TextView tvTemplateMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateMessageText == null) {
        break missingId;
      }

      id = R.id.tvTemplateMessageSwitch;
      ConstraintLayout tvTemplateMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateMessageSwitch == null) {
        break missingId;
      }

      id = R.id.tvTemplateMessageSwitchText;
      // The final check, and tvTemplateMessageSwitchText must be a Switch; reaching the return
      // below means all forty IDs were found below the root.
      Switch tvTemplateMessageSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateMessageSwitchText == null) {
        break missingId;
      }

      return new ActivityServiceSettingBinding((ScrollView) rootView);
    }
    // id is left at the failing entry: for example, with R.id.tvOrderSms absent, the message ends
    // with id/tvOrderSms. The exception type is NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
