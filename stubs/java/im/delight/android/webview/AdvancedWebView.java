// Stand-in for im.delight.android:android-advancedwebview (not served by the registry here): a WebView
// with the listener, extra request headers and HTML loading that the screens call.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class AdvancedWebView extends WebView {

  public interface Listener {
    void onPageStarted(String url, Bitmap favicon);

    void onPageFinished(String url);

    void onPageError(int errorCode, String description, String failingUrl);

    void onDownloadRequested(String url, String suggestedFilename, String mimeType,
        long contentLength, String contentDisposition, String userAgent);

    void onExternalPageRequest(String url);
  }

  private final Map<String, String> httpHeaders = new HashMap<>();

  public AdvancedWebView(Context context) {
    super(context);
  }

  public AdvancedWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Reports page events of this view to the listener; a later setWebViewClient replaces it. */
  public void setListener(Activity activity, final Listener listener) {
    setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        listener.onPageStarted(url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        listener.onPageFinished(url);
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
          listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
              request.getUrl().toString());
        }
      }
    });
    setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
        listener.onDownloadRequested(url, null, mimeType, contentLength, contentDisposition,
            userAgent));
  }

  /** Headers sent with every later loadUrl(url). */
  public void addHttpHeader(String name, String value) {
    httpHeaders.put(name, value);
  }

  @Override
  public void loadUrl(String url) {
    if (httpHeaders.isEmpty()) {
      super.loadUrl(url);
    } else {
      super.loadUrl(url, httpHeaders);
    }
  }

  public void loadHtml(String html) {
    loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
  }

  /** This stand-in opens no file chooser, so no activity result is waiting for it. */
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
  }
}
