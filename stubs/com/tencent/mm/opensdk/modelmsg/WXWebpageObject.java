/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): a shared web page.
 */
package com.tencent.mm.opensdk.modelmsg;

public final class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
