package com.pelsaro.cyc.utils.chatUtil;

/**
 * Wraps rich text from the server into a page that fits a phone-width WebView.
 */
public class HtmlFormat {

    /**
     * The content in a page with a device-width viewport whose images and tables are no wider
     * than the screen.
     */
    public static String getNewContent(String htmltext) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}table{max-width:100%;}"
                + "body{word-wrap:break-word;}</style>"
                + "</head><body>" + (htmltext == null ? "" : htmltext) + "</body></html>";
    }
}
