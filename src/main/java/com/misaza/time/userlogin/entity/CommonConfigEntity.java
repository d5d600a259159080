/*
 * Groups three nested configuration parts, each returned as stored and null when the response
 * omits it. Callers must null-check each part before reading it.
 */
package com.misaza.time.userlogin.entity;

/**
 * The common configuration: the APIs whose requests are signed, how often post exposures are
 * reported, and the largest video upload.
 */
public class CommonConfigEntity {
    private SignApiConfigVoBean signApiConfigVo;
    private LogBehaviorConfigVo logBehaviorConfigVo;
    private VodOssConfig vodOssConfig;

    public SignApiConfigVoBean getSignApiConfigVo() {
        return signApiConfigVo;
    }

    public LogBehaviorConfigVo getLogBehaviorConfigVo() {
        return logBehaviorConfigVo;
    }

    public VodOssConfig getVodOssConfig() {
        return vodOssConfig;
    }

    /**
     * Exposure reports: every freq seconds, while onAndOff is 1.
     */
    public static class LogBehaviorConfigVo {
        /**
         * freq and onAndOff both read 0 when unset, and onAndOff 0 means reports are off.
         */
        private int freq;
        private int onAndOff;

        public int getFreq() {
            return freq;
        }

        public int getOnAndOff() {
            return onAndOff;
        }
    }

    /**
     * Holds the video upload limit.
     */
    public static class VodOssConfig {
        /**
         * Bytes, as a decimal string.
         */
        private String uploadSizeLimit;

        /**
         * The value can exceed int: "3221225472" (3 GiB) overflows Integer.parseInt, while
         * Long.parseLong reads it.
         */
        public String getUploadSizeLimit() {
            return uploadSizeLimit;
        }
    }
}
