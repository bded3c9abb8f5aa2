/*
 * Returns true for every WebView console message, marking it as handled so WebView's default
 * console handling is skipped.
 */
package app.ui;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class QuietChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }
}
