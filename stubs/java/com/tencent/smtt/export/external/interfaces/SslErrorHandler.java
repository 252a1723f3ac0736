// Stand-in for the X5 browser core's SslErrorHandler (com.tencent.smtt.export.external.interfaces, not served): goes
// on with or cancels a load that hit a certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void proceed();

    void cancel();
}
