// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload), which no registry serves.
// Aliyun's video-on-demand service is not part of this build: start() sends each queued file, on a
// thread of its own, to the upload address that the caller hands over in onUploadStarted
// (setUploadAuthAndAddress), as a multipart POST with the upload auth (the stand-in server's
// vod/{fileName} endpoint), and reports progress, then success or the refusal, from what happens.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final OkHttpClient http = new OkHttpClient();
    private VODUploadCallback callback;
    private volatile boolean stopped;
    private volatile Call call;
    /** The auth and address of the file that is starting (set from onUploadStarted). */
    private volatile String uploadAuth;
    private volatile String uploadAddress;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    /**
     * The info argument is ignored, so the auth and address apply to whichever file uploads next;
     * Aliyun's client sets them for the file that is passed in.
     */
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }

    public void start() {
        stopped = false;
        List<UploadFileInfo> queued = new ArrayList<>(files);
        files.clear();
        new Thread(() -> {
            for (UploadFileInfo info : queued) {
                if (stopped || callback == null) {
                    return;
                }
                callback.onUploadStarted(info);
                upload(info);
            }
        }, "vod-upload").start();
    }

    public void stop() {
        stopped = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    private void upload(UploadFileInfo info) {
        File file = new File(info.getFilePath());
        if (!file.isFile()) {
            callback.onUploadFailed(info, "FileNotExist", "no file at " + info.getFilePath());
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uploadAuth", String.valueOf(uploadAuth))
                .addFormDataPart("file", file.getName(), fileBody(info, file,
                        MediaType.parse(type != null ? type : "application/octet-stream")))
                .build();
        try {
            // The address is used as the request URL exactly as given, while Aliyun's client
            // decodes the Base64 address and auth into an OSS endpoint, bucket and credentials.
            call = http.newCall(new Request.Builder().url(uploadAddress).post(body).build());
            try (Response response = call.execute()) {
                JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (stopped) {
                    return;
                }
                if (response.isSuccessful() && answer.get("code").getAsInt() == 200) {
                    // The result carries nothing here, while Aliyun's upload result holds the ID
                    // of the new video.
                    callback.onUploadSucceed(info, new VodUploadResult());
                } else {
                    callback.onUploadFailed(info, answer.get("code").getAsString(), answer.get("msg").getAsString());
                }
            }
        } catch (IOException | RuntimeException e) {
            if (!stopped) {
                callback.onUploadFailed(info, "UploadFailed", String.valueOf(e.getMessage()));
            }
        }
    }

    /** The file's bytes, reporting onUploadProgress as they are written. */
    private RequestBody fileBody(UploadFileInfo info, File file, MediaType type) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long sent = 0;
                try (Source source = Okio.source(file)) {
                    for (long n; (n = source.read(sink.buffer(), 8192)) != -1; ) {
                        sink.emit();
                        sent += n;
                        callback.onUploadProgress(info, sent, total);
                    }
                }
            }
        };
    }
}
