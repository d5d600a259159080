/*
 * Uploads a video file through OssUploadUtil using an upload token fetched from the server through
 * AppTestRule. The test then publishes a post naming the video and downloads the video URL from
 * the post's detail. The upload helper runs the asynchronous upload and idles until the listener
 * reports success or a client error. The second test replaces the token's uploadAuth to check that
 * the refusal reaches onError.
 */
package com.misaza.librarycommon.ossupload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;
import com.misaza.time.AppTestRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A video upload as the publish screen makes it: with the server's upload token, the file reaches
 * the server, the listener hears it done, and the post that names the token's video id plays the
 * stored file. An auth the server didn't hand out is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OssUploadUtilTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    /**
     * Fifty thousand bytes, left as zeros unless a test fills them.
     */
    private final byte[] clip = new byte[50_000];

    /** What the listener heard of an upload of clip with the token (the auth replaced when given). */
    private List<String> upload(JsonObject token, String auth) throws Exception {
        if (auth != null) {
            // Overwrites the token's uploadAuth before the token is converted and handed to the
            // uploader.
            token.addProperty("uploadAuth", auth);
        }
        File file = File.createTempFile("clip", ".mp4");
        Files.write(file.toPath(), clip);
        VideoDataBean video = new VideoDataBean();
        video.setVideoPath(file.getPath());
        List<String> heard = new ArrayList<>();
        OssUploadUtil uploader = OssUploadUtil.getInstance(RuntimeEnvironment.getApplication());
        // The token must be configured before ossAsyncUpload, which uses it.
        uploader.ossConfigInit(new Gson().fromJson(token, VodTokenBean.class));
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
        // Only "done" or a message beginning "client error:" ends the wait; "expired" and other
        // messages do not.
        app.idleUntil(() -> heard.contains("done") || heard.stream().anyMatch(h -> h.startsWith("client error:")));
        return heard;
    }

    @Test
    public void uploadedVideoIsStoredAndPlaysInThePostThatNamesIt() throws Exception {
        String login = app.loginAsKnownUser();
        // A fixed seed gives the same non-zero bytes on every run, so the byte comparison below
        // checks real content.
        new Random(7).nextBytes(clip);
        JsonObject token = app.post(login, "config/getVodToken", "fileName", "1000123456.mp4", "title", "1000123456.mp4")
                .getAsJsonObject("data");

        List<String> heard = upload(token, null);

        // The last two events must be 100% progress and then completion.
        assertEquals(List.of("progress 100", "done"), heard.subList(heard.size() - 2, heard.size()));
        // The post's video entry takes its id from OssUploadUtil.OSS_UPLOAD_VIDEO, read after the
        // upload has finished.
        String content = "[{\"contentType\":5,\"contentVideo\":{\"videoId\":\"" + OssUploadUtil.OSS_UPLOAD_VIDEO + "\"}}]";
        String postId = app.post(login, "forum/postPublish", "gameId", "1", "gameForumId", "1", "postType", "2",
                "postTitle", "My clip", "content", content).getAsJsonObject("data").get("postId").getAsString();
        // The playback URL comes from the detail of the post just published.
        String url = app.post(login, "forum/getPostDetail", "postId", postId).getAsJsonObject("data")
                .getAsJsonObject("postDetail").getAsJsonArray("postContent").get(0).getAsJsonObject()
                .getAsJsonObject("contentVideo").get("videoUrl").getAsString();
        try (Response played = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // The downloaded bytes must equal the uploaded clip exactly.
            assertArrayEquals(clip, played.body().bytes());
        }
    }

    @Test
    public void uploadWithAnAuthTheServerDidNotGiveIsRefused() throws Exception {
        JsonObject token = app.post(app.loginAsKnownUser(), "config/getVodToken", "fileName", "1.mp4", "title", "1.mp4")
                .getAsJsonObject("data");

        List<String> heard = upload(token, "forged");

        // The refusal arrives through onError as the listener's last message.
        assertEquals("client error:upload auth not valid", heard.get(heard.size() - 1));
    }
}
