// Stand-in for the WebView library's web message: a string or an array buffer.
package webview;

public class WebMessageValue {
    public final Object data;

    public WebMessageValue(String text) {
        this.data = text;
    }

    public WebMessageValue(byte[] bytes) {
        this.data = bytes;
    }
}
