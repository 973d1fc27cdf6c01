// Stand-in for xUtils3 (org.xutils), which no registry reachable here serves: a request's
// address and its form parameters.
package org.xutils.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RequestParams {

    private final String uri;
    private final StringBuilder body = new StringBuilder();

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void addBodyParameter(String name, String value) {
        if (body.length() > 0) {
            body.append('&');
        }
        body.append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
    }

    public String getUri() {
        return uri;
    }

    /** The parameters as a URL-encoded UTF-8 form body. */
    public String getBody() {
        return body.toString();
    }
}
