// Stand-in for the X5 browser core's SslError (com.tencent.smtt.export.external.interfaces, not served): the
// platform's certificate error as the X5 clients see it.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {

    int getPrimaryError();
}
