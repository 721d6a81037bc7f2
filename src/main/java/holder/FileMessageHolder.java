/*
 * Shows a file attachment row with its name, a download tap handler built from this holder and the
 * question, and an icon chosen from the name's extension.
 */
package holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.audio.player.DownloadClickListener;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.bean.OnlineQuestion;
import com.sytenix.oslib.model.message.OnlineMessage;

public class FileMessageHolder extends QuestionHolder {
  public TextView fileNameView, downloadView;
  public ImageView fileIcon;

  public FileMessageHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
    super(itemView, message, listener);
    fileNameView = itemView.findViewById(R.id.tvFileName);
    downloadView = itemView.findViewById(R.id.tvDown);
    fileIcon = itemView.findViewById(R.id.ivBivPic);
  }

  @Override
  public final void bind(OnlineQuestion o) {
    fileNameView.setText(o.getName());
    downloadView.setOnClickListener(new DownloadClickListener(this, o));
    // The extension comes from the name and is matched case-insensitively, so "Report.PDF" gets
    // the pdf icon.
    String url = o.getName();
    if (!TextUtils.isEmpty(url)) {
      // Extensions are checked in order; unknown extensions and empty names both get the default
      // icon.
      if (url.toLowerCase().endsWith(".pdf")) {
        fileIcon.setImageResource(R.drawable.ti_ic_file_pdf);
      } else if (url.toLowerCase().endsWith(".xls") || url.toLowerCase().endsWith(".xlsx")) {
        fileIcon.setImageResource(R.drawable.ti_ic_file_xls);
      } else if (url.toLowerCase().endsWith(".doc") || url.toLowerCase().endsWith(".docx")) {
        fileIcon.setImageResource(R.drawable.ti_ic_file_doc);
      } else if (url.toLowerCase().endsWith(".ppt") || url.toLowerCase().endsWith(".pptx")) {
        fileIcon.setImageResource(R.drawable.ti_ic_file_pdf);
      } else if (url.toLowerCase().endsWith(".mp3")) {
        fileIcon.setImageResource(R.drawable.ti_ic_file_mp3);
      } else if (url.toLowerCase().endsWith(".txt")) {
        fileIcon.setImageResource(R.drawable.ti_ic_file_txt);
      } else {
        fileIcon.setImageResource(R.drawable.ti_ic_file_default);
      }
    } else {
      fileIcon.setImageResource(R.drawable.ti_ic_file_default);
    }
  }

}
