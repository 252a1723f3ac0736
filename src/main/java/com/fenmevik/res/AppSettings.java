package com.fenmevik.res;

/**
 * <p>接口环境设置</p>
 * The interface environment starts as the one this build was made for; at start-up the saved
 * choice (AppConfigUtil) replaces it. The hosts of every environment come from one settings value,
 * the system property {@link #SERVER_PROPERTY}, whose default is the stub server on this machine.
 */
public class AppSettings {

    /** The settings value that holds the server root, e.g. http://127.0.0.1:8360/ */
    public static final String SERVER_PROPERTY = "app.server.url";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8360/";

    public enum Environment {
        Dev, Test, Release
    }

    public static Environment environment = Environment.Release;

    /**
     * Selects the interface environment: 0 is dev, 1 is test, any other value is production.
     */
    public static void setEnvironment(int index) {
        switch (index) {
            case 0:
                environment = Environment.Dev;
                break;
            case 1:
                environment = Environment.Test;
                break;
            default:
                environment = Environment.Release;
                break;
        }
    }

    /** The server root, always ending in "/". */
    static String getServer() {
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return server.endsWith("/") ? server : server + "/";
    }
}
