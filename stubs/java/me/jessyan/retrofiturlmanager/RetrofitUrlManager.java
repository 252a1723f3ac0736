// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): a request whose "Domain-Name" header
// names a registered domain is sent to that domain's scheme, host and port, with the domain's path put
// before the request's own path; the header itself is not sent.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME_HEADER = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Not a url: " + domainUrl);
        }
        mDomains.put(domainName, url);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME_HEADER);
        // A request without the header goes out unchanged; the library would instead send it to
        // its global domain if one were set, and this stub has no way to set one.
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME_HEADER);
        HttpUrl domain = mDomains.get(domainName);
        if (domain != null) {
            String domainPath = domain.encodedPath();
            if (domainPath.endsWith("/")) {
                domainPath = domainPath.substring(0, domainPath.length() - 1);
            }
            builder.url(request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .encodedPath(domainPath + request.url().encodedPath())
                    .build());
        }
        return builder.build();
    }
}
