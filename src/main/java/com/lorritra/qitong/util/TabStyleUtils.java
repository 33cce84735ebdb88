/*
 * Builds HTML strings for order tab titles in four styles: selected or not, with a highlighted or
 * a gray count.
 */
package com.lorritra.qitong.util;

/**
 * 订单 Tab 标题的 HTML（供 Html.fromHtml）：
 * 选中时标题深色加粗，未选中时标题灰色；数量一般为橙色，Other 系列（已完成、已取消）的数量为灰色。
 */
public class TabStyleUtils {
    private static final String MAIN = "#141F33";
    private static final String SUB = "#999999";
    private static final String COUNT = "#FD4C17";

    public static String setHtmlTextSelect(String title, String count) {
        // Example: setHtmlTextSelect("Paid", "(2)") gives a bold MAIN "Paid" followed by "(2)" in
        // COUNT. Title and count are inserted as they are.
        return "<b><font color='" + MAIN + "'>" + title + "</font></b><font color='" + COUNT + "'>" + count + "</font>";
    }

    public static String setHtmlTextUnSelect(String title, String count) {
        return "<font color='" + SUB + "'>" + title + "</font><font color='" + COUNT + "'>" + count + "</font>";
    }

    public static String setHtmlTextSelectOther(String title, String count) {
        return "<b><font color='" + MAIN + "'>" + title + "</font></b><font color='" + SUB + "'>" + count + "</font>";
    }

    public static String setHtmlTextUnSelectOther(String title, String count) {
        // Title and count share a single SUB font tag here.
        return "<font color='" + SUB + "'>" + title + count + "</font>";
    }
}
