// Stand-in for ShareSDK's PlatformDb (cn.sharesdk, not served): what a platform keeps of the signed-in account. No
// account is ever authorized here (see Platform), so it holds nothing.
package cn.sharesdk.framework;

public class PlatformDb {

    public String get(String key) {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public long getExpiresIn() {
        return 0;
    }
}
