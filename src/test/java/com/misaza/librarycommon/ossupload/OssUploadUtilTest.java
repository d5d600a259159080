package com.misaza.librarycommon.ossupload;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A video upload with the server's upload token: the token's video id is kept for the publish
 * request, and the upload service's answer (here the stand-in's "not available") reaches the
 * caller's listener as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class OssUploadUtilTest {

    @Test
    public void uploadKeepsTheTokensVideoIdAndReportsTheServicesAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        VodTokenBean token = new Gson().fromJson("{\"videoId\":\"v-42\",\"uploadAuth\":\"a1\","
                + "\"uploadAddress\":\"http://127.0.0.1/vod/clip.mp4\"}", VodTokenBean.class);
        VideoDataBean video = new VideoDataBean();
        video.setVideoPath("/sdcard/DCIM/clip.mp4");
        List<String> heard = new ArrayList<>();

        OssUploadUtil uploader = OssUploadUtil.getInstance(app);
        uploader.ossConfigInit(token);
        uploader.ossConfigInit(null);
        uploader.ossAsyncUpload(video, new UploadListener() {
            @Override
            public void onProgress(int progress) {
                heard.add("progress " + progress);
            }

            @Override
            public void onSucceed() {
                heard.add("done");
            }

            @Override
            public void onTokenExpired() {
                heard.add("expired");
            }

            @Override
            public void onError(String message) {
                heard.add(message);
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals("v-42", OssUploadUtil.OSS_UPLOAD_VIDEO);
        assertEquals(List.of("client error:video upload service is not available in this build"), heard);
    }
}
