package com.lanmelix.util.http.entity.response;

import java.util.List;

/**
 * Video list response, and videoId may be null as in the sample.
 */
public class VideoListEntity extends InternalResponseEntity {
    /**
     * data: {"records": [{"type": 3, "url": "11", "videoId": null, "accid": "256_accid", "userId": 256}]}
     */

    public Data data;

    public static class Data {
        public List<VideoInfo> records;
    }

    public static class VideoInfo {
        /**
         * type values are 1 for carousel image, 2 for carousel video and 3 for chat video.
         */
        public int type;//1 轮播图片 2 轮播视频 3 聊天视频
        public String url;
        public String videoId;
        public String accid;
        public long userId;
        public String videoThumbnail;
        public String videoUnlockMoney;
        public String googleAdId; //google播放广告位id
        public int charge; //是否免费
    }
}
