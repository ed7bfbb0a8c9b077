/*
 * Sends one POST body to a list of load-balancing domains in parallel and returns the first 200
 * response. Once every domain and IP has been tried, it falls back to HTTPDNS or a plain POST to
 * the original URL. request() starts several worker threads. Each thread asks getUnusedDomainInfo
 * for the next domain/IP pair from a shared cursor kept under the object lock, sends it over QUIC,
 * SNI HTTPS or plain HTTP, and moves on to the next pair after each failure. Outcomes go into
 * shared state under the same lock: a report list of every address tried, the last failure and the
 * first success. The caller blocks on a one-shot latch until a success, a failed fallback request
 * or the total timeout, then gets one MixedRequestResult.
 */
package com.netease.lava.nertc.interact.lbs;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.netease.lava.api.Trace;
import com.netease.lava.api.http3.Http3Callback;
import com.netease.lava.api.http3.Http3Request;
import com.netease.lava.api.httpdns.HttpDnsCallback;
import com.netease.lava.api.httpdns.HttpDnsRequest;
import com.netease.lava.base.http.HttpStack;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.base.util.FileUtil;
import com.netease.lava.impl.LavaRtcEngineImpl;
import com.netease.lava.nertc.impl.GlobalRef;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class MixedServerPostRequest {
    /**
     * Set when any QUIC attempt in this instance returns 200. A later QUIC failure then keeps the
     * zero-RTT file instead of deleting it. It is volatile because separate request chains write
     * and read it.
     */
    private volatile boolean hadHttp3Succeeded;
    private static final String TAG = "MixedServerPostRequest";
    private final String serverUrl;
    private final String body;
    private final HashMap<String, String> headers;
    /**
     * Per-attempt timeout in milliseconds for every HttpStack post and the HTTPDNS request;
     * defaults to 4000 and can be changed with setSingleTimeOut before request().
     */
    private int singleTimeOut;
    /**
     * Longest time request() waits on the latch, in milliseconds; defaults to 10000.
     */
    private int totalTimeoutMs;
    /**
     * Number of parallel chains, fixed at construction from the configured value and the total IP
     * count.
     */
    private final int concurrenceCount;
    /**
     * Private copies, because the per-domain IP cursor stored on each object is advanced during
     * the request.
     */
    private final List<RtcLbsConfig.RtcLbsDomain> lbsDomainList;
    /**
     * Per-domain and per-IP URLs are built from scheme, host and this path only, so any query in
     * the original url is not carried into them.
     */
    private final String uriPath;

    /**
     * Count of one: the first success, or a failed HTTPDNS or plain fallback post, wakes
     * request().
     */
    private final CountDownLatch requestResultBarrier = new CountDownLatch(1);
    /**
     * Set by request() once its wait ends, whether released or timed out; hadFinished() then stops
     * every chain from starting another attempt.
     */
    private boolean isTimeout;
    //失败的最终返回，以防都没有成功的情况下使用
    private MixedRequestResult lastFailedResult;
    //第一个成功的返回，发生即返回给调用上层
    private MixedRequestResult firstSuccessResult;
    //最终返回，成功或者失败都在这里
    private MixedRequestResult finalResult;
    /**
     * Consulted only by the HTTPDNS checkCallback; while null that check returns false.
     */
    private MixedRequestCallback mixedRequestCallback;

    /**
     * 上报用的IP信息
     */
    private final ArrayList<RtcLbsReportAddress> lbsReportAddressList = new ArrayList<>();
    //httpdns 标记位，防止多次
    private final AtomicBoolean hadRequestDns = new AtomicBoolean(false);
    //http 标记位
    private final AtomicBoolean hadRequestHttp = new AtomicBoolean(false);
    /**
     * Null or empty disables reading and writing of zero-RTT resume data.
     */
    private String zeroRttFilePath;
    private static final int MAX_CONCURRENCE_COUNT = 4;
    /**
     * Index into lbsDomainList of the domain now being handed out; it only moves forward, inside
     * getUnusedDomainInfo under the lock.
     */
    private int currentUsedDomainIndex;


    /**
     * A concurrency of 0 still runs one chain, because tryConcurrentLbsPost raises anything below
     * 1 to 1.
     */
    public MixedServerPostRequest(String url, String body, HashMap<String, String> header, List<RtcLbsConfig.RtcLbsDomain> domains) {
        this(0, url, body, header, domains);
    }

    public MixedServerPostRequest(int maxConcurrenceCount, String url, String body, HashMap<String, String> header, List<RtcLbsConfig.RtcLbsDomain> domains) {
        this.singleTimeOut = 4000;
        this.totalTimeoutMs = 10000;
        this.serverUrl = url;
        this.body = body;
        this.headers = header;
        // Must be assigned before calculateConcurrenceCount and resetLbsDomains, which both
        // iterate lbsDomainList.
        this.lbsDomainList = deepObjCopy(domains);
        this.uriPath = Uri.parse(url).getPath();
        this.concurrenceCount = calculateConcurrenceCount(maxConcurrenceCount);
        resetLbsDomains();
    }

    /**
     * Each attempt is recorded before it is sent, so updateRtcLbsReportAddress can later find it.
     * Fallback requests pass a null domain and are not recorded.
     */
    private synchronized void addRtcLbsReportAddress(String domain, int type, String ip) {
        if (domain == null) {
            return;
        }
        RtcLbsReportAddress rtcLbsReportAddress = new RtcLbsReportAddress(domain, type, ip, 0, true);
        lbsReportAddressList.add(rtcLbsReportAddress);
    }

    /**
     * Example: config 6 is capped to 4. With one domain holding 2 IPs and one holding none, the IP
     * count is 3, so the result is min(4, 3) = 3.
     */
    private int calculateConcurrenceCount(int configCount) {
        if (configCount > MAX_CONCURRENCE_COUNT) {
            configCount = MAX_CONCURRENCE_COUNT;
        }
        //然后选择和域名的IP数量最小的那一个
        int ipv4Count = 0;
        for (RtcLbsConfig.RtcLbsDomain address : lbsDomainList) {
            // A domain without IPv4 addresses counts as one attempt, matching getUnusedDomainInfo,
            // which hands a non-QUIC domain without IPs out once.
            if (CommonUtils.isCollectionEmpty(address.ipv4List)) {
                ipv4Count++;
            } else {
                ipv4Count += address.ipv4List.size();
            }
        }

        Trace.i(TAG, "setConcurrenceCount , config: " + configCount + " , totalIpCount: " + ipv4Count);
        return Math.min(configCount, ipv4Count);
    }

    /**
     * 注意，这里是需要做深拷贝的。
     * 之后请求过程中会切换使用的ip
     */

    private List<RtcLbsConfig.RtcLbsDomain> deepObjCopy(List<RtcLbsConfig.RtcLbsDomain> lbsDomains) {
        // Null or empty input gives an empty list. getUnusedDomainInfo then returns null at once,
        // and every chain goes straight to the fallback.
        if (CommonUtils.isCollectionEmpty(lbsDomains)) {
            return new ArrayList<>(1);
        }
        List<RtcLbsConfig.RtcLbsDomain> list = new ArrayList<>(lbsDomains.size());
        for (RtcLbsConfig.RtcLbsDomain item : lbsDomains) {
            list.add(item.deepObjCopy());
        }
        return list;
    }

    /**
     * Reached only after the address list is exhausted. compareAndSet lets just the first
     * exhausted chain send it; later chains return.
     */
    private void doDnsPost() {
        if (hadFinished()) {
            Trace.w(TAG, "doDnsPost , but hadFinished so return");
            return;
        }
        if (!hadRequestDns.compareAndSet(false, true)) {
            Trace.w(TAG, "doDnsPost , but had do");
            return;
        }
        Trace.i(TAG, "doDnsPost httpdns");
        long uploadStart = SystemClock.elapsedRealtime();
        HttpDnsRequest request = new HttpDnsRequest();
        request.setMethod(HttpDnsRequest.HttpRequestMethod.POST);
        request.setTimeOut(singleTimeOut);
        request.setMultipleTimeOut(singleTimeOut);
        request.setHeader(headers);
        request.setBody(body);
        request.setUrl(serverUrl);
        request.setCallback(new HttpDnsCallback() {
            @Override
            public boolean checkCallback(int type, int code, String data, String reason) {
                MixedRequestCallback callback = mixedRequestCallback;
                if (callback != null) {
                    return callback.dnsCheckCallback(request, type, code, data, reason);
                }
                return false;
            }

            @Override
            public void completeCallback(int code, String msg, String rsp, String httpParam) {
                if (code == 200) {
                    Trace.i(TAG, "doDnsPost httpdns completeCallback: " + code + " msg: " + msg);
                    responseSuccess(null, -1, null,
                                    rsp, httpParam, SystemClock.elapsedRealtime() - uploadStart);
                } else {
                    Trace.w(TAG, "doDnsPost falied httpdns completeCallback: " + code + " msg: " + msg);
                    responseFailed(code, null, -1,
                                   null, rsp, httpParam, SystemClock.elapsedRealtime() - uploadStart);
                    // Only the failure branch counts down here, because success counts down inside
                    // responseSuccess. Either way request() wakes, since no further attempt is
                    // left.
                    requestResultBarrier.countDown();
                }
            }
        });
        // If the native call reports false, a plain post is tried instead; it has its own one-shot
        // flag.
        boolean ret = LavaRtcEngineImpl.nativeHttpDnsRequest(request);
        if (!ret) {
            Trace.w(TAG, "doDnsPost httpdns failed , so use http post");
            doHttpPost();
        }
    }

    /**
     * Blocking plain POST to the original URL, used when HTTPDNS is off or could not be started;
     * guarded so it runs at most once.
     */
    private void doHttpPost() {
        if (hadFinished()) {
            Trace.w(TAG, "doHttpPost , but hadFinished so return");
            return;
        }
        if (!hadRequestHttp.compareAndSet(false, true)) {
            Trace.w(TAG, "doHttpPost , but had do");
            return;
        }

        long uploadStart = SystemClock.elapsedRealtime();
        HttpStackResponse httpStackResponse = HttpStack.doPost(serverUrl, headers, body.getBytes(), singleTimeOut);
        // A null response is reported as code -1 and goes down the failure branch.
        int code = httpStackResponse != null ? httpStackResponse.code : -1;
        if (code == 200) {
            Trace.i(TAG, "doHttpPost , responseCode : " + code);
            responseSuccess(null, -1, null,
                    httpStackResponse.headers, httpStackResponse.result,
                    SystemClock.elapsedRealtime() - uploadStart);
        } else {
            Trace.i(TAG, "doHttpPost , failed responseCode : " + code);
            responseFailed(code, null,
                    -1, null,
                    httpStackResponse != null ? httpStackResponse.headers : null,
                    httpStackResponse != null ? httpStackResponse.result : null,
                    SystemClock.elapsedRealtime() - uploadStart);
            requestResultBarrier.countDown();
        }
    }

    /**
     * Hands one QUIC attempt to native code. The outcome arrives later in the callback, which
     * records either success or failure and, on failure, continues the chain with the next unused
     * address.
     */
    private void doLbsDomainNewIPQuicPost(SelectedIndexRtcLbsDomain selectedDomain) {
        if (hadFinished()) {
            Trace.w(TAG, "doLbsPostQuic index: " + selectedDomain.selectedIpv4Index + ", but hadFinished, so return");
            return;
        }
        final RtcLbsConfig.RtcLbsDomain lbsAddress = selectedDomain.lbsAddress;
        final int usedIpIndex = selectedDomain.selectedIpv4Index;
        final List<String> ipList = lbsAddress.ipv4List;

        String scheme = "https";
        if (lbsAddress.type == RtcLbsConfig.LBS_TYPE_HTTP) {
            scheme = "http";
        }

        final long uploadStart = SystemClock.elapsedRealtime();
        final String ip = ipList.get(usedIpIndex);
        // Recorded as LBS_TYPE_QUIC whatever the scheme, so the callback updates this same entry
        // by domain, type and ip.
        addRtcLbsReportAddress(lbsAddress.domain, RtcLbsConfig.LBS_TYPE_QUIC, ip);
        Trace.i(TAG, "doLbsPostQuic index: " + usedIpIndex + ", ip: "
                + ip);
        Http3Request request = new Http3Request(Http3Request.HttpRequestMethod.POST,
                                                scheme, ip,
                                                uriPath, lbsAddress.domain,
                                                headers, body, new Http3Callback() {
            @Override
            public void callback(int type, String header, String response) {
                if (type == 200) {
                    hadHttp3Succeeded = true;
                    Trace.i(TAG, "doLbsPostQuic response index: " + usedIpIndex + " ,  code: " + type + " , ip: " + ip);
                    responseSuccess(lbsAddress.domain, RtcLbsConfig.LBS_TYPE_QUIC,
                                    ip, header, response,
                                    SystemClock.elapsedRealtime() - uploadStart);
                } else {
                    Trace.w(TAG, "doLbsPostQuic failed response index: " + usedIpIndex + " ,  code: " + type + " , ip: " + ip);
                    responseFailed(type, lbsAddress.domain, RtcLbsConfig.LBS_TYPE_QUIC, ip, header, response,
                                   SystemClock.elapsedRealtime() - uploadStart);
                    // The chain continues from the callback itself. Afterwards the zero-RTT file
                    // is deleted unless another QUIC attempt already succeeded.
                    doUnusedLbsIpPost();
                    tryDeleteZeroRttFile();
                }
            }

            @Override
            public void sessResumeInfoCallback(ByteBuffer data, int ret) {
                // Resume data from the session is saved so a later request can read it back
                // through readZeroRttFile.
                updateZeroRttFile(data, ret);
            }
        });
        // Stored resume data, if any, goes through setResumeMD5 with true before the native call.
        // A null array with length 0 means no resume data.
        byte[] fileBytes = readZeroRttFile();
        if (fileBytes != null) {
            //可能异常，所以fileBytes可能是null
            fileBytes = LavaRtcEngineImpl.getInstance().setResumeMD5(fileBytes, fileBytes.length, true);
        }
        LavaRtcEngineImpl.nativeHttp3Request(request, fileBytes,
                                             fileBytes == null ? 0 : fileBytes.length);
    }

    /**
     * Blocking SNI or plain HTTP attempt on the calling thread. On failure it starts the next
     * address on the same thread.
     */
    private void doLbsDomainNewIPSniPost(SelectedIndexRtcLbsDomain selectedDomain) {
        final RtcLbsConfig.RtcLbsDomain lbsAddress = selectedDomain.lbsAddress;
        if (hadFinished()) {
            Trace.w(TAG, "doLbsPostSni domain: " + lbsAddress.domain + ", but hadFinished so return");
            return;
        }
        final List<String> ipList = lbsAddress.ipv4List;
        String scheme = "https";
        if (lbsAddress.type == RtcLbsConfig.LBS_TYPE_HTTP) {
            scheme = "http";
        }
        // An HTTP domain maps to LBS_TYPE_HTTP and any other type to LBS_TYPE_HTTPS; this is the
        // type recorded in the report and matched on update.
        int type = scheme.equals("https") ? RtcLbsConfig.LBS_TYPE_HTTPS : RtcLbsConfig.LBS_TYPE_HTTP;
        //可以用了的IP的index
        final int usedIpIndex = selectedDomain.selectedIpv4Index;
        //无IP
        if (CommonUtils.isCollectionEmpty(ipList)) {
            // Reached only when the domain is first handed out (index 0), because
            // getUnusedDomainInfo skips an IP-less domain after that.
            addRtcLbsReportAddress(lbsAddress.domain, type, null);

            final long uploadStart = SystemClock.elapsedRealtime();
            // With no IP, the domain name itself is the URL host.
            String url = scheme + "://" + lbsAddress.domain + uriPath;
            Trace.i(TAG, "doLbsPostSni  whithout ip , domain: " + lbsAddress.domain);
            //无IP时使用普通Post请求
            HttpStackResponse httpStackResponse = HttpStack.doPost(url, headers, body.getBytes(), singleTimeOut);
            int code = httpStackResponse != null ? httpStackResponse.code : -1;
            if (code == 200) {
                Trace.i(TAG, "doLbsPostSni whithout ip response success , domain: " + lbsAddress.domain + ", code: "
                        + httpStackResponse.code);
                responseSuccess(lbsAddress.domain, type, null, httpStackResponse.headers,
                        httpStackResponse.result, SystemClock.elapsedRealtime() - uploadStart);
            } else {
                Trace.w(TAG, "doLbsPostSni whithout ip response failed , domain" + lbsAddress.domain + ", code: "
                        + (httpStackResponse != null ? httpStackResponse.code : "null"));
                responseFailed(code, lbsAddress.domain, type, null,
                               httpStackResponse != null ? httpStackResponse.headers : null,
                               httpStackResponse != null ? httpStackResponse.result : null,
                               SystemClock.elapsedRealtime() - uploadStart);
                // The same thread moves on to the next unused address or, if none is left, to the
                // fallback.
                doUnusedLbsIpPost();
            }
        } else {
            final long uploadStart = SystemClock.elapsedRealtime();
            //有可用的IP
            final String ip = ipList.get(usedIpIndex);
            // The IP is the URL host. For HTTPS the domain is also passed to doPostSNI; plain HTTP
            // posts to the IP alone.
            String url = scheme + "://" + ip + uriPath;
            addRtcLbsReportAddress(lbsAddress.domain, type, ip);
            Trace.i(TAG, "doLbsPostSni ip: " + ip + ", path: " + uriPath);

            HttpStackResponse httpStackResponse;
            if (type == RtcLbsConfig.LBS_TYPE_HTTPS) {
                httpStackResponse = HttpStack.doPostSNI(url, headers, body.getBytes(), singleTimeOut,
                                                        ip, lbsAddress.domain);
            } else {
                httpStackResponse = HttpStack.doPost(url, headers, body.getBytes(), singleTimeOut);
            }
            int code = httpStackResponse != null ? httpStackResponse.code : -1;
            if (code == 200) {
                Trace.i(TAG, "doLbsPostSni response ip: " + ip + ", code: " + httpStackResponse.code);
                responseSuccess(lbsAddress.domain, type, ip, httpStackResponse.headers,
                        httpStackResponse.result, SystemClock.elapsedRealtime() - uploadStart);
            } else {
                Trace.w(TAG, "doLbsPostSni response ip: " + ip + ", code: " + (httpStackResponse != null ? httpStackResponse.code : "null"));
                responseFailed(code, lbsAddress.domain, type, ip,
                               httpStackResponse != null ? httpStackResponse.headers : null,
                               httpStackResponse != null ? httpStackResponse.result : null,
                               SystemClock.elapsedRealtime() - uploadStart);
                doUnusedLbsIpPost();
            }
        }
    }

    /**
     * One step of a chain: takes the next address and dispatches it by type. When none remain,
     * GlobalRef.isHttpDns picks HTTPDNS or the plain post as the fallback.
     */
    private void doUnusedLbsIpPost() {
        //取得当前可用的domain和index，切换到下一个
        SelectedIndexRtcLbsDomain selectedRtcLbsDomain = getUnusedDomainInfo();
        //所有域名和IP都已用完
        if (selectedRtcLbsDomain == null) {
            if (GlobalRef.isHttpDns) {
                doDnsPost();
            } else {
                doHttpPost();
            }
            return;
        }
        //quic
        if (selectedRtcLbsDomain.lbsAddress.type == RtcLbsConfig.LBS_TYPE_QUIC) {
            doLbsDomainNewIPQuicPost(selectedRtcLbsDomain);
        } else {
            doLbsDomainNewIPSniPost(selectedRtcLbsDomain);
        }
    }

    /**
     * A success wins over any failure. With neither, the result is a 408 carrying the report list
     * so far. totalCostMs becomes the wait time, while rttCostMs keeps the time of the chosen
     * attempt.
     */
    private synchronized void ensureFinalResult(long usedMs) {
        finalResult = firstSuccessResult != null ? firstSuccessResult : lastFailedResult;
        if (finalResult == null) {
            //超时的错误原因找不到
            finalResult = new MixedRequestResult(408, lbsReportAddressList, null, null, usedMs);
        }
        finalResult.totalCostMs = usedMs;
    }

    /**
     * Example, domain with 2 IPs: a counter of 0 returns index 0 and stores 1; then index 1 and
     * stores 2; then 2 >= 2 moves the cursor to the next domain and recurses. Null means every
     * domain is used up.
     */
    private synchronized SelectedIndexRtcLbsDomain getUnusedDomainInfo() {
        RtcLbsConfig.RtcLbsDomain rtcLbsDomain;
        if (currentUsedDomainIndex >= lbsDomainList.size()) {
            //用完了啊
            return null;
        }
        rtcLbsDomain = lbsDomainList.get(currentUsedDomainIndex);
        List<String> ipv4List = rtcLbsDomain.ipv4List;
        int currentUsedIpv4Index = rtcLbsDomain.currentUsedIpv4Index;
        int nextUsedIpv4Index = currentUsedIpv4Index + 1;
        // The counter is advanced before the checks, so even a domain that is skipped has its
        // counter moved.
        rtcLbsDomain.currentUsedIpv4Index = nextUsedIpv4Index;

        //quic的逻辑
        if (rtcLbsDomain.type == RtcLbsConfig.LBS_TYPE_QUIC) {
            if (CommonUtils.isCollectionEmpty(ipv4List)) {
                //quic域名没有IP，无法使用，直接下一个
                currentUsedDomainIndex++;
                // Recursion advances the domain index each time, so its depth is bounded by the
                // list size.
                return getUnusedDomainInfo();
            }
        } else {
            if (CommonUtils.isCollectionEmpty(ipv4List)) {
                // A non-QUIC domain without IPs is returned once with index 0. The next call sees
                // counter 1 and skips the domain.
                if (currentUsedIpv4Index > 0) {
                    //这个域名没有IP，那么只会使用一次
                    currentUsedDomainIndex++;
                    return getUnusedDomainInfo();
                }
            }
        }
        //看IP是否用完
        if (CommonUtils.isCollectionNotEmpty(ipv4List)) {
            if (currentUsedIpv4Index >= ipv4List.size()) {
                currentUsedDomainIndex++;
                return getUnusedDomainInfo();
            }
        }

        return new SelectedIndexRtcLbsDomain(rtcLbsDomain, currentUsedIpv4Index);
    }

    /**
     * Checked only before an attempt starts; attempts already in flight still finish and update
     * the report.
     */
    private synchronized boolean hadFinished() {
        return firstSuccessResult != null || finalResult != null || isTimeout;
    }

    public void setTotalTimeoutMs(int totalTimeoutMs) {
        this.totalTimeoutMs = totalTimeoutMs;
    }

    public void setMixedRequestCallback(MixedRequestCallback callback) {
        mixedRequestCallback = callback;
    }

    /**
     * Returns the whole file content, or null when there is no usable file or the read throws. A
     * path that is missing, a directory or unreadable is deleted first.
     */
    private byte[] readZeroRttFile() {
        if (TextUtils.isEmpty(zeroRttFilePath)) {
            return null;
        }
        File file = new File(zeroRttFilePath);
        if (!file.exists() || file.isDirectory() || !file.canRead()) {
            FileUtil.deleteFile(file);
            return null;
        }
        FileInputStream fis = null;
        try {
            byte[] buffer = new byte[(int) file.length()];
            fis = new FileInputStream(file);
            fis.read(buffer);
            return buffer;
        } catch (Exception e) {
            Trace.w(TAG, "read zero rtt file failed : " + Log.getStackTraceString(e));
        } finally {
            FileUtil.closeQuietly(fis);
        }
        return null;
    }

    /**
     * Runs once from the constructor, on the private copies only.
     */
    private synchronized void resetLbsDomains() {
        for (RtcLbsConfig.RtcLbsDomain domain : lbsDomainList) {
            domain.reset();
        }
    }

    public void setSingleTimeOut(int value) {
        singleTimeOut = value;
    }


    /**
     * 响应是失败的
     *
     * @param type    http返回的code
     * @param domain  请求的域名
     * @param ipType  域名类型
     * @param ip      请求的ip
     * @param header  返回的header
     * @param msg     返回的body:此处表示错误消息
     * @param costMs  花费的时间
     */
    private synchronized void responseFailed(int type, String domain, int ipType, String ip,
            String header, String msg, long costMs) {
        // Code 1 marks this address as failed in the report.
        updateRtcLbsReportAddress(domain, ipType, ip, 1);
        // Each failure replaces the one before, so if nothing succeeds the failure that arrived
        // last is returned.
        lastFailedResult = new MixedRequestResult(type, lbsReportAddressList, header, msg, costMs);
    }

    /**
     * Updates only the first entry matching type, domain and ip. isCanceled is true when a success
     * already exists, meaning this response came after the winning one.
     */
    private synchronized void updateRtcLbsReportAddress(String domain, int ipType,
            String ip, int type) {
        if (domain == null) {
            return;
        }
        boolean cancel = firstSuccessResult != null;
        for (RtcLbsReportAddress address : lbsReportAddressList) {
            if (ipType == address.type
                        && TextUtils.equals(domain, address.domain)
                        && TextUtils.equals(ip, address.ip)) {
                address.code = type;
                address.isCanceled = cancel;
                break;
            }
        }
    }

    /**
     * Later successes still update their report entry, with isCanceled true, but never replace the
     * first result or count down again.
     */
    private synchronized void responseSuccess(String domain, int ipType, String ip,
                                  String header, String msg, long costMs) {
        boolean alreadySuccess = firstSuccessResult != null;
        updateRtcLbsReportAddress(domain, ipType, ip, 0);
        if (alreadySuccess) {
            Trace.w(TAG, "response success but already success domain: " + domain + ", ip: " + ip + " , type: " + ipType + " , rtt: " + costMs);
            return;
        }
        firstSuccessResult = new MixedRequestResult(200, lbsReportAddressList, header, msg, costMs);
        requestResultBarrier.countDown();
    }


    /**
     * Starts the chains on new threads and returns at once. The chains share the cursor in
     * getUnusedDomainInfo, so they take addresses in turn and none is sent twice.
     */
    private void tryConcurrentLbsPost() {
        int concurrentCount = this.concurrenceCount;
        //至少有一个
        if (concurrentCount < 1) {
            concurrentCount = 1;
        }

        for (int index = 0; index < concurrentCount; index++) {
            new Thread(() -> doUnusedLbsIpPost()).start();
        }
    }

    /**
     * Blocks for up to totalTimeoutMs. A call after finalResult is set returns that cached result
     * without sending anything.
     */
    public MixedRequestResult request() {
        if (finalResult != null) {
            return finalResult;
        }
        //超时用的是相对时间，防止用户修改系统时间
        long uploadStart = SystemClock.elapsedRealtime();
        //开始并行上传
        tryConcurrentLbsPost();
        //阻塞到完成
        ThreadUtils.awaitUninterruptibly(requestResultBarrier, totalTimeoutMs);
        //时间到了，就超时了，读取此时的最后一个错误原因
        isTimeout = true;
        // Elapsed wall time of the whole request, stored as totalCostMs on the result.
        long costMs = SystemClock.elapsedRealtime() - uploadStart;
        ensureFinalResult(costMs);
        Trace.i(TAG, "request done: ret : " + finalResult + " , timeout: " + costMs);
        //成功就返回成功的返回值，否者就返回最后一次失败的值
        return finalResult;
    }

    /**
     * 设置0rttfile,为空则代表无0rtt
     */
    public void setZeroRttFile(String zeroRttPath) {
        // Must be set before request() to take effect on the first QUIC attempt.
        zeroRttFilePath = zeroRttPath;
    }

    /**
     * Writes the resume data after passing it through setResumeMD5 with false. A directory at the
     * path is deleted first so a file can be created there.
     */
    private void updateZeroRttFile(ByteBuffer data, int ret) {
        if (TextUtils.isEmpty(zeroRttFilePath)) {
            return;
        }
        File file = new File(zeroRttFilePath);
        if (file.isDirectory()) {
            FileUtil.deleteFile(file);
        }
        // Copies the remaining bytes, which advances the buffer's position to its limit.
        byte[] byteBuffer = new byte[data.remaining()];
        data.get(byteBuffer);
        byte[] md5Bytes = LavaRtcEngineImpl.getInstance().setResumeMD5(byteBuffer, byteBuffer.length, false);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(md5Bytes);
        } catch (Exception e) {
            Trace.w(TAG, "update zero rtt file failed : " + Log.getStackTraceString(e));
        } finally {
            FileUtil.closeQuietly(fos);
        }
    }

    /**
     * Runs after a QUIC failure. Resume data is kept once any QUIC attempt of this instance has
     * succeeded.
     */
    private void tryDeleteZeroRttFile() {
        //如果hadHttp3Succeeded为true，则返回
        if (hadHttp3Succeeded) {
            return;
        }
        if (TextUtils.isEmpty(zeroRttFilePath)) {
            return;
        }
        Trace.i(TAG, "tryDeleteZeroRttFile");
        FileUtil.deleteFile(new File(zeroRttFilePath));
    }

    /**
     * Lets the caller judge each HTTPDNS response; checkCallback returns its answer unchanged.
     */
    public interface MixedRequestCallback {
        boolean dnsCheckCallback(HttpDnsRequest request, int type, int code, String data, String reason);
    }

    /**
     * 选择的地址和端口的下标
     */
    public static class SelectedIndexRtcLbsDomain {
        /**
         * 可用的位置
         */
        public final RtcLbsConfig.RtcLbsDomain lbsAddress;
        /**
         * 已经使用的IP的下标
         */
        public final int selectedIpv4Index;

        public SelectedIndexRtcLbsDomain(RtcLbsConfig.RtcLbsDomain lbsAddress, int selectedIpv4Index) {
            this.lbsAddress = lbsAddress;
            this.selectedIpv4Index = selectedIpv4Index;
        }
    }

    /**
     * Outcome of one request(): the status code, the report of addresses tried, the winning or
     * last failed response, and timings.
     */
    public static class MixedRequestResult {
        public final int requestRetCode;
        public final ArrayList<RtcLbsReportAddress> reportUsedLbsAddressList;
        public final String responseHeader;
        public final String responseRet;
        public long rttCostMs;
        public long totalCostMs;

        public MixedRequestResult(
                int requestRetCode,
                ArrayList<RtcLbsReportAddress> reportUsedLbsAddressList,
                String responseHeader,
                String responseRet,
                long rttCostMs) {
            this.requestRetCode = requestRetCode;
            // The new list holds the same entry objects, so later code and isCanceled updates are
            // visible through it, but entries added afterwards are not.
            this.reportUsedLbsAddressList = new ArrayList<>();
            this.reportUsedLbsAddressList.addAll(reportUsedLbsAddressList);
            this.responseHeader = responseHeader;
            this.responseRet = responseRet;
            this.rttCostMs = rttCostMs;
        }

        @Override
        public String toString() {
            return "MixedRequestResult{" +
                    "code=" + requestRetCode +
                    ", rtt=" + rttCostMs +
                    ", total=" + totalCostMs +
                    ", header='" + responseHeader + '\'' +
                    ", ret='" + responseRet + '\'' +
                    '}';
        }
    }
}
