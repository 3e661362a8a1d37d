package app.webview;

import app.main.MainViewModel;

public final class WebViewDefaults extends MainViewModel {}
