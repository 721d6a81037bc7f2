// Stand-in for the online-service SDK HTML model (com.sytenix.spanhtml): turns a message's HTML into its parts (paragraphs of text, pictures, links).
package com.sytenix.spanhtml;

import com.sytenix.spanhtml.bean.Html;
import com.sytenix.spanhtml.bean.HtmlImage;
import com.sytenix.spanhtml.bean.HtmlText;
import com.sytenix.spanhtml.bean.HtmlTextList;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class JsoupUtil {
    private static final Pattern IMG = Pattern.compile("<img[^>]*src=[\"']([^\"']+)[\"'][^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern BLOCK = Pattern.compile("(?i)<br\\s*/?>|</p>|</div>|</li>");

    private JsoupUtil() {
    }

    /** Paragraphs (split at br/p/div/li) become HtmlTextLists of their text; img tags become HtmlImages. */
    public static ArrayList<Html> parseHtml(String html) {
        ArrayList<Html> out = new ArrayList<>();
        if (html == null) return out;
        for (String block : BLOCK.split(html)) {
            Matcher m = IMG.matcher(block);
            int last = 0;
            while (m.find()) {
                addText(out, block.substring(last, m.start()));
                out.add(new HtmlImage(m.group(1)));
                last = m.end();
            }
            addText(out, block.substring(last));
        }
        return out;
    }

    private static void addText(ArrayList<Html> out, String part) {
        String text = part.replaceAll("<[^>]+>", "").replace("&nbsp;", " ").replace("&lt;", "<")
                .replace("&gt;", ">").replace("&amp;", "&").trim();
        if (text.isEmpty()) return;
        HtmlTextList list = new HtmlTextList();
        list.add(new HtmlText(text));
        out.add(list);
    }
}
