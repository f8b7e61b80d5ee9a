// Stand-in for App Inventor's WebViewer component: the members that this app's screens call.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web view that keeps the pages it opens, links followed included, and its history. */
public class WebViewer extends AndroidViewComponent {
    private final WebView view;
    private String homeUrl = "";

    public WebViewer(ComponentContainer container) {
        super(container);
        view = new WebView(container.$form());
        view.setWebViewClient(new WebViewClient());
        // The pages the screens open are files on the device's storage, with their scripts.
        view.getSettings().setAllowFileAccess(true);
        view.getSettings().setJavaScriptEnabled(true);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /** The page that GoHome opens; setting it opens nothing. */
    public void HomeUrl(String url) {
        homeUrl = url;
    }

    public void GoToUrl(String url) {
        view.loadUrl(url);
    }

    public void GoHome() {
        view.loadUrl(homeUrl);
    }

    public void GoBack() {
        if (view.canGoBack()) {
            view.goBack();
        }
    }

    public void GoForward() {
        if (view.canGoForward()) {
            view.goForward();
        }
    }
}
