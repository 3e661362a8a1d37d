package app.api;

import app.json.PageLoaderFactory;

/**
 * Builds the server's addresses: images by category ("user", "dealer", "maker", ...) and the web
 * pages ("auth"). The server is the API's (PageLoaderFactory.baseUrl()).
 */
public final class ServerUrls {
    private ServerUrls() {
    }

    /** The image path of a category, e.g. ("user", "m1/a.jpg") -> base + "images/user/m1/a.jpg". */
    public static String imageUrl(String category, String path) {
        return PageLoaderFactory.baseUrl() + "images/" + category + "/" + path;
    }

    /** The web page of a kind, e.g. "auth" -> base + "web/auth.html"; query, when given, is appended. */
    public static String webPageUrl(String kind, String query) {
        return PageLoaderFactory.baseUrl() + "web/" + kind + ".html" + (query == null ? "" : "?" + query);
    }
}
