/*
 * Checks whether the app is built debuggable, has a Java debugger attached, or is being traced by
 * another process, and ends the process if any of these holds. checkDebuggableInNotDebugModel runs
 * the three checks in order, and the first one that matches calls System.exit(0). DebugService
 * calls it over and over.
 */
package com.fenmevik.component.app.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

public class DebugUtils {

    public static boolean isDebuggable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Reads the debuggable bit from the manifest flags; any exception counts as not
            // debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static void checkDebuggableInNotDebugModel(Context context){
        if (DebugUtils.isDebuggable(context)) {
            System.exit(0);
        }
        if (Debug.isDebuggerConnected()) {
            System.exit(0);
        }
        if (DebugUtils.isUnderTraced()) {
            System.exit(0);
        }
    }


    private static boolean isUnderTraced() {
        String curProcessPath = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
        File procPidStatus = new File(curProcessPath);
        try {
            BufferedReader br = new BufferedReader(new FileReader(procPidStatus));
            String line;
            while ((line = br.readLine()) != null) {
                // A line such as "TracerPid:\t1234" splits into two parts, and any non-zero pid
                // means a tracer is attached; read or parse errors go to the catch and the result
                // is false.
                if (line.contains("TracerPid")) {
                    String[] str = line.split(":");
                    if (str.length == 2) {
                        int tracerPid = Integer.parseInt(str[1].trim());
                        if (tracerPid != 0) {
                            return true;
                        }
                    }
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
