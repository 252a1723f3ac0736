// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app's handler for every error a request stream ends with.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
