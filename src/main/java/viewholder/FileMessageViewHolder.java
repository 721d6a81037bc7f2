/*
 * Renders a file-style chat message: it shows the file name, wires a download tap that forwards
 * the file's URI and name to the session listener, and picks a type icon from the name's
 * extension. The constructor caches the child views once. Bind runs for each message shown, and it
 * fills those views after the base class has bound the shared parts.
 */
package viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.ChatAttachmentMessage;
import com.sytenix.oslib.model.message.content.FileMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;

public class FileMessageViewHolder extends BaseMessageViewHolder {

    public TextView fileNameView;
    public ImageView fileIconView;
    public TextView downloadView;

    @Override
    public final void bind(final OnlineMessage item) {
        super.bind(item);

        final OnlineServiceMessage content = item.getOnlineContent();
        // Starts empty, so content that is neither file type falls through to the default icon
        // below.
        String fileName = "";

        if (content instanceof FileMessage) {
            final FileMessage fileMessage = (FileMessage) content;
            fileName = fileMessage.getName();

            fileNameView.setText(fileName);

            if (downloadView != null) {
                // The handler captures this message's content, so a tap downloads the URI that was
                // bound last. The listener is read at tap time and skipped if it is null.
                downloadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.downloadFile(fileMessage.getUri(), fileMessage.getName());
                        }
                    }
                });
            }
        } else if (content instanceof ChatAttachmentMessage) {
            final ChatAttachmentMessage chatAttachmentMessage = (ChatAttachmentMessage) content;
            // Attachments expose their name through getFileName, so the extension check below
            // works the same for both content types.
            fileName = chatAttachmentMessage.getFileName();
            fileNameView.setText(chatAttachmentMessage.getFileName());

            downloadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.downloadFile(chatAttachmentMessage.getUri(), chatAttachmentMessage.getFileName());
                    }
                }
            });
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing name gets the default icon
        // instead of reaching toLowerCase.
        if (!TextUtils.isEmpty(fileName)) {
            // Matching uses the lowercased name. For example, "Report.XLSX" becomes "report.xlsx",
            // which ends with .xlsx and gets the spreadsheet icon. A name with no listed suffix,
            // such as "notes.md", gets the default icon.
            if (fileName.toLowerCase().endsWith(".pdf")) {
                fileIconView.setImageResource(R.drawable.ti_ic_file_pdf);
            } else if (fileName.toLowerCase().endsWith(".xls") || fileName.toLowerCase().endsWith(".xlsx")) {
                fileIconView.setImageResource(R.drawable.ti_ic_file_xls);
            } else if (fileName.toLowerCase().endsWith(".doc") || fileName.toLowerCase().endsWith(".docx")) {
                fileIconView.setImageResource(R.drawable.ti_ic_file_doc);
            } else if (fileName.toLowerCase().endsWith(".ppt") || fileName.toLowerCase().endsWith(".pptx")) {
                fileIconView.setImageResource(R.drawable.ti_ic_file_pdf);
            } else if (fileName.toLowerCase().endsWith(".mp3")) {
                fileIconView.setImageResource(R.drawable.ti_ic_file_mp3);
            } else if (fileName.toLowerCase().endsWith(".txt")) {
                fileIconView.setImageResource(R.drawable.ti_ic_file_txt);
            } else {
                fileIconView.setImageResource(R.drawable.ti_ic_file_default);
            }
        } else {
            fileIconView.setImageResource(R.drawable.ti_ic_file_default);
        }
    }

    public FileMessageViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        LinearLayout contentLayout = itemView.findViewById(R.id.layout);
        downloadView = itemView.findViewById(R.id.tvDown);
        fileNameView = itemView.findViewById(R.id.tvFileName);
        fileIconView = itemView.findViewById(R.id.ivBivPic);
    }
}
