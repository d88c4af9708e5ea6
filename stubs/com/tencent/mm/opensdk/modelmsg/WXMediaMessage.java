/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the shared message.
 */
package com.tencent.mm.opensdk.modelmsg;

public final class WXMediaMessage {
    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /**
     * Empty here, while the SDK's IMediaObject declares serialize, unserialize, type and
     * checkArgs.
     */
    public interface IMediaObject {
    }
}
