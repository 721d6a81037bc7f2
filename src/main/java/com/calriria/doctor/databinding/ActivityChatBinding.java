/*
 * Binds the activity_chat layout: inflate builds the view tree from that resource, and bind checks
 * one id at a time that a long list of header, message list, input, video and telemedicine guide
 * views exists beneath the root. A gap anywhere aborts with an exception naming the first absent
 * id. Of all the views found, the binding keeps only the root ConstraintLayout and the view with
 * id title, which it exposes as contentView.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.util.voice.VoiceRecorderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the child with id title, looked up as a plain View, so any widget type is
   * accepted there.
   */
  @NonNull
  public final View contentView;

  /**
   * Checks neither argument; bind is what ensures both were found in the layout.
   */
  public ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater with no ViewGroup to build layout params from, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent; with true,
    // the inflater would return the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id left at the value just tried, which is
    // why id lives outside it; a pass with no failures ends at the return and never reaches the
    // throw.
    missingId: {
      id = R.id.chat_textview_time_now;
      TextView chatTextviewTimeNow = ViewBindings.findChildViewById(rootView, id);
      if (chatTextviewTimeNow == null) {
        break missingId;
      }

      id = R.id.chat_textview_title;
      // Type matters as well as presence: the found view is assigned to the declared type, so an
      // element with this id that is not a ConstraintLayout fails with ClassCastException rather
      // than the missing-view message.
      ConstraintLayout chatTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTextviewTitle == null) {
        break missingId;
      }

      id = R.id.frame_chat_header;
      FrameLayout frameChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameChatHeader == null) {
        break missingId;
      }

      id = R.id.text_symptom;
      TextView textSymptom = ViewBindings.findChildViewById(rootView, id);
      if (textSymptom == null) {
        break missingId;
      }

      id = R.id.virtual_call_button;
      ImageView virtualCallButton = ViewBindings.findChildViewById(rootView, id);
      if (virtualCallButton == null) {
        break missingId;
      }

      id = R.id.text_chat_time;
      FrameLayout textChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textChatTime == null) {
        break missingId;
      }

      id = R.id.layout_chat_header;
      ConstraintLayout layoutChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatHeader == null) {
        break missingId;
      }

      id = R.id.text_prescription_title;
      TextView textPrescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrescriptionTitle == null) {
        break missingId;
      }

      id = R.id.text_query_record;
      ImageView textQueryRecord = ViewBindings.findChildViewById(rootView, id);
      if (textQueryRecord == null) {
        break missingId;
      }

      id = R.id.text_prescription;
      RecyclerView textPrescription = ViewBindings.findChildViewById(rootView, id);
      if (textPrescription == null) {
        break missingId;
      }

      id = R.id.contact_doctorChat_menu;
      TextView contactDoctorChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (contactDoctorChatMenu == null) {
        break missingId;
      }

      id = R.id.doctor_chat_history;
      RecyclerView doctorChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (doctorChatHistory == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.edit_msg;
      TextView editMsg = ViewBindings.findChildViewById(rootView, id);
      if (editMsg == null) {
        break missingId;
      }

      id = R.id.message_header;
      // message_header is taken as an AppCompatEditText, while edit_msg above is taken as a
      // TextView; each layout element must match the type it is assigned to here.
      AppCompatEditText messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.record_voice;
      // record_voice must be a VoiceRecorderView, and refreshLayout above a SmartRefreshLayout,
      // for their assignments to succeed.
      VoiceRecorderView recordVoice = ViewBindings.findChildViewById(rootView, id);
      if (recordVoice == null) {
        break missingId;
      }

      id = R.id.text_input_box;
      ConstraintLayout textInputBox = ViewBindings.findChildViewById(rootView, id);
      if (textInputBox == null) {
        break missingId;
      }
      id = R.id.edit_img;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }
      id = R.id.edit_video;
      ImageView editVideo = ViewBindings.findChildViewById(rootView, id);
      if (editVideo == null) {
        break missingId;
      }
      id = R.id.edit_user_head_img;
      ImageView editUserHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (editUserHeadImg == null) {
        break missingId;
      }
      id = R.id.ll_video_body;
      LinearLayout llVideoBody = ViewBindings.findChildViewById(rootView, id);
      if (llVideoBody == null) {
        break missingId;
      }
      id = R.id.ll_video_mix_body;
      LinearLayout llVideoMixLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoMixLayout == null) {
        break missingId;
      }
      id = R.id.layout_telemedicine_guide;
      ConstraintLayout layoutTelemedicineGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelemedicineGuide == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout midway through the checks. A root of another type
      // fails here with ClassCastException even if the later ids are present, while an absent
      // earlier id is still reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }
      id = R.id.title;
      // title is the only child kept besides the root; the guide, video and input views must exist
      // but are not stored.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.text_telemedicine_title;
      TextView textTelemedicineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedicineTitle == null) {
        break missingId;
      }
      id = R.id.text_telemedicine_desc;
      TextView textTelemedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedicineDesc == null) {
        break missingId;
      }
      id = R.id.text_guide_one;
      TextView textGuideOne = ViewBindings.findChildViewById(rootView, id);
      if (textGuideOne == null) {
        break missingId;
      }
      id = R.id.text_guide_two;
      TextView textGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (textGuideTwo == null) {
        break missingId;
      }
      id = R.id.text_guide_three;
      TextView textGuideThree = ViewBindings.findChildViewById(rootView, id);
      if (textGuideThree == null) {
        break missingId;
      }
      id = R.id.text_guide_four;
      TextView textGuideFour = ViewBindings.findChildViewById(rootView, id);
      if (textGuideFour == null) {
        break missingId;
      }
      id = R.id.text_guide_five;
      TextView textGuideFive = ViewBindings.findChildViewById(rootView, id);
      if (textGuideFive == null) {
        break missingId;
      }
      id = R.id.text_guide_six;
      TextView textGuideSix = ViewBindings.findChildViewById(rootView, id);
      if (textGuideSix == null) {
        break missingId;
      }
      id = R.id.text_guide_seven;
      TextView textGuideSeven = ViewBindings.findChildViewById(rootView, id);
      if (textGuideSeven == null) {
        break missingId;
      }
      id = R.id.text_guide_eight;
      TextView textGuideEight = ViewBindings.findChildViewById(rootView, id);
      if (textGuideEight == null) {
        break missingId;
      }
      id = R.id.text_guide_nine;
      TextView textGuideNine = ViewBindings.findChildViewById(rootView, id);
      if (textGuideNine == null) {
        break missingId;
      }
      // layout_guide_bottom is the last required id; a layout lacking only this view still fails
      // bind.
      id = R.id.layout_guide_bottom;
      ConstraintLayout layoutGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideBottom == null) {
        break missingId;
      }
      // Reached only when every lookup in the block returned non-null; the binding is built from
      // the root cast earlier and the title view.
      return new ActivityChatBinding(rootLayout, title);
    }
    // getResourceName gives package:type/entry, so a missing edit_video is reported as the message
    // followed by the app package and :id/edit_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
