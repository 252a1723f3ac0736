// Stand-in for com.skateboard:zxinglib (not served): the request code the callers start the capture screen with.
package com.skateboard.zxinglib.help;

public class Constant {
    public static final int SCAN_RESULT_CODE = 9999;
}
