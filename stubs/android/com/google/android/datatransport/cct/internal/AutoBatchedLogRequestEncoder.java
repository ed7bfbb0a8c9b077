// Stand-in for DataTransport's generated encoder configuration of a batched log request.
package com.google.android.datatransport.cct.internal;

public final class AutoBatchedLogRequestEncoder {
    public static final Object CONFIG = new AutoBatchedLogRequestEncoder();
}
