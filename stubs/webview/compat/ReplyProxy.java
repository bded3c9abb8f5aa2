// Stand-in for the WebView library's reply channel to a page's script.
package webview.compat;

public class ReplyProxy {
}
