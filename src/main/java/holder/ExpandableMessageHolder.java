/*
 * Shows a question message as a heading over an expandable list of groups built from the
 * question's data. When there is no data the list is hidden. Otherwise the first group is opened,
 * and the expand and child-click listeners are given this holder, plus the groups for child
 * clicks.
 */
package holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import text.ExpandableGroupAdapter;

import app.audio.player.ChildClickListener;
import app.audio.player.GroupExpandListener;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.widget.TiCustomExpandableListView;
import com.sytenix.oslib.model.bean.OnlineQuestion;
import com.sytenix.oslib.model.bean.OnlineQuestionData;
import com.sytenix.oslib.model.message.OnlineMessage;

import java.util.ArrayList;
import java.util.List;

public class ExpandableMessageHolder extends QuestionHolder {
  public TextView guessView;
  public final TiCustomExpandableListView expandableList;
  public final ExpandableGroupAdapter groupAdapter;

  public ExpandableMessageHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
    super(itemView, message, listener);

    guessView = itemView.findViewById(R.id.tvGuess);
    expandableList = itemView.findViewById(R.id.expandableLV);
    groupAdapter = new ExpandableGroupAdapter(itemView.getContext());
  }

  @Override
  public final void bind(OnlineQuestion question) {
    // Falls back to the fixed heading when the text is empty or the literal string "null".
    guessView.setText(TextUtils.isEmpty(question.getText()) || "null".equals(question.getText()) ? "热点问题" : question.getText());
    if (question.getData() == null || question.getData().size() == 0) {
      expandableList.setVisibility(View.GONE);
      return;
    }
    expandableList.setVisibility(View.VISIBLE);
    final List<OnlineQuestionData> groups = question.getData();
    if (groups != null) {
      // Groups are rebuilt on every bind, replacing whatever the adapter held for the previously
      // bound question.
      groupAdapter.groups = (ArrayList) groupAdapter.buildGroups(groups);
    }
    // The adapter is set again after its groups change, then the first group is opened.
    expandableList.setAdapter(groupAdapter);
    expandableList.expandGroup(0);
    expandableList.setOnGroupExpandListener(new GroupExpandListener(this));
    expandableList.setOnChildClickListener(new ChildClickListener(this, groups));
  }
}
