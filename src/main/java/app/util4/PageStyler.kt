/*
 * Reads a stylesheet from the app's assets and places it as an inline style block just before the
 * page's first "</head>", adding a head in front of the page when none is found. A script tag
 * before "</body>" is built the same way, but only when a script asset name is set. With the empty
 * name here, nothing is placed there. Asset reads use the encoding field and catch errors, so a
 * missing stylesheet still adds an empty style element.
 */
package app.util4

import android.content.Context
import app.text.TextBuilder
import java.io.BufferedReader
import java.io.InputStreamReader

class PageStyler(val context: Context) {
    private var encoding = "UTF-8"

    fun injectIntoPage(page: String): String {
        // assets 中要注入的样式与脚本文件
        val cssResource = "css/resize_content.css"
        val jsResource = ""

        var cssTag = ""
        if (cssResource.isNotEmpty()) {

            val content = StringBuilder()
            try {
                val `in` = InputStreamReader(context.assets.open(cssResource), encoding)
                val bufferedReader = BufferedReader(`in`)
                var line: String?
                bufferedReader.use {
                    while ((bufferedReader.readLine()).also { line = it } != null) {
                        content.append(line)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cssTag = TextBuilder.create("<style type=\"text/css\">")
                .append(content.toString().trim().replace("\n", "")).append("</style>").toString()
        }

        var jsweTag = ""
        if (jsResource.isNotEmpty()) {

            val content = StringBuilder()
            try {
                val `in` = InputStreamReader(context.assets.open(jsResource), encoding)
                val bufferedReader = BufferedReader(`in`)
                var line: String?
                while ((bufferedReader.readLine()).also { line = it } != null) {
                    content.append(line)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            jsweTag = TextBuilder.create("<script type=\"text/javascript\">")
                .append(content.toString().trim().replace("\n", "")).
                append("</script>").toString()
        }

        // 在head中插入
        var oldTag = "</head>"
        var index = page.indexOf(oldTag)
        var resultPage = ""
        // A tag at position 0 fails this check and goes to the branch that adds a new head.
        if (index > 0) {
            val start = page.substring(0, index)
            val end = page.substring(index, page.length)
            resultPage = start + cssTag + end;
        } else {
            // For example "<p>x</p>" becomes "<head><style ...></style></head><p>x</p>".
            resultPage = "<head>" + cssTag + "</head>" + page
        }
        // 在 body 中插入
        oldTag = "</body>";
        index = resultPage.indexOf(oldTag)
        // If the page has no "</body>", the script tag is not added.
        if (index > 0) {
            val start = resultPage.substring(0, index)
            val end = resultPage.substring(index, resultPage.length)
            resultPage = start + jsweTag + end;
        }
        return resultPage

    }
}
