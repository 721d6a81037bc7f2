/*
 * Renders a robot question according to its type. List types 6 and 15 to 19 page through card
 * strings five at a time in a RecyclerView. Type 5 shows rich text as parsed HTML items, or plain
 * text with highlight rules. Any other type shows its text in tvText, through a web view for rich
 * text or as emoji-parsed plain text. takeCards and cardOffset hold the paging state: bind resets
 * the offset and shows the first page, and tvChanged's PhonePriceCallback gets this holder, the
 * adapter and the question.
 */
package bravovio;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.player.PhonePriceCallback;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.adapter.decoration.HorizontalCenterItemDecoration;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.widget.web.SytenixWebView;
import com.sytenix.oslib.model.bean.OnlineQuestion;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.spanhtml.JsoupUtil;
import com.sytenix.threepart.emoji.MoonUtils;

import app.chat.ImageUrls;
import chat.TextHighlighter;
import chat.LinkMovementHelper;

import adapter.HtmlAdapter;
import adapter.TopicAdapter;

import com.sytenix.oskit.widget.web.WebViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片列表
 */
public class QuestionCardHolder extends MessageHolder {

    /**
     * Built once per holder, so bind can remove and re-add this same instance on every bind.
     */
    public HorizontalCenterItemDecoration itemDecoration;
    public HtmlAdapter htmlAdapter;
    /**
     * Index of the first card on the page now shown; bind resets it and takeCards changes it.
     */
    public int cardOffset = 0;
    /**
     * The offset bind resets to, so every bind starts again on the first page of cards.
     */
    public final static int DEFAULT_OFFSET = 0;

    public QuestionCardHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
        super(itemView, message, listener);
        itemDecoration = new HorizontalCenterItemDecoration(itemView.getResources().getDimensionPixelSize(R.dimen.ti_robot_question_span), itemView.getResources().getBoolean(R.bool.ti_question_span_with_bottom));
    }

    @Override
    public final void bind(Object holder) {
        OnlineQuestion question = (OnlineQuestion) holder;
        switch (question.getType()) {
            default:
                // 渲染消息
            {
                String text = question.getText();
                // For rich text, the layout's tvText must be a SytenixWebView, or this assignment
                // throws ClassCastException.
                if (ImageUrls.isRichText(text)) {
                    SytenixWebView tvText = itemView.findViewById(R.id.tvText);
                    // Image, video and link taps in the web view reach clickListener through
                    // richTextListener below.
                    tvText.setListener(richTextListener);
                    // The content comes from getRichText with the message content; the raw text
                    // only decides which branch runs.
                    tvText.loadRichText(question.getRichText(message.getOnlineContent()));
                } else {
                    final TextView tvText = itemView.findViewById(R.id.tvText);
                    if ( null != tvText ) {
                        MoonUtils.identifyFaceExpression(itemView.getContext(), tvText, text, 0);
                    }
                }
            }
            break;
            case 6:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            // 列表消息
            {
                RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
                TextView tvGuess = itemView.findViewById(R.id.tvGuess);
                TextView tvChanged = itemView.findViewById(R.id.tvChanged);
                // Hidden first, and shown below only when there are more cards than one page
                // holds.
                tvChanged.setVisibility(View.GONE);
                // A text that is empty or is the literal word null, in any letter case, hides the
                // title row.
                if (TextUtils.isEmpty(question.getText()) || "null".equalsIgnoreCase(question.getText())) {
                    tvGuess.setVisibility(View.GONE);
                } else {
                    tvGuess.setVisibility(View.VISIBLE);
                    tvGuess.setText(TextUtils.isEmpty(question.getText()) || question.getText() == "null"? "热点问题" : question.getText());
                }

                // Removing first keeps repeated binds from stacking the same decoration and
                // multiplying its spacing.
                recyclerView.removeItemDecoration(itemDecoration);
                recyclerView.addItemDecoration(itemDecoration);

                // Reset before takeCards(false), so the first page is cards 0 to 4.
                cardOffset = DEFAULT_OFFSET;
                List<String> tempList = takeCards(question.getCards(), false);

                // Five matches takeCards' page size; with exactly five cards the change control
                // stays hidden, with six it shows.
                if (question.getCards()!= null && question.getCards().size() > 5) {
                    tvChanged.setVisibility(View.VISIBLE);
                }

                TopicAdapter adapter = new TopicAdapter(clickListener);
                recyclerView.setAdapter(adapter);
                adapter.setItems(tempList);
                adapter.knowledgeList = question.getKnowledgeList();
                tvChanged.setOnClickListener(new PhonePriceCallback(this, adapter, question));
            }
            break;
            case 5:
            {
                String text = question.getText();
                // For type 5, rich text becomes a list of parsed HTML parts in a RecyclerView
                // rather than a web view.
                if (ImageUrls.isRichText(text)) {
                    // 富文本消息
                    htmlAdapter = new HtmlAdapter(clickListener);
                    RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
                    // If the layout has no recyclerView, htmlAdapter is still created but receives
                    // no items.
                    if (recyclerView != null) {
                        recyclerView.setAdapter(htmlAdapter);
                        htmlAdapter.setItems(JsoupUtil.parseHtml(text));
                    }
                } else {
                    // 文本消息
                    final TextView tvText = itemView.findViewById(R.id.tvText);
                    if (tvText != null) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(text);
                        // The same rule lookup as NotificationHolder uses, but with the last flag
                        // fixed to false and clickListener as the target.
                        TextHighlighter.highlight(tvText.getContext(), builder, clickListener,
                                TOSClientKit.getTOSClientKitConfig() != null ? TOSClientKit.getTOSClientKitConfig().getTextHighLightRuleList() : new ArrayList<>(), false);
                        tvText.setText(builder);
                        tvText.setMovementMethod(LinkMovementHelper.getInstance());
                    }
                }
            }
            break;

        }
    }

    /**
     * Returns one page of up to five cards and stores its start in cardOffset. With next false the
     * page starts at cardOffset; with next true it is the page after. Running past the end wraps
     * to the first page. With 12 cards: from offset 0, next gives cards 5 to 9; from 5, next gives
     * 10 to 11, with end clipped from 15 to 12; from 10, next starts at 15, which is at least 12,
     * so it wraps to 0 to 4. A null or empty list returns an empty list and leaves cardOffset
     * unchanged.
     */
    public final List<String> takeCards(List<String> list, boolean next) {
        List<String> temp = new ArrayList<>();
        if (list != null && list.size() > 0) {
            int start = cardOffset;
            int end = start + 5;
            if (next) {
                start = end;
                end = end + 5;
            }
            // A start at or beyond the list size wraps to the first page instead of returning
            // nothing.
            if (start >= list.size()) {
                start = 0;
                end = 5;
            }
            // The last page may be short, so end is clipped to the list size.
            if (end > list.size()) {
                end = list.size();
            }
            for (int i = start; i < end; i++) {
                temp.add(list.get(i));
            }
            // The stored offset is the start of the page actually returned, including after a
            // wrap.
            cardOffset = start;
        }
        return temp;
    }

    /**
     * Each handler does nothing when clickListener is null; an image tap is passed on as a
     * one-element list with index 0.
     */
    public WebViewListener richTextListener = new WebViewListener() {

        @Override
        public void onImageClick(String url) {
            if (clickListener != null) {
                List<String> list = new ArrayList<>();
                list.add(url);
                clickListener.onImageMessageClick(list, 0);
            }
        }

        @Override
        public void onVideoClick(String url) {
            if (clickListener != null) {
                clickListener.videoPlay(url);
            }
        }

        @Override
        public void onLinkClick(String url) {
            if (clickListener != null) {
                clickListener.onLinkClick(url);
            }
        }
    };

}
