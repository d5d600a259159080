package com.misaza.sharestatistic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.misaza.sharestatistic.entity.ShareImage;
import com.misaza.sharestatistic.entity.ShareImageEntity;
import com.misaza.sharestatistic.entity.ShareMusicEntity;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareTextEntity;
import com.misaza.sharestatistic.entity.ShareVideoEntity;
import com.misaza.sharestatistic.entity.ShareWebEntity;
import com.misaza.sharestatistic.entity.ShareWebMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareConfigCallback;
import unnamed.ShareResultCallback;

/**
 * Each kind of share request goes through ShareCore's default bridge to the share SDK, and the
 * SDK's answer (here the stand-in's "not available") comes back to the request's own callback with
 * the platform the request named.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareClientTest {

    private final List<String> results = new ArrayList<>();

    private ShareResultCallback callback(String kind) {
        return new ShareResultCallback() {
            @Override
            public void onStart(SharePlatType platType) {
                results.add(kind + " start " + platType);
            }

            @Override
            public void onSuccess(SharePlatType platType) {
                results.add(kind + " done " + platType);
            }

            @Override
            public void onError(SharePlatType platType, Throwable t) {
                results.add(kind + " error " + platType);
            }

            @Override
            public void onCancel(SharePlatType platType) {
                results.add(kind + " cancel " + platType);
            }
        };
    }

    @Test
    public void everyKindReachesTheSdkAndItsAnswerComesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> steps = new ArrayList<>();
        ShareCore.getInstance().setContext(activity).setConfig(new ShareConfigCallback() {
            @Override
            public void preInit() {
                steps.add("pre");
            }

            @Override
            public void init() {
                steps.add("init");
            }

            @Override
            public void postInit() {
                steps.add("post");
            }
        }).init();
        assertEquals(List.of("pre", "init", "post"), steps);

        ShareWebMedia media = new ShareWebMedia("Title", new ShareImage("https://img.example/t.png"), "Desc");
        ShareClient client = ShareClient.getInstance();
        client.shareText(ShareTextEntity.Builder.create().activity(activity).text("hello")
                .platformType(SharePlatType.QQ).callback(callback("text")).build());
        client.shareImages(ShareImageEntity.Builder.create().activity(activity)
                .images(new ShareImage("https://img.example/1.png"), new ShareImage(new byte[]{1, 2}))
                .platformType(SharePlatType.QZONE).callback(callback("image")).build());
        client.shareWeb(ShareWebEntity.Builder.create().activity(activity).url("https://h5.example/post/7")
                .media(media).platformType(SharePlatType.WeChat).callback(callback("web")).build());
        client.shareVideo(ShareVideoEntity.Builder.create().activity(activity).netVideoUrl("https://v.example/1.mp4")
                .media(media).platformType(SharePlatType.WeChatCircle).callback(callback("video")).build());
        client.shareMusic(ShareMusicEntity.Builder.create().activity(activity).musicUrl("https://m.example/1.mp3")
                .targetUrl("https://m.example/1").platformType(SharePlatType.Weibo).callback(callback("music")).build());

        assertEquals(List.of("text start QQ", "text error QQ", "image start QZONE", "image error QZONE",
                "web start WeChat", "web error WeChat", "video start WeChatCircle", "video error WeChatCircle",
                "music start Weibo", "music error Weibo"), results);
    }
}
